/*
 * Fetches a student's attendance records for a parent from the API and stores them through
 * AttendenceRepository. The organisation and academic ids of the request are written onto each
 * record before it is stored. requestAttendance runs the call on an IO thread, unwraps the data
 * list into single records and saves each one on the main thread. getMessagesForParentInboxBy
 * reads the stored records back as LiveData and starts no request. The loading flag tracks a
 * request from start to completion or error, and onCleared cancels any request still running.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.Attendance;
import com.drarevel.school.modal.GetAttendancePOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.AttendenceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AttendenceViewModel extends AndroidViewModel {

    /**
     * Has no value until the first request; postValue lets the RxJava callbacks update it.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Package-private, so classes in the same package can reach the repository directly.
     */
    AttendenceRepository attendenceRepository;

    public AttendenceViewModel(Application application) {
        super(application);
        attendenceRepository = new AttendenceRepository(application);
    }

    public LiveData<List<Attendance>> getMessagesForParentInboxBy(Integer empId, Integer academicId, Integer studentId) {
        // Reads stored rows only; results reflect whatever earlier requests have saved.
        return attendenceRepository.getMessagesForParentInboxBy(empId, academicId, studentId);
    }

    /**
     * studentId is sent to the API but, unlike orgId and academicId, is not written onto the
     * stored records here.
     */
    public void requestAttendance(Integer orgId, Integer academicId, Integer studentId) {
        isLoading.postValue(true);
        disposables.add(new ApiClient().getClient().getAttendanceReportForParent(orgId, academicId, studentId)
                .map(new Function<GetAttendancePOJO, List<Attendance>>() {
                    @Override
                    public List<Attendance> apply(GetAttendancePOJO getAttendancePOJO) throws Exception {
                        // A null data list reaches onError as a NullPointerException under RxJava
                        // 2.
                        return getAttendancePOJO.getData();
                    }
                })
                .flatMapIterable(new Function<List<Attendance>, Iterable<Attendance>>() {
                    @Override
                    public Iterable<Attendance> apply(List<Attendance> attendanceArrayList) {
                        // One emission per record, so an empty list completes without inserts.
                        return attendanceArrayList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Attendance>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Attendance attendance) {
                        // Stamps the request's ids on each record, so the stored row carries the
                        // organisation and academic year it was fetched for.
                        attendance.setOrgId(orgId);
                        attendance.setAcademic_id(academicId);

                        Log.e("TAG", "message" + String.valueOf(academicId));
                        // Saves on the main thread after the ids are set; reversing the order
                        // would store records without them.
                        attendenceRepository.insertOrUpdate(attendance);

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Log.e("TAG", String.valueOf(e.getLocalizedMessage()), e);

                        // Lowered on error so the UI leaves the loading state.
                        isLoading.postValue(false);

                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAG1", "Completed");
                        // Lowered only after every record has been saved.
                        isLoading.postValue(false);
                    }
                }));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes any running request so its callbacks no longer reach the repository; the order
        // relative to super.onCleared does not change this.
        disposables.clear();
    }

    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }


}
