/*
 * Serves as the base of the circular screens: each subclass supplies the four hooks below to point
 * history and uploads at its receivers and job, and may swap the layout. onCreate needs the
 * "myList" extra and builds the receiver ids and title from it. It binds the list to history()
 * only after chatViewModel exists, so the hooks may use the view model; a server refresh runs only
 * when online. The click handlers share the attachment state in outputFile, fileDuration,
 * photoFile and recorder. Each new attachment first clears the old one through onCloseClick, and
 * Send stops a running recording before copying the attachment into every message.
 */
package com.drarevel.school.activities;

import android.Manifest;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.JobService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ipaulpro.afilechooser.utils.FileUtils;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.drarevel.school.R;
import com.drarevel.school.adapter.CircularAdminParentAdapter;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.Message;
import com.drarevel.school.modal.ParentCircularModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.viewmodels.ChatViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The circular screens of the admin and the teacher (to the parents of classes, to staff): the
 * receivers come in the "myList" extra (title, id); the list shows the circulars they got, read
 * from Room and refreshed from the server; Send saves one pending message per receiver and
 * schedules the upload job, whose "notify_send" broadcast refreshes the list. One attachment at a
 * time: a document (file picker), a photo (camera or gallery) or a voice note (recorded until
 * paused), copied into the app's media folders under a generated name, shown before sending and
 * removable. The bound fields are public because each screen's _ViewBinding sets them.
 */
public abstract class CircularDetailActivity extends BaseActivity implements GetFileDownload {

    /** Servers answer every circular after this date, so the whole history is asked for. */
    protected static final String FIRST_DATE = "1990-01-01T01:01:01";

    public RecyclerView recycler_view;
    public TextView text_sectionname;
    public EditText edittext_chatbox;
    public LinearLayout mRevealView;
    public LinearLayout menu1;
    public LinearLayout menu2;
    public LinearLayout menu3;
    public LinearLayout menu4;
    public Button btnClose;
    public ImageView imageView;
    public View imageViewSendButton;
    public RelativeLayout rlFilesAttached;
    public FloatingActionButton floating_action_button;
    public TextView recordingTime;

    /**
     * Sign-in data; entry 0 supplies the login, organisation and academic ids stamped on each
     * message that is sent.
     */
    protected List<UserData> listSignInRes;
    protected ChatViewModel chatViewModel;
    private ArrayList<ParentCircularModal> receivers;
    /**
     * Parallel to receivers: receiverIds[i] is the user id of receivers.get(i). It is protected
     * for subclasses, and receiverIdList joins it.
     */
    protected int[] receiverIds;
    /**
     * The adapter's backing list, refilled in place on each history change; assigning a new list
     * to the field would leave the adapter on the old one.
     */
    private List<Message> messageList = new ArrayList<>();
    private CircularAdminParentAdapter circularAdapter;
    /** The attachment to send, or null. */
    private File outputFile;
    /**
     * The displayed length of the voice note, copied onto messages along with the attachment; it
     * is empty when there is none.
     */
    private String fileDuration = "";
    /**
     * Target of the camera capture, saved across recreation because the activity can be rebuilt
     * while the camera app is in front.
     */
    private File photoFile;
    /**
     * Non-null only while recording; several handlers test it so they can end a recording first.
     */
    private MediaRecorder recorder;
    /**
     * Built with the activity on the main thread, so the runnables posted to it run there and may
     * touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Repaints the recording time every 1000 ms until onPauseRecord removes it.
     */
    private final Runnable showRecordingTime = new Runnable() {
        @Override
        public void run() {
            recordingTime.setText(time1);
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Registered only while the screen is resumed, between onResume and onPause.
     */
    private final BroadcastReceiver sentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestHistory();
        }
    };

    /** Fetches the receivers' circulars from the server into Room. */
    protected abstract void requestHistory();

    /** The receivers' circulars in Room, pending ones included. */
    protected abstract LiveData<List<Message>> history();

    /** Addresses a pending message to one receiver. */
    protected abstract void setReceiver(Message message, ParentCircularModal receiver);

    /** The job that uploads the pending messages. */
    protected abstract Class<? extends JobService> uploadJob();

    /**
     * Subclasses may override this to inflate another layout, which must still contain the views
     * the bindings set.
     */
    protected int layout() {
        return R.layout.activity_circular_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, so a camera result delivered after recreation still finds
        // its file.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
        setContentView(layout());
        ButterKnife.bind(this);
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(),
                new TypeToken<List<UserData>>() {
                }.getType());

        // The extra must be present: a missing list fails on size() just below.
        receivers = (ArrayList<ParentCircularModal>) getIntent().getSerializableExtra("myList");
        receiverIds = new int[receivers.size()];
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < receivers.size(); i++) {
            receiverIds[i] = receivers.get(i).getUserId();
            // Titles are joined with ", "; for example, receivers "6A" and "6B" show as "6A, 6B".
            titles.append(i == 0 ? "" : ", ").append(receivers.get(i).getTitle());
        }
        text_sectionname.setText(titles);
        // Hidden until a recording starts, and hidden again when it stops.
        floating_action_button.setVisibility(View.GONE);

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        circularAdapter = new CircularAdminParentAdapter(messageList, this);
        recycler_view.setAdapter(circularAdapter);

        // create() builds a fresh instance on every onCreate; onDestroy calls its clear().
        chatViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ChatViewModel.class);
        // Observation follows this activity's lifecycle, and the list updates whenever the stored
        // rows change, including the pending rows Send saves.
        history().observe(this, new Observer<List<Message>>() {
            @Override
            public void onChanged(@Nullable List<Message> messages) {
                // The list is replaced wholesale and redrawn in full.
                messageList.clear();
                messageList.addAll(messages);
                circularAdapter.notifyDataSetChanged();
            }
        });
        // Offline, the list shows only what Room already holds.
        if (isNetworkConnected()) {
            requestHistory();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the upload job's "notify_send" broadcast triggers a server refetch here, and only
        // while this screen is in front.
        LocalBroadcastManager.getInstance(this).registerReceiver(sentReceiver, new IntentFilter("notify_send"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sentReceiver);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        // A running recording is ended so the microphone is released before the activity goes.
        if (recorder != null) {
            onPauseRecord();
        }
        super.onDestroy();
        chatViewModel.clear();
    }

    /**
     * Receiver ids are joined with commas; for example, {12, 7} gives "12,7", and no receivers
     * give an empty string.
     */
    protected String receiverIdList() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < receiverIds.length; i++) {
            ids.append(i == 0 ? "" : ",").append(receiverIds[i]);
        }
        return ids.toString();
    }

    public void onSendButtonClick() {
        // Stopping first finishes the voice note and sets fileDuration before they are copied into
        // the messages.
        if (recorder != null) {
            onPauseRecord();
        }
        String text = edittext_chatbox.getText().toString().trim();
        // Whitespace-only text counts as empty, but an attachment alone is enough to send.
        if (text.isEmpty() && outputFile == null) {
            showMessage(R.string.label_type_a_message);
            return;
        }
        List<Message> messages = new ArrayList<>();
        // One timestamp serves the whole batch, and the index keeps each receiver's ids apart. For
        // example, now = 1700000000000 gives circular ids -1700000000000 and -1700000000001, with
        // local ids ending "-0" and "-1".
        long now = System.currentTimeMillis();
        for (int i = 0; i < receivers.size(); i++) {
            Message message = new Message();
            // Until the server's copy arrives (matched by local id) the row needs an id of its own.
            message.setCircularId(-(now + i));
            message.localId = listSignInRes.get(0).getLoginId() + "-" + now + "-" + i;
            message.message = text;
            message.date = CommonUtils.getCurrentToSqlDate();
            message.status = 0;
            message.setOrgId(listSignInRes.get(0).getOrgId());
            message.setAcademicId(listSignInRes.get(0).getAcademicId());
            // Every receiver's message points at the same local file.
            if (outputFile != null) {
                message.fileName = outputFile.getName();
                message.genFileName = outputFile.getName();
                message.filesize = String.valueOf(outputFile.length());
                message.fileDuration = fileDuration;
            }
            setReceiver(message, receivers.get(i));
            messages.add(message);
        }
        chatViewModel.savePendingMultipleMessage(messages);
        // The rows are stored by AsyncTasks that run one after another; the upload job is
        // scheduled after the last of them, so its first run finds every row.
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(CircularDetailActivity.this));
                        dispatcher.schedule(dispatcher.newJobBuilder().setService(uploadJob()).setTag(uploadJob().getSimpleName()).build());
                    }
                });
            }
        });
        // The attachment is only forgotten, not deleted, because the pending messages still point
        // at its file for the upload.
        edittext_chatbox.setText("");
        outputFile = null;
        rlFilesAttached.setVisibility(View.GONE);
    }

    public void onAttachClick() {
        // Toggles the attachment menu.
        mRevealView.setVisibility(mRevealView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onDocButtonClick() {
        if (permitted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Request code 1222 routes the picked path back into onActivityResult.
            new MaterialFilePicker()
                    .withActivity(this)
                    .withRequestCode(1222)
                    .withHiddenFiles(false)
                    .withTitle(getString(R.string.label_attach_a_file))
                    .start();
        }
    }

    public void onCameraButtonClick() {
        if (permitted(Manifest.permission.CAMERA)) {
            // The file is created and named before the camera opens, since the camera app writes
            // straight into it.
            photoFile = newFile(R.string.app_name_images, getString(R.string.cir_img_), ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app receives a content URI from this app's FileProvider, whose authority
            // is the package name plus ".provider", and the flag below grants it write access.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Launched only when some app can handle capture; otherwise the tap does nothing.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 102);
            }
        }
    }

    public void onGalleryButtonClick() {
        if (permitted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_picture)), 1234);
        }
    }

    public void onRecordButtonClick() {
        // A second tap while recording is ignored, and without the permission the tap only
        // requests it.
        if (recorder != null || !permitted(Manifest.permission.RECORD_AUDIO)) {
            return;
        }
        // Drops any current attachment, since only one is kept.
        onCloseClick(null);
        File audioFile = newFile(R.string.app_name_audio, getString(R.string.cir_aud_), ".mp3");
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, then output format, then encoder and file, all
        // before prepare().
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(audioFile.getAbsolutePath());
        try {
            recorder.prepare();
        } catch (IOException e) {
            recorder.release();
            recorder = null;
            showMessage(R.string.some_error);
            return;
        }
        recorder.start();
        // Set as the attachment only after recording has started, so a failed prepare leaves
        // nothing attached.
        outputFile = audioFile;
        mRevealView.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.ic_mic);
        rlFilesAttached.setVisibility(View.VISIBLE);
        floating_action_button.setVisibility(View.VISIBLE);
        startTimer1();
        handler.post(showRecordingTime);
    }

    /** Ends the recording; the voice note stays attached with its length. */
    public void onPauseRecord() {
        if (recorder == null) {
            return;
        }
        // The repaint stops before the time text is read below.
        handler.removeCallbacks(showRecordingTime);
        stopTimer1();
        floating_action_button.setVisibility(View.GONE);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any sound was taken: there is no voice note.
            outputFile.delete();
            outputFile = null;
            rlFilesAttached.setVisibility(View.GONE);
        }
        // Released whether or not stop() succeeded.
        recorder.release();
        recorder = null;
        // Read after the timer stops, so it holds the last time shown.
        fileDuration = recordingTime.getText().toString();
    }

    /** Removes the attachment (a recording under way is dropped). */
    public void onCloseClick(View view) {
        if (recorder != null) {
            onPauseRecord();
        }
        if (outputFile != null) {
            // Deletes the attachment's own file, which is a copy in the app's folder, a captured
            // photo or the recording. A picked original is never deleted, because attach copies it
            // first.
            outputFile.delete();
            outputFile = null;
        }
        fileDuration = "";
        rlFilesAttached.setVisibility(View.GONE);
    }

    public void onBackButtonClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing and keeps the current attachment.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1222:
                attach(new File(data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH)), R.string.app_name_docs, getString(R.string.cir_doc_));
                break;
            case 1234:
                Uri uri = data.getData();
                // A URI with no file path behind it ends in an error message instead of an
                // attachment.
                String path = uri == null ? null : FileUtils.getPath(this, uri);
                if (path != null) {
                    attach(new File(path), R.string.app_name_images, getString(R.string.cir_img_));
                } else {
                    showMessage(R.string.some_error);
                }
                break;
            case 102:
                // Folder 0 means the photo already sits in the app's folder under a generated
                // name, so it is attached without copying.
                attach(photoFile, 0, null);
                break;
        }
    }

    /**
     * Attaches a file; one from elsewhere (folder != 0) is first copied into the app's media folder
     * under a generated name keeping its extension, where the upload job looks for it.
     */
    private void attach(File file, int folder, String prefix) {
        onCloseClick(null);
        if (folder != 0) {
            String name = file.getName();
            // The extension is taken from the last dot; for example, "notes.v2.pdf" keeps ".pdf"
            // and "README" gets none.
            String extension = name.contains(".") ? name.substring(name.lastIndexOf(".")) : "";
            file = CommonUtils.copyOrMoveFile(this, file, getString(folder), prefix + CommonUtils.getTimeStamp() + extension);
        }
        outputFile = file;
        mRevealView.setVisibility(View.GONE);
        rlFilesAttached.setVisibility(View.VISIBLE);
        // recordingTime doubles as the attachment's name label.
        recordingTime.setText(file.getName());
        if (folder == R.string.app_name_docs) {
            // Documents get a PDF or generic icon, while photos, camera shots with folder 0
            // included, are previewed by Glide.
            imageView.setImageResource(file.getName().toLowerCase().endsWith(".pdf") ? R.drawable.ic_pdf : R.drawable.ic_doc);
        } else {
            Glide.with(this).load(file).into(imageView);
        }
    }

    /** A new file in the app's media folder, e.g. cir_img_20241112_101500.jpg. */
    private File newFile(int folder, String prefix, String extension) {
        File dir = getExternalFilesDir(getString(R.string.app_name) + File.separator + getString(folder));
        // Creates the folder on first use, so the recorder or camera can write into it.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, prefix + CommonUtils.getTimeStamp() + extension);
    }

    /** True when the permission is granted; otherwise asks for it (the user taps again). */
    private boolean permitted(String permission) {
        if (isPermissionsGranted(permission)) {
            return true;
        }
        requestPermission(new String[]{permission}, 103);
        return false;
    }

    @Override
    public void getFileDownloadCall(String fileName, String fileName1) {
        // Here the download is only started; its progress is not followed.
        CommonUtils.downloadFile(this, fileName, fileName1);
    }

    @Override
    public boolean isInterNetConnected() {
        return isNetworkConnected();
    }

    @Override
    public void getFileDownloadMp3(String status, String id) {
        // Only an all-digit status is taken as an adapter position; for example, "4" redraws row
        // 4, and anything else is ignored.
        if (status.matches("^[0-9]+")) {
            circularAdapter.notifyItemChanged(Integer.valueOf(status));
        }
    }

    @Override
    public void showMessage() {
        // The no-argument form always reports that the internet is not available.
        showMessage(getString(R.string.internet_not_available));
    }
}
