/*
 * Fetches the subscription list over the network through ApiClient and returns it as LiveData that
 * starts empty and is filled when the request completes.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.MutableLiveData;

import com.drarevel.school.modal.Subscriptionmodel;
import com.drarevel.school.network.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionRepository
{
    public MutableLiveData<List<Subscriptionmodel>> getAssignmentSectionDetailsDataLive(int userId,String type) {
        final MutableLiveData<List<Subscriptionmodel>> data = new MutableLiveData<>();

         // The request carries userId along with fixed values for its other arguments.
         Call<List<Subscriptionmodel>> call = new ApiClient().getClient().getsubscriptionlist(1,0,userId,"READ");
        call.enqueue(new Callback<List<Subscriptionmodel>>() {
            @Override
            public void onResponse(Call<List<Subscriptionmodel>> call, Response<List<Subscriptionmodel>> response) {
                // A response with no body, such as an HTTP error, leaves the LiveData untouched,
                // while a network failure sets it to null, so observers must handle null.
                if (response.body() != null) {
                    data.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Subscriptionmodel>> call, Throwable t) {
                data.setValue(null);
            }
        });



        // Returned before the call finishes; on Android, Retrofit delivers the enqueue callbacks
        // on the main thread, which setValue requires.
        return data;
    }
}
