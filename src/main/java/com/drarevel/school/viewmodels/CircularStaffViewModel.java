/*
 * Downloads an organisation's staff list for circulars and upserts each entry through
 * StaffCircularRepository, while the screen reads the stored list back by orgId as LiveData. The
 * request sets isLoading to true and flattens the response into single entries on an io thread. On
 * the main thread it drops the entry named All Staff, stamps orgId on the rest and upserts them,
 * then sets isLoading to false on completion or error.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.drarevel.school.modal.GetCircularStaffData;
import com.drarevel.school.modal.GetCircularStaffPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.StaffCircularRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CircularStaffViewModel extends AndroidViewModel {

    private StaffCircularRepository staffCircularRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public CircularStaffViewModel(@NonNull Application application) {
        super(application);
        staffCircularRepository = new StaffCircularRepository(application);
    }

    public void receiveCircularStaffData(long orgId) {
        isLoading.postValue(true);

        // This subscription is added to disposables, so clear() cancels it.
        disposables.add(new ApiClient().getClient().getCircularStaffDetail(orgId)
                .map(new Function<GetCircularStaffPOJO, List<GetCircularStaffData>>() {
                    @Override
                    public List<GetCircularStaffData> apply(@NonNull GetCircularStaffPOJO getCircularStaffPOJO)
                            throws Exception {
                        // A null getData() ends the stream in onError, since RxJava 2 does not
                        // allow map to return null.
                        return getCircularStaffPOJO.getData();
                    }
                }).flatMapIterable(new Function<List<GetCircularStaffData>, Iterable<GetCircularStaffData>>() {
                    @Override
                    public Iterable<GetCircularStaffData> apply(@NonNull List<GetCircularStaffData> getCircularStaffDataList) throws Exception {
                        return getCircularStaffDataList;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GetCircularStaffData>() {
                    @Override
                    public void onNext(@NonNull GetCircularStaffData checkModel) {
                        // Only the exact name All Staff is skipped. With two entries, All Staff
                        // and one teacher, just the teacher is upserted.
                        if (!checkModel.teacher_Name.equals("All Staff")) {
                            checkModel.setOrgId(orgId);
                            staffCircularRepository.insertOrUpdate(checkModel);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are not logged here; the only effect is clearing the loading
                        // flag.
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        isLoading.postValue(false);
                    }
                }));
    }

    public LiveData<List<GetCircularStaffData>> getStaffCircularDataList(long orgId) {
        return staffCircularRepository.getAllByOrgId(orgId);
    }

    public LiveData<Boolean> getLoadingState() {
        return isLoading;
    }

    public void clear() {
        disposables.clear();
    }

    /**
     * Runs when the owning screen is finished for good, so a request still running stops
     * delivering entries to the repository. clear() does the same earlier, on demand.
     */
    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
