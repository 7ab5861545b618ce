/*
 * Sends a login-time record to the server, using JSON text from the job's extras as the request
 * body. onStartJob keeps the JobParameters and starts the call, which is subscribed on the io
 * scheduler and observed on the main thread. The response is only logged. An error and a
 * completion both finish the job without asking for a reschedule, and onStopJob cancels a call
 * still in flight through the saved observer.
 */
package com.drarevel.school.services;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.drarevel.school.modal.GetChatMainPojo;
import com.drarevel.school.network.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginRegistrationService extends JobService {
    private JobParameters jobParameters;
    /**
     * The subscriber returned by subscribeWith, kept so onStopJob can dispose it; it is null until
     * callApi runs.
     */
    private DisposableObserver<GetChatMainPojo> observer;

    /**
     * Returns true because the job stays active until a callback calls jobFinished.
     */
    @Override
    public boolean onStartJob(JobParameters job) {
        Log.e("PARENT", "Message sending job started");
        this.jobParameters = job;
        loadBody();
        return true;

    }

    @Override
    public boolean onStopJob(JobParameters job) {
        Log.e("ServiceonStopJob", "Service stopped");
        if (observer != null) {
            observer.dispose();
        }
        // The disposed post has not reached the server, so returning true asks the dispatcher to
        // retry it.
        jobFinished(jobParameters, false);
        return true;
    }

    public void loadBody() {
        // If there are no extras, nothing is sent.
        if (jobParameters.getExtras() != null) {
            String json = jobParameters.getExtras().getString("json");
            RequestBody params = RequestBody.create(MediaType.parse("application/json"), json);
            callApi(params);
        }
    }

    public void callApi(RequestBody params) {
        observer = new ApiClient().getClient().insertLoginTime(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GetChatMainPojo>() {
                    @Override
                    public void onNext(GetChatMainPojo getChatMainPojo) {
                        // Only the server's response message is read from each reply.
                        Log.d("message", "" + getChatMainPojo.getResponseMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", "error");
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                        jobFinished(jobParameters, false);
                    }
                });


    }
}
