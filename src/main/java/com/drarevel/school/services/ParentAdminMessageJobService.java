/*
 * Uploads the parent messages still pending in the local database, asks the server to notify
 * recipients about each one, and then marks it sent. onStartJob loads the pending list, emits the
 * messages one by one and, for each message, chains the upload call, adminNotifyCircular and
 * changeStatusToSent. Messages with a file name are uploaded as multipart with the file that
 * getFilePath finds, and the others go as text. flatMap merges the chains for each message without
 * keeping their order. Completion ends the job and broadcasts "notify_send", and an error ends it
 * with a reschedule request.
 */
package com.drarevel.school.services;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.drarevel.school.R;
import com.drarevel.school.modal.Message;
import com.drarevel.school.modal.SendAssignmentPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.MessageRepository;
import com.drarevel.school.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class ParentAdminMessageJobService extends JobService {
    /**
     * Saved so the callbacks can call jobFinished for this job.
     */
    private JobParameters jobParameters;

    @Override
    public boolean onStartJob(JobParameters job) {
        Log.d("PARENT", "Message sending job started");
        this.jobParameters = job;
        MessageRepository messageRepository = new MessageRepository(getApplication());
        // flattenAsObservable turns the one list into one emission per message. An empty list
        // completes at once, which still runs onComplete and its broadcast.
        messageRepository.getParentPendingMessages().flattenAsObservable(new Function<List<Message>, Iterable<Message>>() {
            @Override
            public Iterable<Message> apply(List<Message> messages) throws Exception {

                return messages;
            }
        }).flatMap(new Function<Message, Observable<SendAssignmentPOJO>>() {
            @Override
            public Observable<SendAssignmentPOJO> apply(final Message message) throws Exception {
                // A non-empty file name marks a message that has an attachment to upload.
                if (!TextUtils.isEmpty(message.getFileName())) {
                    String filePath = getFilePath(message.getFileName());
                    // getFilePath returns "" when the file is in none of the media folders; such a
                    // message is skipped and stays pending so the rest of the batch still goes out.
                    if (TextUtils.isEmpty(filePath)) {
                        return Observable.empty();
                    }
                    // The file travels in a multipart part named "Content", next to the message
                    // metadata, its local id and the current date from CommonUtils.
                    MultipartBody.Part multipartFile = CommonUtils.prepareFilePart("Content", new File(filePath));
                    return new ApiClient().getClientWithoutBody().sendMessageWithFile(message.getOrgId(),
                            message.getAcademicId(), "" + message.getClassId(), message.getMessage(),
                            message.getFileName(), message.getGenFileName(), Integer.valueOf(message.getFilesize()),
                            message.getFileDuration(), CommonUtils.getCurrentDate(), message.getLocalId(), "INSERT_APP",
                            multipartFile).flatMap(new Function<SendAssignmentPOJO, Observable<SendAssignmentPOJO>>() {
                        // The notify request is made only after the upload has answered, once for
                        // each upload response.
                        @Override
                        public Observable<SendAssignmentPOJO> apply(SendAssignmentPOJO sendAssignmentPOJO) throws Exception {
                            return new ApiClient().getClient().adminNotifyCircular(message.getOrgId(),
                                    message.getAcademicId(),
                                    "" + message.getClassId(), "0", 0L, message.getMessage(),
                                    "CIRCULAR_GCM_APP_STUD");
                        }
                    }).doOnNext(new Consumer<SendAssignmentPOJO>() {
                        // Marks the message sent once for each notify response, so a message whose
                        // upload or notify call fails stays pending.
                        @Override
                        public void accept(SendAssignmentPOJO sendAssignmentPOJO) throws Exception {
                            messageRepository.changeStatusToSent(message);
                        }
                    });
                } else {
                    // For text-only messages, the same upload, notify and mark sequence runs
                    // without a file part.
                    return new ApiClient().getClientWithoutBody().sendMessageCircular(message.getOrgId(),
                            message.getAcademicId(), message.getClassId() + "", message.getMessage(),
                            CommonUtils.getCurrentDate(), message.getLocalId(), "INSERT_APP").flatMap(new Function<SendAssignmentPOJO, Observable<SendAssignmentPOJO>>() {
                        @Override
                        public Observable<SendAssignmentPOJO> apply(SendAssignmentPOJO sendAssignmentPOJO) throws Exception {
                            return new ApiClient().getClient().adminNotifyCircular(message.getOrgId(),
                                    message.getAcademicId(),
                                    "" + message.getClassId(), "0", 0L, message.getMessage(),
                                    "CIRCULAR_GCM_APP_STUD");
                        }
                    }).doOnNext(new Consumer<SendAssignmentPOJO>() {
                        @Override
                        public void accept(SendAssignmentPOJO sendAssignmentPOJO) throws Exception {
                            messageRepository.changeStatusToSent(message);
                        }
                    });

                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<SendAssignmentPOJO>() {
            @Override
            public void onNext(SendAssignmentPOJO sendAssignmentPOJO) {

            }

            // A failure for any one message ends the whole merged stream. Messages not yet sent
            // stay pending for the rescheduled run, and messages already marked sent keep that
            // status.
            @Override
            public void onError(Throwable e) {
                Log.e("Message resend service", String.valueOf(e.getLocalizedMessage()));
                jobFinished(jobParameters, true);
            }

            // needsReschedule false ends the job for good, and dispose releases this observer.
            @Override
            public void onComplete() {
                Log.d("TAG", "on complete main job");
                jobFinished(jobParameters, false);
                dataSendMessageToActivity();
                dispose();
            }
        });


        return true;
    }

    /**
     * Returning false tells the dispatcher not to retry the job after it is stopped.
     */
    @Override
    public boolean onStopJob(JobParameters job) {
        Log.e("Service", "Service stopped");
        return false;
    }

    private void dataSendMessageToActivity() {
        Intent intent = new Intent("notify_send");
        sendLocalTextMessageBroadcast(intent);
    }

    private void sendLocalTextMessageBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Looks for fileName in four folders under the app's external files area, each named from
     * app_name plus a subfolder string resource, checked in the order images, docs, audio, video.
     * Each hit overwrites the one before, so the last folder holding the name wins. For example,
     * "a.pdf" found in both docs and video resolves to the video path.
     */
    private String getFilePath(String fileName) {
        String app_images = getString(R.string.app_name) + File.separator + getString(R.string.app_name_images);
        String app_docs = getString(R.string.app_name) + File.separator + getString(R.string.app_name_docs);
        String app_audio = getString(R.string.app_name) + File.separator + getString(R.string.app_name_audio);
        String app_videos = getString(R.string.app_name) + File.separator + getString(R.string.app_name_video);

        File imagedir = new File(this.getExternalFilesDir(app_images), fileName);
        String mypath = "";
        if (imagedir.exists()) {
            mypath = imagedir.getPath();
        }
        File filedir = new File(this.getExternalFilesDir(app_docs), fileName);
        if (filedir.exists()) {
            mypath = filedir.getPath();
        }
        File audiodir = new File(this.getExternalFilesDir(app_audio), fileName);
        if (audiodir.exists()) {
            mypath = audiodir.getPath();
        }
        File videodir = new File(this.getExternalFilesDir(app_videos), fileName);
        if (videodir.exists()) {
            mypath = videodir.getPath();
        }


        return mypath;
    }

}
