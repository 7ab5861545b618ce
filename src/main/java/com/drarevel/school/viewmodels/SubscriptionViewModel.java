/*
 * Holds a student's subscription list for the UI. The list is fetched from the subscription
 * endpoint with Retrofit and kept in a plain field for synchronous reads. In the LiveData variant
 * it is also pushed to observers, and a separate loading flag tracks each request. loadUnpaidList
 * filters whatever list the last response stored, so it returns an empty list until a fetch has
 * completed.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.drarevel.school.modal.Subscriptionmodel;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.SubscriptionRepository;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionViewModel extends AndroidViewModel {

    /**
     * Set to true when a request is enqueued and back to false in both callbacks; postValue lets
     * it be updated from any thread.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    MutableLiveData<List<Subscriptionmodel>> data = new MutableLiveData<>();
    /**
     * The last list received. It stays null until a response arrives, and
     * getAssignmentSectionDetailsData overwrites it even with a null body.
     */
    private List<Subscriptionmodel> subscriptionmodelList;
    /**
     * One list instance reused by loadUnpaidList, so every call refills and returns the same
     * object.
     */
    private List<Subscriptionmodel> subscriptionmodelsUnpaidList = new ArrayList<>();
    SubscriptionRepository subscriptionRepository;

    public SubscriptionViewModel(Application application) {
        super(application);
        subscriptionRepository = new SubscriptionRepository();
    }

    public void init(int studentid, String userRole )
    {
        // Replaces the data field with the repository's LiveData, so getdataLive returns that
        // object from then on.
        data = subscriptionRepository.getAssignmentSectionDetailsDataLive(studentid, "READ");
    }

    public LiveData<List<Subscriptionmodel>> getAssignmentSectionDetailsDataLive(int studentId, String role) {

        isLoading.postValue(true);

        // API call to get the subscription list
        new ApiClient().getClient().getsubscriptionlist(1, 0, studentId, "READ")
                .enqueue(new Callback<List<Subscriptionmodel>>() {
                    @Override
                    public void onResponse(Call<List<Subscriptionmodel>> call, Response<List<Subscriptionmodel>> response) {

                        // A non-successful HTTP response also reaches onResponse, with a null
                        // body, so the current value is left as it was and only the loading flag
                        // is cleared.
                        if (response.body() != null) {
                            subscriptionmodelList = response.body();
                            // Retrofit delivers its Android callbacks on the main thread, which
                            // setValue requires.
                            data.setValue(response.body());
                        }

                        isLoading.postValue(false);
                    }

                    @Override
                    public void onFailure(Call<List<Subscriptionmodel>> call, Throwable error) {

                        // Observers receive null on a network or conversion failure, so they must
                        // handle a null list.
                        data.setValue(null);
                        isLoading.postValue(false);
                    }
                });

        // Returned at once while the request is still pending; the list arrives later through the
        // LiveData.
        return data;
    }

    /**
     * Fetches without touching the LiveData; callers read the result with getdata once the loading
     * flag turns false.
     */
    public void getAssignmentSectionDetailsData(int studentId, String role) {

        isLoading.postValue(true);

        // API call to get the subscription list
        new ApiClient().getClient().getsubscriptionlist(1, 0, studentId, "READ")
                .enqueue(new Callback<List<Subscriptionmodel>>() {
                    @Override
                    public void onResponse(Call<List<Subscriptionmodel>> call, Response<List<Subscriptionmodel>> response) {

                        subscriptionmodelList = response.body();
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onFailure(Call<List<Subscriptionmodel>> call, Throwable error) {

                        isLoading.postValue(false);
                    }
                });
    }


    public List<Subscriptionmodel> getdata() {
        return subscriptionmodelList;
    }

    public LiveData<List<Subscriptionmodel>> getdataLive() {
        return data;
    }

    public LiveData<Boolean> getLoadingState() {
        return isLoading;
    }


    /**
     * Keeps the entries whose due amount is non-zero; for example, dues of 0, 250 and 0 give a
     * one-element list. Because the backing list is reused, a list returned earlier changes on the
     * next call.
     */
    public List<Subscriptionmodel> loadUnpaidList()
    {
        if(subscriptionmodelsUnpaidList.size() > 0)
        {
            subscriptionmodelsUnpaidList.clear();
        }

        // When no response has been stored yet, the emptied list is returned.
        if(subscriptionmodelList != null) {
            for (int i = 0; i < subscriptionmodelList.size(); i++) {

                if (subscriptionmodelList.get(i).getDue() != 0)
                    subscriptionmodelsUnpaidList.add(subscriptionmodelList.get(i));
            }
        }
        return subscriptionmodelsUnpaidList;
    }
}
