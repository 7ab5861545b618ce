/*
 * Loads exam types and a student's exam schedule report through ScheduleRepositories.
 * requestExamType and getStudentExamScheduleReport each run a network call on an IO thread, split
 * the response into single items and store each item on the main thread. Only the exam-type path
 * stamps org and academic ids onto its items first. getExamType and getExamReportType read the
 * stored data back. Both fetches share one isLoading flag and one CompositeDisposable, which
 * onCleared clears.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.GetExamSchedulePOJO;
import com.drarevel.school.modal.GetExamTypePOJO;
import com.drarevel.school.modal.Schedule;
import com.drarevel.school.modal.ScheduleReport;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.ScheduleRepositories;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ScheduleViewModel extends AndroidViewModel {

    private ScheduleRepositories scheduleRepositories;

    /**
     * Shared by both fetches, so it turns false when either one completes or fails, even if the
     * other is still running.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public ScheduleViewModel(Application application) {
        super(application);
        scheduleRepositories = new ScheduleRepositories(application);
    }

    /**
     * authorization is forwarded unchanged. Items are tagged with orgId and academicId, the same
     * pair getExamType takes, so a fetch for org 3 and academic 7 stores rows tagged 3 and 7.
     */
    public void requestExamType(final Integer orgId, final Integer academicId, final String authorization) {
        isLoading.postValue(true);
        disposables.add(
                new ApiClient().getClient().getExamType(orgId, academicId, authorization)
                        .map(new Function<GetExamTypePOJO, List<Schedule>>() {

                            // Unwraps data; flatMapIterable below emits each exam type singly, so
                            // an empty list stores nothing and only clears the loading flag.
                            @Override
                            public List<Schedule> apply(GetExamTypePOJO getExamTypePOJO) throws Exception {
                                return getExamTypePOJO.getData();
                            }
                        })
                        .flatMapIterable(new Function<List<Schedule>, Iterable<Schedule>>() {

                            @Override
                            public Iterable<Schedule> apply(List<Schedule> Schedule) throws Exception {
                                return Schedule;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Schedule>() {


                            @Override
                            public void onNext(Schedule Schedule) {
                                Log.e("TAG", "message");
                                // Values from the request override whatever the response set for
                                // these two fields.
                                Schedule.setOrg_Id(orgId);
                                Schedule.setAcademic_Id(academicId);
                                scheduleRepositories.insertOrUpdate(Schedule);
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
     * Starts a network fetch and returns nothing; the stored reports are read back through
     * getExamReportType.
     */
    public void getStudentExamScheduleReport(Integer orgId, Integer academicId, Integer classId, Integer studentId, Integer ExamTypeId, String authorization) {

        isLoading.postValue(true);
        disposables.add(
                new ApiClient().getClient().getStudentExamScheduleReport(orgId, academicId, classId, studentId, ExamTypeId, authorization)
                        .map(new Function<GetExamSchedulePOJO, List<ScheduleReport>>() {

                            // Same unwrap-and-split as requestExamType, giving one onNext per
                            // report row.
                            @Override
                            public List<ScheduleReport> apply(GetExamSchedulePOJO getExamSchedulePOJO) throws Exception {
                                return getExamSchedulePOJO.getData();
                            }
                        })
                        .flatMapIterable(new Function<List<ScheduleReport>, Iterable<ScheduleReport>>() {

                            @Override
                            public Iterable<ScheduleReport> apply(List<ScheduleReport> ScheduleReport) throws Exception {
                                return ScheduleReport;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<ScheduleReport>() {


                            @Override
                            public void onNext(ScheduleReport ScheduleReport) {
                                Log.e("TAG", "message");
                                // Each report is stored as received; no ids from the request are
                                // set on it.
                                scheduleRepositories.insertOrUpdateScheduleReport(ScheduleReport);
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
     * Delegates with the same org and academic ids that requestExamType stamps on each stored
     * Schedule.
     */
    public LiveData<List<Schedule>> getExamType(Integer orgId, Integer academicId) {
        return scheduleRepositories.getExamType(orgId, academicId);
    }

    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }

    @Override
    protected void onCleared() {
        // Cancels any still-running fetch of either kind.
        disposables.clear();
        super.onCleared();
    }

    /**
     * Pure delegation; TypeId is passed as the last argument unchanged.
     */
    public LiveData<List<ScheduleReport>> getExamReportType(Integer orgId, Integer academicId,
                                                            Integer classId, Integer studentId, Integer TypeId) {
        return scheduleRepositories.getExamReportType(orgId, academicId, classId, studentId, TypeId);
    }
}
