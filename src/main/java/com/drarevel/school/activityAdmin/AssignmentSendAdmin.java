/*
 * Drives the compose form through a chain of server lookups and a single attachment slot. The
 * subject, chapter and sub-chapter lists are held in fields built in the same order as their
 * spinners, so a spinner position indexes straight into its list. Picking a subject reloads the
 * chapters and empties the sub-chapters; picking a chapter reloads the sub-chapters. Every way of
 * attaching first goes through removeAttachment, so outputFile holds at most one file and a
 * running recorder is stopped before anything replaces it. onSend checks the form, ends any
 * recording, turns spinner positions into ids and posts on an RxJava subscription kept in
 * disposables until onDestroy.
 */
package com.drarevel.school.activityAdmin;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.adapter.SpinnerAdapter;
import com.drarevel.school.modal.ChapterListElearningmodel;
import com.drarevel.school.modal.SendAssignmentPOJO;
import com.drarevel.school.modal.SubChapterMasterDetailsModel;
import com.drarevel.school.modal.SubjectListElearningmodel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ipaulpro.afilechooser.utils.FileUtils;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Compose homework for one section (extras sectionName, sectionId, classId): subject, chapter and
 * sub-chapter (each list loaded for the choice above it), title, text, from and to dates, and one
 * attachment: a document from the file picker, a photo from the camera or the gallery, or a voice
 * note recorded here. Sent with sendAssignment, or sendAssignmentWithFile when a file is attached;
 * on the server's "True" the screen closes with RESULT_OK. The teacher's AssignmentSendStaff is
 * this screen.
 */
public class AssignmentSendAdmin extends BaseActivity {

    // Public because AssignmentSendStaff, in another package, is this screen and its binding fills
    // the same fields.
    public TextView textSectionName;
    public TextView et_from_date;
    public TextView et_to_date;
    public Spinner spinnersubject;
    public Spinner spinnerchapter;
    public Spinner spinnersubchapter;
    public EditText et_title;
    public EditText et_essay;
    public Button btn_attachment;
    public Button btnClose;
    public ImageView imageView;
    public RelativeLayout rlFilesAttached;
    public Button btn_send;
    public FloatingActionButton floating_action_button;
    public TextView recordingTime;
    public LinearLayout mRevealView;
    public LinearLayout menu1;
    public LinearLayout menu2;
    public LinearLayout menu3;
    public LinearLayout menu4;
    public ScrollView scrollView;

    /**
     * The first sign-in record; its organisation, academic and staff ids go into every lookup and
     * into the send.
     */
    private UserData user;
    private long sectionId;
    /**
     * 0 when the extra is missing; it is sent with the subject lookup and with the assignment
     * itself.
     */
    private long classId;
    /**
     * Replaced on each successful reply; its order is the order of spinnersubject's items.
     */
    private List<SubjectListElearningmodel> subjectList = new ArrayList<>();
    private List<ChapterListElearningmodel> chapterList = new ArrayList<>();
    private List<SubChapterMasterDetailsModel> subChapterList = new ArrayList<>();
    /** The attached file, or null. */
    private File outputFile;
    /**
     * Where the camera is asked to write the photo; it is kept in the saved state because Android
     * may recreate this activity while the camera app is in front.
     */
    private String imagePath;
    /**
     * Non-null only while a voice note is being recorded; stopRecording sets it back to null.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Restarted at 0 for each recording and advanced once per timer tick.
     */
    private int recordedSeconds;
    /**
     * Created with the activity on the main thread, so the timer's label updates run on that
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * Holds the send subscription so that onDestroy can drop it and a late reply never reaches a
     * finished screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Shows the value first and then increments it, so the label starts at 00:00; at 75 seconds it
     * reads 01:15.
     */
    private final Runnable recordingTimer = new Runnable() {
        @Override
        public void run() {
            recordingTime.setText(String.format(Locale.US, "%02d:%02d", recordedSeconds / 60, recordedSeconds % 60));
            recordedSeconds++;
            // Reposts itself every second; only removeCallbacks in stopRecording ends the loop.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_send);
        ButterKnife.bind(this);

        // Like the list screen, this one expects to be started with extras.
        textSectionName.setText(getIntent().getExtras().getString("sectionName", ""));
        sectionId = getIntent().getExtras().getLong("sectionId", 0);
        classId = getIntent().getExtras().getLong("classId", 0);
        List<UserData> listSignInRes = new Gson().fromJson(new AppPreferencesHelper(this, "drarevel_school_pref").getParentSignInResponse(),
                new TypeToken<List<UserData>>() {
                }.getType());
        user = listSignInRes.get(0);
        // The work starts today unless another day is picked.
        et_from_date.setText(CommonUtils.convertDateStringFormat11());

        spinnersubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes subjectList, which the spinner was built from, so each pick
                // fetches that subject's chapters.
                loadChapters(subjectList.get(position).getSubject_Id());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerchapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern one level down: a chapter pick fetches its sub-chapters.
                loadSubChapters(chapterList.get(position).getChapter_Id());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The listeners are set before the subjects arrive, so selections made once the adapter is
        // set reach the chapter load.
        loadSubjects();
        if (savedInstanceState != null) {
            // Restores the camera target so the 102 result can still find its file after a
            // recreation.
            imagePath = savedInstanceState.getString("imagePath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }

    //region subject, chapter and sub-chapter lists
    private void loadSubjects() {
        new ApiClient().getClient().getAssignmentSubjectList(user.getOrgId(), user.getAcademicId(), classId, sectionId, user.getStaffId())
                .enqueue(new Callback<List<SubjectListElearningmodel>>() {
                    @Override
                    public void onResponse(Call<List<SubjectListElearningmodel>> call, Response<List<SubjectListElearningmodel>> response) {
                        // A null body, as Retrofit gives for an unsuccessful reply, leaves the old
                        // list and spinner untouched.
                        if (response.body() != null) {
                            subjectList = response.body();
                            List<String> names = new ArrayList<>();
                            for (SubjectListElearningmodel subject : subjectList) {
                                names.add(subject.getSubject_Name());
                            }
                            spinnersubject.setAdapter(new SpinnerAdapter(AssignmentSendAdmin.this, names));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SubjectListElearningmodel>> call, Throwable t) {
                        showMessage(getString(R.string.internet_not_available));
                    }
                });
    }

    private void loadChapters(int subjectId) {
        new ApiClient().getClient().getAssignmentChapterList(user.getOrgId(), user.getAcademicId(), classId, subjectId)
                .enqueue(new Callback<List<ChapterListElearningmodel>>() {
                    @Override
                    public void onResponse(Call<List<ChapterListElearningmodel>> call, Response<List<ChapterListElearningmodel>> response) {
                        if (response.body() != null) {
                            chapterList = response.body();
                            List<String> names = new ArrayList<>();
                            for (ChapterListElearningmodel chapter : chapterList) {
                                names.add(chapter.getChapter_Name());
                            }
                            // The sub-chapters are those of the chapter chosen next, if any.
                            subChapterList = new ArrayList<>();
                            spinnersubchapter.setAdapter(new SpinnerAdapter(AssignmentSendAdmin.this, new ArrayList<String>()));
                            // Set last; the chapter spinner's own selection then triggers
                            // loadSubChapters for the new list.
                            spinnerchapter.setAdapter(new SpinnerAdapter(AssignmentSendAdmin.this, names));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ChapterListElearningmodel>> call, Throwable t) {
                        showMessage(getString(R.string.internet_not_available));
                    }
                });
    }

    private void loadSubChapters(int chapterId) {
        new ApiClient().getClient().getAssignmentSubChapterList(user.getOrgId(), user.getAcademicId(), classId, chapterId)
                .enqueue(new Callback<List<SubChapterMasterDetailsModel>>() {
                    @Override
                    public void onResponse(Call<List<SubChapterMasterDetailsModel>> call, Response<List<SubChapterMasterDetailsModel>> response) {
                        if (response.body() != null) {
                            subChapterList = response.body();
                            List<String> names = new ArrayList<>();
                            for (SubChapterMasterDetailsModel subChapter : subChapterList) {
                                names.add(subChapter.getSubChapter_Name());
                            }
                            spinnersubchapter.setAdapter(new SpinnerAdapter(AssignmentSendAdmin.this, names));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SubChapterMasterDetailsModel>> call, Throwable t) {
                        showMessage(getString(R.string.internet_not_available));
                    }
                });
    }
    //endregion

    //region dates
    public void FromDate(View view) {
        pickDate(et_from_date);
    }

    public void ToDate(View view) {
        pickDate(et_to_date);
    }

    /** Writes the picked day into the label as dd-MM-yyyy. */
    private void pickDate(final TextView label) {
        // The picker always opens on today, whatever the label already shows.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0, hence month + 1: month 0 is written as 01, with
                // day first and a four-digit year.
                label.setText(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
    //endregion

    //region attachment
    public void onAttachClick(View view) {
        // Toggles the menu that offers the four kinds of attachment.
        mRevealView.setVisibility(mRevealView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onDocButtonClick() {
        mRevealView.setVisibility(View.GONE);
        // The chosen path comes back in onActivityResult under request code 1222; hidden files are
        // listed too.
        new MaterialFilePicker()
                .withActivity(this)
                .withRequestCode(1222)
                .withHiddenFiles(true)
                .withTitle(getString(R.string.label_attach_file))
                .start();
    }

    public void onCameraButtonClick() {
        mRevealView.setVisibility(View.GONE);
        // Without the permission this tap only asks for it and returns; taking the photo needs
        // another tap.
        if (!hasPermission(Manifest.permission.CAMERA)) {
            requestPermission(new String[]{Manifest.permission.CAMERA}, 103);
            return;
        }
        try {
            // createTempFile adds a random part after the timestamped prefix, so two photos never
            // share a name; the file lives in the app's external files folder.
            File photo = File.createTempFile(getString(R.string.sub_img_) + CommonUtils.getTimeStamp(), ".jpg",
                    getExternalFilesDir(getString(R.string.app_name) + File.separator + getString(R.string.app_name_images)));
            imagePath = photo.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes through a FileProvider content URI whose authority is the package
            // name plus ".provider", which a provider declared with that authority must serve.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", photo));
            // Lets the camera app write to the URI it was given.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, 102);
        } catch (IOException | ActivityNotFoundException e) {
            showMessage(getString(R.string.some_error));
        }
    }

    public void onGalleryButtonClick() {
        mRevealView.setVisibility(View.GONE);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The picked image comes back under request code 1234.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_picture)), 1234);
    }

    /** Records a voice note into the audio folder until onPauseRecord (or the attachment is removed). */
    public void onRecordButtonClick() {
        mRevealView.setVisibility(View.GONE);
        if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
            requestPermission(new String[]{Manifest.permission.RECORD_AUDIO}, 105);
            return;
        }
        // Drops any earlier attachment, stopping a recording already under way, before a new
        // recording starts.
        removeAttachment();
        File audio = new File(getExternalFilesDir(getString(R.string.app_name) + File.separator + getString(R.string.app_name_audio)),
                "asm_aud_" + CommonUtils.getTimeStamp() + ".mp3");
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MediaRecorder needs source, format, encoder and output file set in this order before
        // prepare, or it throws IllegalStateException.
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(audio.getAbsolutePath());
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            // On a failed prepare the recorder is released and nulled, so the rest of the code
            // sees no recording and nothing is attached.
            mediaRecorder.release();
            mediaRecorder = null;
            showMessage(getString(R.string.some_error));
            return;
        }
        mediaRecorder.start();
        // Becomes the attachment only once recording has really started.
        outputFile = audio;
        imageView.setImageResource(R.drawable.ic_mic);
        floating_action_button.setVisibility(View.VISIBLE);
        rlFilesAttached.setVisibility(View.VISIBLE);
        recordedSeconds = 0;
        // Starts the tick loop at 00:00.
        handler.post(recordingTimer);
    }

    /** Ends the recording; the voice note stays attached. */
    public void onPauseRecord() {
        // Does nothing unless a recording is running; onSend calls it too, so an upload always
        // gets a finished file.
        if (mediaRecorder != null) {
            stopRecording();
            floating_action_button.setVisibility(View.GONE);
        }
    }

    public void onCloseClick(View view) {
        removeAttachment();
    }

    private void stopRecording() {
        // The timer stops first, so the label keeps the last time shown.
        handler.removeCallbacks(recordingTimer);
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any sound was taken: nothing usable was recorded.
            outputFile = null;
            rlFilesAttached.setVisibility(View.GONE);
        }
        // Runs whether stop succeeded or threw; nulling the field marks that no recording is
        // running.
        mediaRecorder.release();
        mediaRecorder = null;
    }

    private void removeAttachment() {
        if (mediaRecorder != null) {
            stopRecording();
        }
        // Also detaches a voice note left over from a stopped recording.
        outputFile = null;
        rlFilesAttached.setVisibility(View.GONE);
    }

    private void attach(File file) {
        // Replacing the attachment also stops a recording still under way.
        removeAttachment();
        outputFile = file;
        // Lower-cased with Locale.US, so "PHOTO.JPG" matches ".jpg" whatever the device language.
        String name = file.getName().toLowerCase(Locale.US);
        // Images get a preview through Glide; other files get the pdf icon or the generic document
        // icon, chosen by extension.
        if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
            Glide.with(this).load(file).into(imageView);
        } else {
            imageView.setImageResource(name.endsWith(".pdf") ? R.drawable.ic_pdf : R.drawable.ic_doc);
        }
        // The label that shows recording time is reused here for the file name.
        recordingTime.setText(file.getName());
        floating_action_button.setVisibility(View.GONE);
        rlFilesAttached.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current attachment as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1222:
                String filePath = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
                if (filePath != null) {
                    attach(new File(filePath));
                }
                break;
            case 102:
                // imagePath was set before the camera opened, or restored from the saved state.
                attach(new File(imagePath));
                break;
            case 1234:
                Uri uri = data.getData();
                // FileUtils turns the content URI into a file path; if it can't, nothing is
                // attached.
                String path = uri == null ? null : FileUtils.getPath(this, uri);
                if (path != null) {
                    attach(new File(path));
                }
                break;
        }
    }
    //endregion

    public void onSend() {
        String title = et_title.getText().toString().trim();
        String essay = et_essay.getText().toString().trim();
        // Checks run in the order title, text, to-date, and the first one missing stops the send;
        // the from date is prefilled, so it is not checked.
        if (title.isEmpty()) {
            showMessage(R.string.enter_assignment_title);
            return;
        }
        if (essay.isEmpty()) {
            showMessage(R.string.enter_assignment_text);
            return;
        }
        if (et_to_date.getText().length() == 0) {
            showMessage(R.string.select_to_date);
            return;
        }
        // Any recording is stopped before the upload, so the file sent is complete.
        onPauseRecord();
        hideKeyboard();
        showLoading();

        int subject = spinnersubject.getSelectedItemPosition();
        int chapter = spinnerchapter.getSelectedItemPosition();
        int subChapter = spinnersubchapter.getSelectedItemPosition();
        // A position outside the list, such as -1 when nothing is selected, sends id 0.
        long subjectId = subject < 0 || subject >= subjectList.size() ? 0 : subjectList.get(subject).getSubject_Id();
        long chapterId = chapter < 0 || chapter >= chapterList.size() ? 0 : chapterList.get(chapter).getChapter_Id();
        long subChapterId = subChapter < 0 || subChapter >= subChapterList.size() ? 0 : subChapterList.get(subChapter).getSubChapter_Id();
        // CommonUtils converts both labels from their shown format into the one sent to the
        // server.
        String fromDate = CommonUtils.convertDateStringFormat5(et_from_date.getText().toString());
        String toDate = CommonUtils.convertDateStringFormat5(et_to_date.getText().toString());

        Observable<SendAssignmentPOJO> send;
        if (outputFile == null) {
            send = new ApiClient().getClient().sendAssignment(user.getOrgId(), user.getAcademicId(), classId, sectionId,
                    subjectId, chapterId, subChapterId, user.getStaffId(), title, essay, fromDate, toDate);
        } else {
            String fileName = outputFile.getName();
            // The generated name keeps the original extension: "notes.pdf" gives the prefix, a
            // timestamp and ".pdf", while a name without a dot gets no extension.
            String genFileName = getString(R.string.asm_doc_) + CommonUtils.getTimeStamp()
                    + fileName.substring(fileName.lastIndexOf(".") < 0 ? fileName.length() : fileName.lastIndexOf("."));
            // The file goes as a multipart part named "Content", together with its original and
            // generated names.
            send = new ApiClient().getClientWithoutBody().sendAssignmentWithFile(user.getOrgId(), user.getAcademicId(), classId, sectionId,
                    subjectId, chapterId, subChapterId, user.getStaffId(), title, essay, fromDate, toDate,
                    fileName, genFileName, (int) outputFile.length(),
                    fileName.endsWith(".mp3") ? CommonUtils.getDuration(outputFile.getAbsolutePath(), this) : "",
                    CommonUtils.prepareFilePart("Content", outputFile));
        }
        // The request runs on the io scheduler and its callbacks come back on the main thread,
        // where the views are touched.
        disposables.add(send.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SendAssignmentPOJO>() {
                    @Override
                    public void onNext(SendAssignmentPOJO result) {
                        hideLoading();
                        Toast.makeText(AssignmentSendAdmin.this, result.getResponseMessage(), Toast.LENGTH_SHORT).show();
                        // Only an exact "True" closes the screen with RESULT_OK, which makes the
                        // list screen rebuild; with any other status the form stays open after the
                        // toast.
                        if ("True".equals(result.getResponseStatus())) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Any error is reported as no internet, and the form keeps its contents
                        // for another try.
                        showMessage(getString(R.string.internet_not_available));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void Back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving mid-recording stops the recorder and releases the microphone.
        if (mediaRecorder != null) {
            stopRecording();
        }
        // clear disposes a send still pending, so its callbacks can't run against this destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
