/*
 * Loads a parent's monthly attendance report from the API and stores each month record through
 * AttendanceMonthRepository. It exposes a loading flag and a LiveData read of the stored records
 * keyed by student id. requestAttendanceMonth runs the call on an IO thread, splits the returned
 * list into single items and saves them on the main thread. The loading flag is raised at the
 * start and lowered on completion or error. Pending requests are cancelled automatically in
 * onCleared.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.MonthAttendance;
import com.drarevel.school.modal.MonthAttendancePOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.AttendanceMonthRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AttendanceMonthViewModal extends AndroidViewModel {

    /**
     * Has no value before the first request; postValue allows it to be set off the main thread.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private AttendanceMonthRepository attendanceMonthRepository;

    public AttendanceMonthViewModal(Application application) {
        super(application);
        attendanceMonthRepository = new AttendanceMonthRepository(application);
    }

    /**
     * Boxed Integers are passed to the API as given; pageIndex selects which page of the report
     * the call returns.
     */
    public void requestAttendanceMonth(Integer orgId, Integer academicId, Integer pageIndex) {
        isLoading.postValue(true);
        disposables.add(new ApiClient().getClient().getMonthAttendanceReportForParent(orgId, academicId, pageIndex)
                .map(new Function<MonthAttendancePOJO, List<MonthAttendance>>() {
                    @Override
                    public List<MonthAttendance> apply(MonthAttendancePOJO monthAttendance) throws Exception {
                        // A null data list makes RxJava 2 report a NullPointerException to
                        // onError.
                        return monthAttendance.getData();
                    }
                })
                .flatMapIterable(new Function<List<MonthAttendance>, Iterable<MonthAttendance>>() {
                    @Override
                    public Iterable<MonthAttendance> apply(List<MonthAttendance> attendanceArrayList) {
                        // Turns the list into one emission per month record; an empty page
                        // completes without inserts.
                        return attendanceArrayList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MonthAttendance>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull MonthAttendance attendance) {
                        Log.e("TAG", "message");
                        // Saves on the main thread, one record at a time, as they arrive.
                        attendanceMonthRepository.insertOrUpdate(attendance);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // String.valueOf keeps a null message from failing the log call.
                        Log.e("TAG", String.valueOf(e.getLocalizedMessage()), e);
                        // Lowered on error too, so observers never stay in the loading state.
                        isLoading.postValue(false);

                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAG111", "Completed");
                        // Lowered only after every record has been handed to the repository.
                        isLoading.postValue(false);
                    }
                }));
    }

    public LiveData<List<MonthAttendance>> getMessagesForParentInboxBy(Integer studentId) {
        // Reads stored rows for the student only; it does not start a request.
        return attendanceMonthRepository.getMessagesForParentInboxBy(studentId);
    }

    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }

    @Override
    protected void onCleared() {
        // Cancels any request still running when the ViewModel is destroyed, so no callback
        // touches the repository afterwards.
        disposables.clear();
        super.onCleared();
    }
}
