/*
 * Resends pending chat messages from the local repository to the server, one JSON request per
 * message, and marks each one sent when the server replies. onStartJob builds the chain and keeps
 * the resulting observer in a field so that onStopJob can dispose it. The observer ends the job
 * through jobFinished, asking for a reschedule on error and for none on completion, and sends a
 * local broadcast after completing.
 */
package com.drarevel.school.services;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.modal.GetChatMainPojo;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.ChatMainRepository;
import com.drarevel.school.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UnSentMessageService extends JobService {
    private JobParameters jobParameters;
    /**
     * Set on each onStartJob, so that onStopJob can cancel requests still in flight.
     */
    private DisposableObserver<GetChatMainPojo> sendObserver;

    @Override
    public boolean onStartJob(JobParameters job) {
        Log.d("UNSENT", "Message sending job started");
        jobParameters = job;
        final ChatMainRepository messageRepository = new ChatMainRepository(getApplication());

        // flatMap merges one request per pending message, so the requests run concurrently. An
        // empty list completes straight away and finishes the job without a reschedule.
        sendObserver = messageRepository
                .getParentPendingMessages().flattenAsObservable(new Function<List<ChatMainModel>, Iterable<ChatMainModel>>() {
            @Override
            public Iterable<ChatMainModel> apply(List<ChatMainModel> chatMainModels) throws Exception {
                return chatMainModels;
            }
        }).flatMap(new Function<ChatMainModel, Observable<GetChatMainPojo>>() {
            @Override
            public Observable<GetChatMainPojo> apply(final ChatMainModel message) throws Exception {
                // makeJsonInsert also writes is_Group and created_Date onto the model itself, so
                // the object later passed to changeStatusToSent carries those values.
                final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                        makeJsonInsert(message));

                return new ApiClient().getClient().getAllChat(requestBody).doOnNext(
                        new Consumer<GetChatMainPojo>() {
                            @Override
                            public void accept(GetChatMainPojo getChatMainPojo) throws Exception {
                                Log.d("Update", "Message sdent");
                                // Reached only once the server has answered this message's
                                // request; a failure leaves the message pending for a later run.
                                messageRepository.changeStatusToSent(message);

                            }
                        }
                );
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GetChatMainPojo>() {
                    @Override
                    public void onNext(GetChatMainPojo chatMainPojo) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Message resend service", "Message resend failed", e);
                        // Any single failure ends the stream for all remaining messages, and true
                        // asks for the job to be run again later.
                        jobFinished(jobParameters, true);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAG", "on complete main job");
                        // No reschedule is needed. The "notify_send_service" broadcast lets
                        // receivers in this process react to the finished run, and then the
                        // observer disposes itself.
                        jobFinished(jobParameters, false);
                        dataSendMessageToActivity();
                        dispose();
                    }
                });

        // True means the work continues asynchronously until the observer calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        if (sendObserver != null) {
            sendObserver.dispose();
        }
        // True: a job stopped by the system is rescheduled so pending messages are sent later.
        return true;
    }

    private void dataSendMessageToActivity() {
        Intent intent = new Intent("notify_send_service");
        sendLocalTextMessageBroadcast(intent);
    }

    private void sendLocalTextMessageBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Builds the insert payload as a JSON string, with is_Group always 0 and created_Date set to
     * the current time. A JSONException is only printed, so in that case the returned string holds
     * just the keys put before the failure.
     */
    private String makeJsonInsert(ChatMainModel chatMainModel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("org_Id", chatMainModel.getOrg_Id());
            jsonObject.put("academic_Id", chatMainModel.getAcademic_Id());
            jsonObject.put("chat_Id", chatMainModel.getChat_Id());
            jsonObject.put("from_Staff_Id", chatMainModel.getFrom_Staff_Id());
            jsonObject.put("to_staff_id", chatMainModel.getTo_Staff_Id());
            jsonObject.put("message", chatMainModel.getMessage());
            jsonObject.put("from_Type_Id", chatMainModel.getFrom_Type_Id());
            jsonObject.put("to_Type_Id", chatMainModel.getTo_Type_Id());
            jsonObject.put("local_Id", chatMainModel.getLocal_Id());
            jsonObject.put("is_Group", 0);
            chatMainModel.setIs_Group(0);
            jsonObject.put("created_Date", CommonUtils.getCurrentToSqlDate());
            chatMainModel.setCreated_Date(CommonUtils.getCurrentToSqlDate());
            jsonObject.put("mode", "insert_Message");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();

    }
}
