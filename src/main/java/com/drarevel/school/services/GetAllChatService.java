/*
 * Downloads the chat list for the JSON request carried in the job's extras and stores each chat
 * row locally, then tells listeners in the same process that the sync has ended. onStartJob saves
 * the JobParameters and starts the request. The RxJava chain is subscribed on the io scheduler and
 * delivers rows on the main thread, where each one goes to ChatMainRepository. Success and failure
 * both end the job through jobFinished and send the same local broadcast, and onStopJob cancels a
 * pending subscription through the saved Disposable.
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GetAllChatService extends JobService {
    /**
     * Kept so the callbacks, which run later, can report completion for this same job through
     * jobFinished.
     */
    private JobParameters jobParameters;
    /**
     * Set by callApi and null until then, which is why onStopJob checks it before disposing.
     */
    private Disposable disposable;

    /**
     * Returning true tells the dispatcher the work goes on in the background until jobFinished is
     * called.
     */
    @Override
    public boolean onStartJob(JobParameters job) {
        Log.e("PARENT", "Message sending job started");
        this.jobParameters = job;
        loadBody();
        return true;

    }

    /**
     * After disposing, the true return asks the dispatcher to retry the job.
     */
    @Override
    public boolean onStopJob(JobParameters job) {
        Log.e("ServiceonStopJob", "Service stopped");
        if (disposable != null) {
            disposable.dispose();
        }
        jobFinished(jobParameters, false);
        return true;
    }

    public void loadBody() {
        if (jobParameters.getExtras() != null) {
            String json = jobParameters.getExtras().getString("json");
            // The "json" extra must hold the request body text, which is sent with an
            // application/json media type.
            RequestBody params = RequestBody.create(MediaType.parse("application/json"), json);
            callApi(params);
        }
    }

    public void callApi(RequestBody params) {
        ChatMainRepository chatMainRepository = new ChatMainRepository(getApplication());
        // map pulls the list out of the response envelope, and flatMapIterable emits its rows one
        // at a time. An empty list emits nothing and goes straight to onComplete. RxJava 2 rejects
        // null values, so a null list from getData ends in onError.
        disposable = new ApiClient().getClient().getAllChat(params).map(new Function<GetChatMainPojo, List<ChatMainModel>>() {
            @Override
            public List<ChatMainModel> apply(GetChatMainPojo getChatMainPojo) throws Exception {
                return getChatMainPojo.getData();
            }
        }).flatMapIterable(new Function<List<ChatMainModel>, Iterable<ChatMainModel>>() {
            @Override
            public Iterable<ChatMainModel> apply(List<ChatMainModel> chatMainModels) throws Exception {
                return chatMainModels;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ChatMainModel>() {
                    // Runs once per row on the main thread, so rows handed over before a later
                    // failure are not undone here.
                    @Override
                    public void onNext(ChatMainModel chatMainModels) {
                        Log.e("message", "" + chatMainModels.getMessage());
                        chatMainRepository.insertOrUpdateAsyncTask(chatMainModels);

                    }

                    // Both end paths pass needsReschedule true to jobFinished and then send the
                    // same broadcast.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "" + e.getLocalizedMessage());
                        jobFinished(jobParameters, true);
                        dataSendMessageToActivity();
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                        jobFinished(jobParameters, true);
                        dataSendMessageToActivity();
                    }
                });


    }


    /**
     * Sends the "notify_send_service" action with no extras, and LocalBroadcastManager delivers it
     * only to receivers in this process.
     */
    private void dataSendMessageToActivity() {
        Intent intent = new Intent("notify_send_service");
        sendLocalTextMessageBroadcast(intent);
    }

    private void sendLocalTextMessageBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
