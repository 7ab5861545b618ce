/*
 * Downloads the assignments for a section and teacher for an administrator and saves each one
 * through AdminAssignmentDataRepository, tagging it with the requested section id.
 * getAssignmentsFroAdmin runs the API call on an IO thread, unwraps the response's data list and
 * stores items one by one on the main thread. getAssignmentBy and getLastDate read from the
 * repository only and start no request. The isLoading flag is true while a fetch runs. Pending
 * fetches are cancelled only by an explicit clear call.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.drarevel.school.modal.AdminAssignmentData;
import com.drarevel.school.modal.GetAdminAssignmentPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.AdminAssignmentDataRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AssigmentAdminViewModel extends AndroidViewModel {
    private AdminAssignmentDataRepository adminAssignmentDataRepository;
    /**
     * Has no value until the first fetch; postValue allows updates from the RxJava callbacks.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Collects fetch subscriptions; there is no onCleared override, so callers must call clear.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();



    public AssigmentAdminViewModel(Application application) {
        super(application);
        adminAssignmentDataRepository = new AdminAssignmentDataRepository(application);
    }

    /**
     * Unlike the other ids, tecid is a String and is passed to the API as given.
     */
    public void getAssignmentsFroAdmin(long orgid, long acdid, long secid,String tecid){
        isLoading.postValue(true);
        // A fresh ApiClient is created on every call.
        disposables.add(new ApiClient().getClient().getAssignmentForAdministrator(orgid, acdid, secid, tecid)
                .map(new Function<GetAdminAssignmentPOJO, List<AdminAssignmentData>>() {
                    @Override
                    public List<AdminAssignmentData> apply(GetAdminAssignmentPOJO getAdminAssignmentPOJO) throws Exception {
                        return getAdminAssignmentPOJO.getData();
                    }
                })
                .flatMapIterable(new Function<List<AdminAssignmentData>, Iterable<AdminAssignmentData>>() {
                    @Override
                    public Iterable<AdminAssignmentData> apply(List<AdminAssignmentData> adminAssignmentData) throws Exception {
                        // One emission per record; an empty list stores nothing and goes straight
                        // to onComplete.
                        return adminAssignmentData;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AdminAssignmentData>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull AdminAssignmentData adminAssignmentData) {
                        // Stamps each record with the secid this request used before saving it;
                        // the anonymous class can read secid because the parameter is effectively
                        // final.
                        adminAssignmentData.setRootSectionId(secid);
                        adminAssignmentDataRepository.insertOrUpdate(adminAssignmentData);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Errors are not logged here; the loading flag is still lowered so the UI
                        // does not stay busy.
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // Completion lowers the flag only after every record has been passed to
                        // insertOrUpdate.
                        isLoading.postValue(false);
                    }
                }));

    }
    public LiveData<List<AdminAssignmentData>> getAssignmentBy(long orgid, long acdid, long secid) {
        // Reads only from the repository and triggers no network call.
        return adminAssignmentDataRepository.getAssignmentBy(orgid, acdid, secid);
    }
    public LiveData<AdminAssignmentData> getLastDate(long lastDate) {
        // Passes lastDate unchanged to the repository.
        return adminAssignmentDataRepository.getLastDate(lastDate);
    }
    public LiveData<Boolean> getLoadingState() {
        return isLoading;
    }

    public void clear() {
        // Disposes pending fetches while keeping the container reusable for the next one.
        disposables.clear();
    }
}
