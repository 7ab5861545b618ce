package com.drarevel.school.network;

import android.os.Handler;
import android.os.Looper;

import com.drarevel.school.DrarevelSchoolApp;
import com.drarevel.school.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.Executor;

/**
 * Hands out the RestClient for the school server whose address is the base_url resource. Callers
 * make a new ApiClient for every request, so the Retrofit instance and its service are built once
 * and kept in static fields.
 */
public class ApiClient {

    private Retrofit retrofit;
    private RestClient restClient;

    public ApiClient() {
    }

    public RestClient getClient() {
        if (restClient == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(DrarevelSchoolApp.getInstance().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // Answers to enqueue() come on the main thread, as Retrofit does by itself only
                    // when it recognises the Android VM (not so on a JVM host such as Robolectric).
                    .callbackExecutor(new Executor() {
                        private final Handler handler = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .build();
            restClient = retrofit.create(RestClient.class);
        }
        return restClient;
    }

    /**
     * Used by the message uploads (multipart). Nothing logs request bodies here, so it is the same
     * service as getClient.
     */
    public RestClient getClientWithoutBody() {
        return getClient();
    }
}
