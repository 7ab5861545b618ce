/*
 * Ties a host screen's views to one conversation. The constructor reads the signed-in user and the
 * chat identity from the extras, wires a reversed list to Room-backed LiveData and requests the
 * history when online. Sending always goes through savePendingMessage first, then either the plain
 * insert call or a multipart upload. outputFile is the single attachment slot shared by the
 * recorder, the pickers, the camera and onSend, and every path that fills it empties it first
 * through onCloseClick. The host must forward onResume, onPause, onDestroy and onActivityResult,
 * and call setPreview when its layout has a preview.
 */
package com.drarevel.school.activityStaff;

import android.Manifest;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.JobService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ipaulpro.afilechooser.utils.FileUtils;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.adapter.ChatListAdapter;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.interfaces.MvpView;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.modal.GetChatMainPojo;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.services.GetAllChatService;
import com.drarevel.school.services.UnSentMessageService;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.viewmodels.ChatMainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One staff-to-staff conversation, shared by ChatStafftoStaffActivity and ChatDetailFragment (each
 * binds its own layout and hands its views here). The extras name it as StaffListChatAdminActivity
 * and ChatListFragment put them: "staffListModel" (the chat id), "to_staffId", "to_Type_Id",
 * "staffname". The chat's messages are read from Room (newest at the bottom) and loaded from the
 * server. A message is saved pending first (clock mark) and sent at once when online; the server's
 * copy, matched by local id, marks it sent. Written offline it stays pending until the network is
 * back, when UnSentMessageService is scheduled. While the chat is open GetAllChatService fetches new
 * messages; the "notify_send_service" broadcast of both jobs brings the newest into view. One
 * attachment at a time, as in the circular compose screens: a document, a photo (camera or
 * gallery) or a voice note, copied into the chat media folders under a generated name. Where the
 * layout has no attachment preview (ChatDetailFragment) a chosen attachment is sent at once, and a
 * second tap on record ends and sends the voice note.
 */
public abstract class ChatConversation implements GetFileDownload {

    private final BaseActivity activity;
    private final MvpView view;
    private final RecyclerView list;
    private final EditText input;
    private final LinearLayout revealView;
    /**
     * The four preview views stay null unless setPreview is called; attachment code checks
     * attached (or pauseButton) before touching them, and that null decides whether attachments
     * wait for Send or go at once.
     */
    private RelativeLayout attached;
    private ImageView preview;
    private TextView recordingTime;
    private FloatingActionButton pauseButton;

    private final UserData user;
    private final String chatId;
    private final int toStaffId;
    private final int toTypeId;
    private final String toName;
    private final ChatMainViewModel viewModel;
    private final ChatListAdapter adapter;
    /**
     * Holds the upload subscriptions so onDestroy can dispose of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** The attachment to send, or null. */
    private File outputFile;
    /**
     * The file the camera is told to write to, kept across the round trip to onActivityResult.
     */
    private File photoFile;
    private MediaRecorder recorder;
    private long recordingStart;
    private final Handler handler = new Handler();
    private final Runnable showRecordingTime = new Runnable() {
        @Override
        public void run() {
            // Elapsed whole seconds shown as mm:ss: 75 seconds gives 75/60 = 1 and 75%60 = 15, so
            // "01:15"; the task reposts itself every second until onPauseRecord removes it.
            long seconds = (System.currentTimeMillis() - recordingStart) / 1000;
            recordingTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };
    private final BroadcastReceiver jobsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Position 0 is the newest message in the reversed layout, so this brings the latest
            // into view.
            list.scrollToPosition(0);
        }
    };
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any connectivity change while the chat is open schedules the unsent-message job, but
            // only when the view reports a connection.
            if (view.isNetworkConnected()) {
                schedule(UnSentMessageService.class, null);
            }
        }
    };

    /** Starts a picker or the camera from the host, whose onActivityResult hands the answer back. */
    protected abstract void startForResult(Intent intent, int requestCode);

    public ChatConversation(BaseActivity activity, LifecycleOwner owner, MvpView view, Bundle extras,
                            RecyclerView list, EditText input, LinearLayout revealView) {
        this.activity = activity;
        this.view = view;
        this.list = list;
        this.input = input;
        this.revealView = revealView;
        // The first stored sign-in entry is the sender of every message.
        List<UserData> signIn = new Gson().fromJson(new AppPreferencesHelper(activity, "drarevel_school_pref")
                .getParentSignInResponse(), new TypeToken<List<UserData>>() {
        }.getType());
        user = signIn.get(0);
        // Missing int extras read as 0 and missing strings as null.
        chatId = extras.getString("staffListModel");
        toStaffId = extras.getInt("to_staffId");
        toTypeId = extras.getInt("to_Type_Id");
        toName = extras.getString("staffname");

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Room gives the newest message first; it goes to the bottom.
        layoutManager.setReverseLayout(true);
        list.setLayoutManager(layoutManager);
        adapter = new ChatListAdapter(activity, new ArrayList<ChatMainModel>(), user.getLoginId(), this);
        list.setAdapter(adapter);
        // The factory's create builds a new instance on each call, so each ChatConversation has
        // its own view model rather than one from a ViewModelProvider store.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()).create(ChatMainViewModel.class);
        // Every change to the chat's stored rows replaces the adapter's whole list and jumps to
        // the newest, so the list follows both local saves and server updates.
        viewModel.getAllMesage(user.getOrgId(), chatId).observe(owner, new Observer<List<ChatMainModel>>() {
            @Override
            public void onChanged(@Nullable List<ChatMainModel> messages) {
                adapter.setChatMainModels(messages);
                ChatConversation.this.list.scrollToPosition(0);
            }
        });
        // Offline, only what Room already holds is shown.
        if (view.isNetworkConnected()) {
            viewModel.getChatlist(readJson());
        }
    }

    /** The attachment preview of a layout that has one. */
    public void setPreview(RelativeLayout attached, ImageView preview, TextView recordingTime, FloatingActionButton pauseButton) {
        this.attached = attached;
        this.preview = preview;
        this.recordingTime = recordingTime;
        this.pauseButton = pauseButton;
        // The pause control shows only while recording.
        pauseButton.setVisibility(View.GONE);
    }

    public void onResume() {
        // Both receivers are registered here and unregistered in onPause, so the two calls must
        // stay paired; the local receiver listens only for the jobs' broadcast.
        LocalBroadcastManager.getInstance(activity).registerReceiver(jobsReceiver, new IntentFilter("notify_send_service"));
        activity.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        Bundle extras = new Bundle();
        extras.putString("json", readJson());
        schedule(GetAllChatService.class, extras);
    }

    public void onPause() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(jobsReceiver);
        activity.unregisterReceiver(networkReceiver);
    }

    public void onDestroy() {
        // A recording still running is stopped and the recorder released; the voice note stays in
        // outputFile unless the stop fails.
        if (recorder != null) {
            onPauseRecord();
        }
        disposables.clear();
    }

    /**
     * No constraints are set, so the job takes the dispatcher's defaults; extras may be null, as
     * for the unsent-message job, and the tag is the job's class name.
     */
    private void schedule(Class<? extends JobService> job, Bundle extras) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(activity));
        dispatcher.schedule(dispatcher.newJobBuilder()
                .setService(job)
                .setTag(job.getSimpleName())
                .setExtras(extras)
                .build());
    }

    /** getAllChat reading the whole conversation. */
    private String readJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("org_Id", user.getOrgId());
            jsonObject.put("academic_Id", user.getAcademicId());
            jsonObject.put("chat_Id", chatId);
            jsonObject.put("from_Staff_Id", user.getLoginId());
            jsonObject.put("to_staff_id", toStaffId);
            jsonObject.put("mode", "get_Message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /** getAllChat inserting a message, with the keys UnSentMessageService sends. */
    private String insertJson(ChatMainModel message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("org_Id", message.getOrg_Id());
            jsonObject.put("academic_Id", message.getAcademic_Id());
            jsonObject.put("chat_Id", message.getChat_Id());
            jsonObject.put("from_Staff_Id", message.getFrom_Staff_Id());
            jsonObject.put("to_staff_id", message.getTo_Staff_Id());
            jsonObject.put("message", message.getMessage());
            jsonObject.put("from_Type_Id", message.getFrom_Type_Id());
            jsonObject.put("to_Type_Id", message.getTo_Type_Id());
            jsonObject.put("local_Id", message.getLocal_Id());
            // is_Group is fixed at 0 for every message built here.
            jsonObject.put("is_Group", 0);
            jsonObject.put("created_Date", message.getCreated_Date());
            jsonObject.put("mode", "insert_Message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public void onSend() {
        // Sending while recording first finalizes the voice note, so it becomes the attachment.
        if (recorder != null) {
            onPauseRecord();
        }
        String text = input.getText().toString().trim();
        // A message needs text or an attachment; whitespace alone counts as empty.
        if (text.isEmpty() && outputFile == null) {
            view.showMessage(R.string.label_type_a_message);
            return;
        }
        ChatMainModel message = new ChatMainModel();
        message.setOrg_Id(user.getOrgId());
        message.setAcademic_Id(user.getAcademicId());
        message.setChat_Id(chatId);
        message.setFrom_Staff_Id(user.getLoginId());
        message.setFrom_staff_name(user.getStaffname());
        message.setFrom_Type_Id(user.getUserTypeId());
        message.setTo_Staff_Id(toStaffId);
        message.setTo_staff_name(toName);
        message.setTo_Type_Id(toTypeId);
        message.setMessage(text);
        // The local id is the sender's login id, a dash and the millisecond clock; for example,
        // login 42 gives "42-" followed by the current millis.
        message.setLocal_Id(user.getLoginId() + "-" + System.currentTimeMillis());
        message.setCreated_Date(CommonUtils.getCurrentToSqlDate());
        // Status 0 marks the row pending.
        message.setStatus(0);
        if (outputFile != null) {
            message.setFileName(outputFile.getName());
        }
        // Saved before any network call, so the message is kept even if sending fails or the
        // device is offline.
        viewModel.savePendingMessage(message);
        if (view.isNetworkConnected()) {
            // Text-only messages use the plain insert call, and anything with a file goes as
            // multipart.
            if (outputFile == null) {
                viewModel.insertChat(insertJson(message));
            } else {
                upload(message, outputFile);
            }
        }
        input.setText("");
        // The slot is cleared without deleting the file, because the saved message names it and
        // the upload may still be reading it.
        outputFile = null;
        if (attached != null) {
            attached.setVisibility(View.GONE);
        }
    }

    /** Sends a message with its file; the server's copy carries the file's address. */
    private void upload(ChatMainModel message, File file) {
        // The same insert JSON goes as the body part, with the file as the "Content" part.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), insertJson(message));
        disposables.add(new ApiClient().getClientWithoutBody()
                .getAllChatWithFile(body, CommonUtils.prepareFilePart("Content", file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GetChatMainPojo>() {
                    @Override
                    public void onNext(GetChatMainPojo getChatMainPojo) {
                        // Each row the server returns is written through the view model, and the
                        // LiveData observer then redraws the list.
                        for (ChatMainModel sent : getChatMainPojo.getData()) {
                            viewModel.insertOrUpdateAsyncTask(sent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // the message stays pending
                        Log.e("TAG", "" + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void onAttachClick() {
        revealView.setVisibility(revealView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onOutsideTouch() {
        revealView.setVisibility(View.GONE);
    }

    public void onDocButtonClick() {
        if (permitted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(activity, FilePickerActivity.class);
            intent.putExtra(FilePickerActivity.ARG_SHOW_HIDDEN, false);
            intent.putExtra(FilePickerActivity.ARG_TITLE, activity.getString(R.string.label_attach_a_file));
            // Request code 1222 comes back to onActivityResult with a file path.
            startForResult(intent, 1222);
        }
    }

    public void onCameraButtonClick() {
        if (permitted(Manifest.permission.CAMERA)) {
            // The file is created before the camera runs, and FileProvider exposes it under the
            // package's ".provider" authority, with write access granted to the camera app.
            photoFile = newFile(R.string.app_chat_name_images, activity.getString(R.string.chat_img_), ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photoFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // If no app can take the photo, nothing starts and photoFile goes unused.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                startForResult(intent, 102);
            }
        }
    }

    public void onGalleryButtonClick() {
        if (permitted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Request code 1234 returns a content Uri, which FileUtils resolves to a path.
            startForResult(Intent.createChooser(intent, activity.getString(R.string.label_select_picture)), 1234);
        }
    }

    public void onRecordButtonClick() {
        // A second tap while recording finalizes and sends when there is no preview layout; with
        // one, the tap is ignored and the pause button ends the recording.
        if (recorder != null) {
            if (pauseButton == null) {
                onSend();
            }
            return;
        }
        if (!permitted(Manifest.permission.RECORD_AUDIO)) {
            return;
        }
        // Any earlier attachment is discarded, because the voice note takes the single slot.
        onCloseClick();
        File audioFile = newFile(R.string.app_name_audio_chat, activity.getString(R.string.chat_aud_), ".mp3");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // Written as an MPEG-4 container with AAC audio under a .mp3 name, the extension that
        // attach maps to the audio folder.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(audioFile.getAbsolutePath());
        try {
            recorder.prepare();
        } catch (IOException e) {
            // A failed prepare releases the recorder and leaves no attachment; outputFile is set
            // only after start succeeds.
            recorder.release();
            recorder = null;
            view.showMessage(R.string.some_error);
            return;
        }
        recorder.start();
        outputFile = audioFile;
        revealView.setVisibility(View.GONE);
        if (attached != null) {
            preview.setImageResource(R.drawable.ic_mic);
            attached.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.VISIBLE);
            // The ticker runs only where there is a preview to show it in.
            recordingStart = System.currentTimeMillis();
            handler.post(showRecordingTime);
        }
    }

    /** Ends the recording; the voice note stays attached. */
    public void onPauseRecord() {
        if (recorder == null) {
            return;
        }
        // The ticker stops first so it doesn't outlive the recorder.
        handler.removeCallbacks(showRecordingTime);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any sound was taken: there is no voice note.
            outputFile.delete();
            outputFile = null;
        }
        // Released in every case, so a new recording can start.
        recorder.release();
        recorder = null;
        if (attached != null) {
            pauseButton.setVisibility(View.GONE);
            // The preview stays only if a voice note survived the stop.
            attached.setVisibility(outputFile == null ? View.GONE : View.VISIBLE);
        }
    }

    /** Removes the attachment (a recording under way is dropped). */
    public void onCloseClick() {
        if (recorder != null) {
            onPauseRecord();
        }
        if (outputFile != null) {
            outputFile.delete();
            outputFile = null;
        }
        if (attached != null) {
            attached.setVisibility(View.GONE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or camera leaves the current attachment as it was.
        if (resultCode != BaseActivity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1222:
                attach(new File(data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH)));
                break;
            case 1234:
                Uri uri = data.getData();
                String path = uri == null ? null : FileUtils.getPath(activity, uri);
                if (path != null) {
                    attach(new File(path));
                } else {
                    view.showMessage(R.string.some_error);
                }
                break;
            case 102:
                // The new photo replaces whatever was attached; photoFile itself isn't deleted,
                // because it isn't outputFile yet.
                onCloseClick();
                showAttached(photoFile);
                break;
        }
    }

    /**
     * Copies a chosen file into the chat media folder where the rows look for it (by its
     * extension, as ChatListAdapter picks the row) under a generated name.
     */
    private void attach(File file) {
        onCloseClick();
        String name = file.getName();
        // The extension is taken from the last dot and lower-cased: "Report.PDF" gives ".pdf",
        // while a name without a dot gives "" and goes to the docs folder.
        String extension = name.contains(".") ? name.substring(name.lastIndexOf(".")).toLowerCase(Locale.US) : "";
        int folder;
        switch (extension) {
            case ".png":
            case ".jpg":
            case ".jpeg":
                folder = R.string.app_chat_name_images;
                break;
            case ".mp3":
                folder = R.string.app_name_audio_chat;
                break;
            case ".mp4":
            case ".3gp":
            case ".avi":
            case ".flv":
            case ".mov":
            case ".m4a":
            case ".wmv":
            case ".ogg":
                folder = R.string.app_name_chat_video;
                break;
            default:
                folder = R.string.app_chat_name_docs;
                break;
        }
        // Only images get the image prefix; audio, video and documents all use the doc prefix,
        // which showAttached reads to choose the preview.
        String prefix = activity.getString(folder == R.string.app_chat_name_images ? R.string.chat_img_ : R.string.chat_doc_);
        // For example, a picked "photo.JPG" is copied under the image prefix, a timestamp and
        // ".jpg".
        showAttached(CommonUtils.copyOrMoveFile(activity, file, activity.getString(folder), prefix + CommonUtils.getTimeStamp() + extension));
    }

    private void showAttached(File file) {
        outputFile = file;
        revealView.setVisibility(View.GONE);
        // This path runs onSend with the current input text, so any typed text goes out with the
        // file.
        if (attached == null) {
            onSend();
            return;
        }
        attached.setVisibility(View.VISIBLE);
        // The time label doubles as the file-name label when not recording.
        recordingTime.setText(file.getName());
        String name = file.getName();
        if (name.startsWith(activity.getString(R.string.chat_img_))) {
            Glide.with(activity).load(file).into(preview);
        } else {
            // Any other file, audio and video included, gets the PDF icon for ".pdf" and the
            // generic document icon otherwise.
            preview.setImageResource(name.endsWith(".pdf") ? R.drawable.ic_pdf : R.drawable.ic_doc);
        }
    }

    /** A new file in a chat media folder, e.g. chat_img_20241112_101500.jpg. */
    private File newFile(int folder, String prefix, String extension) {
        // The folder lies under the app's external files directory, app name first and then the
        // media folder; getExternalFilesDir returns null when that storage is unavailable.
        File dir = activity.getExternalFilesDir(activity.getString(R.string.app_name) + File.separator + activity.getString(folder));
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, prefix + CommonUtils.getTimeStamp() + extension);
    }

    /** True when the permission is granted; otherwise asks for it (the user taps again). */
    private boolean permitted(String permission) {
        // Request code 103 serves every permission asked for here.
        if (view.isPermissionsGranted(permission)) {
            return true;
        }
        view.requestPermission(new String[]{permission}, 103);
        return false;
    }

    @Override
    public void getFileDownloadCall(String fileName, String fileName1) {
        CommonUtils.downloadFile(activity, fileName, fileName1);
    }

    @Override
    public boolean isInterNetConnected() {
        return view.isNetworkConnected();
    }

    @Override
    public void getFileDownloadMp3(String status, String id) {
        // Only an all-digit status is taken as an adapter position and redrawn; for example, "3"
        // redraws row 3, and anything else is ignored.
        if (status.matches("^[0-9]+")) {
            adapter.notifyItemChanged(Integer.valueOf(status));
        }
    }

    @Override
    public void showMessage() {
        view.showMessage(R.string.internet_not_available);
    }
}
