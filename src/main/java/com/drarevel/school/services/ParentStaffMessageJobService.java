/*
 * Sends pending parent messages through the staff upload calls, and for each one asks the server
 * to notify recipients and then marks it sent locally. onStartJob reads getParentPendingMessages,
 * emits each message, and builds one chain per message: the upload, then adminNotifyCircular, then
 * changeStatusToSent. Every upload carries the message's staff id, user type id and role id.
 * Messages with a file name go as multipart with the file from getFilePath, and the others go
 * without a file. The merged chains end either in onComplete, which finishes the job and
 * broadcasts "notify_send", or in onError, which asks for a reschedule.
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

public class ParentStaffMessageJobService extends JobService {
    /**
     * Held so the stream's callbacks can report this job's end through jobFinished.
     */
    private JobParameters jobParameters;

    @Override
    public boolean onStartJob(JobParameters job) {
        Log.d("PARENT", "Message sending job started");
        this.jobParameters = job;
        MessageRepository messageRepository = new MessageRepository(getApplication());
        // Each element of the stored list becomes its own emission, and an empty list goes
        // straight to onComplete.
        messageRepository.getParentPendingMessages().flattenAsObservable(new Function<List<Message>, Iterable<Message>>() {
            @Override
            public Iterable<Message> apply(List<Message> messages) throws Exception {

                return messages;
            }
        }).flatMap(new Function<Message, Observable<SendAssignmentPOJO>>() {
            @Override
            public Observable<SendAssignmentPOJO> apply(final Message message) throws Exception {
                // With a file name set, the attachment must be found on disk before anything is
                // sent.
                if (!TextUtils.isEmpty(message.getFileName())) {
                    String filePath = getFilePath(message.getFileName());
                    // A missing file gives an empty inner stream, so flatMap moves to the next
                    // message and this one keeps its pending status.
                    if (TextUtils.isEmpty(filePath)) {
                        return Observable.empty();
                    }
                    MultipartBody.Part multipartFile = CommonUtils.prepareFilePart("Content", new File(filePath));
                    // The multipart "Content" part is sent along with the file's stored name,
                    // generated name, size and duration, plus the staff, user type and role ids.
                    return new ApiClient().getClientWithoutBody().sendMessageWithFileStaff(message.getOrgId(),
                            message.getAcademicId(), "" + message.getClassId(), message.getMessage(),
                            message.getFileName(), message.getGenFileName(), Integer.valueOf(message.getFilesize()),
                            message.getFileDuration(), CommonUtils.getCurrentDate(), message.getLocalId(),
                            "INSERT_APP", message.getStaffId(), message.getUsertyeId(), message.getUserRoleId(),
                            multipartFile).flatMap(new Function<SendAssignmentPOJO, Observable<SendAssignmentPOJO>>() {
                        // Runs once per upload response, so recipients are notified only after the
                        // server has accepted the message.
                        @Override
                        public Observable<SendAssignmentPOJO> apply(SendAssignmentPOJO sendAssignmentPOJO) throws Exception {
                            return new ApiClient().getClient().adminNotifyCircular(message.getOrgId(),
                                    message.getAcademicId(),
                                    "" + message.getClassId(), "0", 0L, message.getMessage(),
                                    "CIRCULAR_GCM_APP_STUD");
                        }
                    }).doOnNext(new Consumer<SendAssignmentPOJO>() {
                        // The status changes only after the notify call answers, so a failed call
                        // anywhere in the chain leaves the message pending.
                        @Override
                        public void accept(SendAssignmentPOJO sendAssignmentPOJO) throws Exception {
                            messageRepository.changeStatusToSent(message);
                        }
                    });

                } else {
                    // For messages without an attachment, this call carries the same ids and text,
                    // and its response feeds the same notify and mark steps.
                    return new ApiClient().getClientWithoutBody().CircularFileUploadStaff(message.getOrgId(),
                            message.getAcademicId(), "" + message.getClassId(), message.getMessage(),
                            CommonUtils.getCurrentDate(), message.getLocalId(), message.getStaffId(), message.getUsertyeId(),
                            message.getUserRoleId(), "INSERT_APP").flatMap(new Function<SendAssignmentPOJO, Observable<SendAssignmentPOJO>>() {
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

            // The first error from any message cancels the rest of the merge. The throwable is
            // logged with its stack trace, and the job asks to be rescheduled.
            @Override
            public void onError(Throwable e) {
                Log.e("Message resend service", String.valueOf(e.getLocalizedMessage()), e);
                jobFinished(jobParameters, true);
            }

            // Reached only when every message's chain has finished or was skipped, so nothing is
            // left to retry.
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
     * The false return means a stopped job is not retried.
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
     * Builds four candidate paths, images, docs, audio and video, under getExternalFilesDir from
     * string resources, and keeps the last one that exists. For example, a name found only in the
     * audio folder returns the audio path.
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
