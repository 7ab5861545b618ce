/*
 * Uploads staff messages that the local repository still holds as pending, and marks each one sent
 * once the server has taken it. onStartJob reads the pending list and builds one request chain per
 * message: a multipart upload when the message names a file, or a plain text call when it does
 * not. Each successful send is followed by a circular notification call, and only after that is
 * the local row updated. The observer ends the job through jobFinished, asking for a reschedule on
 * any error, and sends a local broadcast when a run completes.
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

public class StaffAdminMessageJobService extends JobService {
    /**
     * Kept so the observer callbacks, which run after onStartJob has returned, can pass the same
     * parameters to jobFinished.
     */
    private JobParameters jobParameters;


    @Override
    public boolean onStartJob(JobParameters job) {
        Log.d("STAFF", "Message sending job started");
        jobParameters = job;
        // One repository instance both reads the pending list and marks messages sent; the inner
        // classes below capture it.
        MessageRepository messageRepository = new MessageRepository(getApplication());

        // The pending list is flattened into single messages, and flatMap merges their request
        // chains, so messages are sent concurrently with no ordering between them. An empty list
        // completes at once: the job ends without a reschedule and the broadcast is still sent.
        messageRepository.getStaffPendingMessages()
                .flattenAsObservable(new Function<List<Message>, Iterable<Message>>() {
                    @Override
                    public Iterable<Message> apply(List<Message> messagesList) throws Exception {
                        return messagesList;
                    }
                })
                .flatMap(new Function<Message, Observable<SendAssignmentPOJO>>() {
                    @Override
                    public Observable<SendAssignmentPOJO> apply(final Message message) throws Exception {

                        // Messages with an attached file are uploaded together with the file
                        if (!TextUtils.isEmpty(message.getFileName())) {
                            // Yields "" when the file is in none of the app folders; such a
                            // message is skipped and stays pending.
                            String mediaPath = getFilePath(message.getFileName());
                            if (TextUtils.isEmpty(mediaPath)) {
                                return Observable.empty();
                            }

                            // The file found on disk goes out as a multipart part under the field
                            // name given here, alongside the message's metadata fields.
                            MultipartBody.Part part = CommonUtils.prepareFilePart("Content", new File(mediaPath));
                            // Integer.valueOf parses the stored file size. A value that is not a
                            // decimal integer throws inside this mapper, RxJava turns that into
                            // onError for the whole stream, and the job asks to be rescheduled.
                            // The send date is taken now, at upload time.
                            return new ApiClient().getClientWithoutBody()
                                    .sendStaffMessageWithFile(message.getOrgId(),
                                            message.getAcademicId(), message.getStaffId() + "",
                                            message.getMessage(), message.getFileName(),
                                            message.getGenFileName(), Integer.valueOf(message.getFilesize()),
                                            message.getFileDuration(), CommonUtils.getCurrentDate(),
                                            message.getLocalId(), "INSERT_STAFF", part).flatMap(
                                            new Function<SendAssignmentPOJO,
                                                    Observable<SendAssignmentPOJO>>() {
                                                @Override
                                                public Observable<SendAssignmentPOJO> apply(SendAssignmentPOJO
                                                                                                    responseBodyResponse) throws Exception {

                                                    // Runs only after the upload has emitted its
                                                    // response. That response is not used; the
                                                    // notification's response is what flows downstream.
                                                    return   new ApiClient().getClient()
                                                            .adminNotifyCircular(
                                                                    message.getOrgId(),
                                                                    message.getAcademicId(), "0",
                                                                    "" + message.getStaffId(),
                                                                    0L, message.getMessage(),
                                                                    "CIRCULAR_GCM_APP_STAFF");
                                                }
                                            }).doOnNext(new Consumer<SendAssignmentPOJO>() {
                                        @Override
                                        public void accept(SendAssignmentPOJO
                                                                   responseBodyResponse) throws Exception {
                                            // The message is marked sent only after both the
                                            // upload and the notification have answered. If either
                                            // fails, it stays pending for a later run. Messages
                                            // already marked earlier in this run stay sent.
                                            messageRepository.changeStatusToSent(message);
                                        }
                                    });

                        } else {

                            // The text-only path mirrors the file branch but carries no file
                            // fields and no multipart part.
                            return new ApiClient().getClientWithoutBody()
                                    .sendStaffTextMessage(message.getOrgId(),
                                            message.getAcademicId(),
                                            message.getStaffId() + "",
                                            message.getMessage(),
                                            CommonUtils.getCurrentDate(),
                                            message.getLocalId(),
                                            "INSERT_STAFF").flatMap(new Function<SendAssignmentPOJO,
                                    Observable<SendAssignmentPOJO>>() {
                                @Override
                                public Observable<SendAssignmentPOJO> apply(SendAssignmentPOJO
                                                                                    responseBodyResponse) throws Exception {
                                    return      new ApiClient().getClient()
                                            .adminNotifyCircular(
                                                    message.getOrgId(),
                                                    message.getAcademicId(), "0",
                                                    "" + message.getStaffId(),
                                                    0L, message.getMessage(),
                                                    "CIRCULAR_GCM_APP_STAFF");
                                }
                            }).doOnNext(new Consumer<SendAssignmentPOJO>() {
                                @Override
                                public void accept(SendAssignmentPOJO responseBodyResponse) throws Exception {
                                    // The same rule as the file branch applies: the message is
                                    // marked sent only once the notification call has responded.
                                    messageRepository.changeStatusToSent(message);
                                }
                            });


                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SendAssignmentPOJO>() {
                    @Override
                    public void onNext(SendAssignmentPOJO staffCircularResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A single failed request ends the merged stream for every message still
                        // in flight. Passing true to jobFinished asks for the job to run again,
                        // and that run reads the pending list afresh.
                        Log.e("Message resend service", String.valueOf(e.getLocalizedMessage()), e);
                        jobFinished(jobParameters, true);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAG", "on complete main job");
                        // False: every message pending at start was either sent or skipped, so no
                        // reschedule is requested. The "notify_send" broadcast then lets
                        // registered receivers react, and dispose releases the subscription.
                        jobFinished(jobParameters, false);
                        dataSendMessageToActivity();
                        dispose();
                    }
                });
        // True tells the dispatcher the work goes on asynchronously, and the job stays active
        // until an observer callback calls jobFinished.
        return true;
    }

    /**
     * Looks for the file under four app-specific external folders, named from the app_name_images,
     * app_name_docs, app_name_audio and app_name_video strings, each nested under app_name. Each
     * later hit overwrites filePath, so the last match in that order wins. For example, a name
     * present in both the images and audio folders yields the audio path. If no folder holds the
     * file, the result is "".
     */
    private String getFilePath(String mediaName) {
        String imagePath = getString(R.string.app_name) + File.separator + getString(R.string.app_name_images);
        String docsPath = getString(R.string.app_name) + File.separator + getString(R.string.app_name_docs);
        String audioPath = getString(R.string.app_name) + File.separator + getString(R.string.app_name_audio);
        String videoPath = getString(R.string.app_name) + File.separator + getString(R.string.app_name_video);
        String filePath = "";

        File imageSdCard = new File(getExternalFilesDir(imagePath), mediaName);
        filePath = imageSdCard.exists() ? imageSdCard.getPath() : "";

        File fileSdCard = new File(getExternalFilesDir(docsPath), mediaName);
        filePath = fileSdCard.exists() ? fileSdCard.getPath() : filePath;

        File audioSdCard = new File(getExternalFilesDir(audioPath), mediaName);
        filePath = audioSdCard.exists() ? audioSdCard.getPath() : filePath;

        File videoSdCard = new File(getExternalFilesDir(videoPath), mediaName);
        filePath = videoSdCard.exists() ? videoSdCard.getPath() : filePath;

        return filePath;

    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // False: a job stopped by the system does not ask to be rescheduled.
        return false;
    }

    private void dataSendMessageToActivity() {
        // Sent once per completed run, and only receivers in this app process registered for this
        // action get it.
        Intent intent = new Intent("notify_send");
        sendLocalTextMessageBroadcast(intent);
    }

    private void sendLocalTextMessageBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
