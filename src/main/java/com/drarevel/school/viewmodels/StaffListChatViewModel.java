/*
 * Fetches the staff list for chat and stores each staff entry through StaffListChatRepository.
 * staffListChat sends a JSON request body on an IO thread and splits the reply into single
 * StaffListModel items. Each item is handed to the repository on the main thread, with isLoading
 * marking the start and end of the fetch. getAllStaffList reads stored entries by rId, and
 * onCleared disposes any pending request when the ViewModel is destroyed.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.GetStaffListChatPOJO;
import com.drarevel.school.modal.StaffListModel;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.StaffListChatRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StaffListChatViewModel extends AndroidViewModel {

    private StaffListChatRepository staffListChatRepository;

    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public StaffListChatViewModel(Application application) {
        super(application);
        staffListChatRepository=new StaffListChatRepository(application);
    }


    public void staffListChat(String listReuest) {
        isLoading.postValue(true);
        // The string is sent unchanged as a body with content type application/json; it is neither
        // parsed nor checked here, so the caller must pass JSON the API accepts.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
               listReuest);
        disposables.add(
                new ApiClient().getClient().getAllStaff(body)
                        .map(new Function<GetStaffListChatPOJO, List<StaffListModel>>() {

                            // Unwraps data; flatMapIterable then emits one staff entry per
                            // element, so an empty list stores nothing.
                            @Override
                            public List<StaffListModel> apply(GetStaffListChatPOJO getStaffListChatPOJO) throws Exception {
                                return getStaffListChatPOJO.getData();
                            }
                        })
                        .flatMapIterable(new Function<List<StaffListModel>, Iterable<StaffListModel>>() {

                            @Override
                            public Iterable<StaffListModel> apply(List<StaffListModel> DataModel) throws Exception {
                                return DataModel;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<StaffListModel>() {


                            @Override
                            public void onNext(StaffListModel DataModel) {
                                // Each entry is stored as received, with no ids from the request
                                // added.
                                staffListChatRepository.insertOrUpdateAsyncTask(DataModel);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("TAG", String.valueOf(e.getLocalizedMessage()), e);
                                isLoading.postValue(false);
                            }

                            @Override
                            public void onComplete() {
                                isLoading.postValue(false);
                            }
                        })
        );


    }

    /**
     * rId is passed straight to the repository; this class never sets an rId on the entries it
     * stores.
     */
    public LiveData<List<StaffListModel>> getAllStaffList(int rId) {
        return staffListChatRepository.getAllStaffList(rId);
    }

    @Override
    protected void onCleared() {
        // Unlike clear() in the other view models, dispose() also makes the composite dispose any
        // subscription added later, so no new request can run after this.
        disposables.dispose();
        super.onCleared();
    }


}
