/*
 * Fetches a school's holiday list for one academic year and saves each holiday through the
 * repository, one call per holiday. The UI reads them back as LiveData filtered by org and
 * academic id. A loading flag is set when a request starts and cleared when it completes or fails,
 * and pending requests are disposed when the ViewModel is cleared.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.GetHolidaysPOJO;
import com.drarevel.school.modal.Holiday;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.HolidayRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HolidayViewModel extends AndroidViewModel {
    HolidayRepository holidayRepository;

    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public HolidayViewModel(Application application) {
        super(application);
        holidayRepository = new HolidayRepository(application);
    }

    /**
     * acaYear is sent only to the API, while getHolidayList filters by org and academic id.
     */
    public void requestAttendance(Integer org_Id, Integer academic_id, String acaYear) {
        isLoading.postValue(true);
        disposables.add(new ApiClient().getClient()
                .getStudentHolidayReport(org_Id,academic_id,acaYear)
                .map(new Function<GetHolidaysPOJO, List<Holiday>>() {
                    @Override
                    public List<Holiday> apply(GetHolidaysPOJO getHolidaysPOJO) throws Exception {
                        return getHolidaysPOJO.getData();
                    }
                })
                .flatMapIterable(new Function<List<Holiday>, Iterable<Holiday>>() {
                    @Override
                    public Iterable<Holiday> apply(List<Holiday> Holidays) throws Exception {
                        return Holidays;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Holiday>() {
                    @Override
                    public void onNext(Holiday holiday) {
                        Log.e("TAG", "message");
                        // Runs once per holiday on the main thread.
                        holidayRepository.insertOrUpdate(holiday);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.e("TAG", String.valueOf(error.getLocalizedMessage()), error);
                        // Clears the flag on failure too, so loading never stays true.
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        isLoading.postValue(false);
                    }
                }));

    }

    public LiveData<List<Holiday>> getHolidayList(Integer org_id, Integer academicId) {
        return holidayRepository.getHolidayList(org_id, academicId);
    }

    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }

    @Override
    protected void onCleared() {
        // Disposes requests still pending so no callback fires after teardown.
        disposables.clear();
        super.onCleared();
    }
}
