/*
 * Exposes parent assignment data held by ParentAssignmentRepository as LiveData and refreshes it
 * from the network. requestParentAssignments fetches the list on an IO thread and splits it into
 * single items. On the main thread it stamps each item with the caller's branch and student ids
 * and passes it to the repository's insertOrUpdate. isLoading goes true when a request starts and
 * false once it completes or fails. Pending requests sit in a CompositeDisposable that only
 * clear() empties, because onCleared is not overridden here, so the owner has to call clear()
 * itself.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.GetAssignmentPOJO;
import com.drarevel.school.modal.ParentAssignmentData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.ParentAssignmentRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ParentInboxViewModel extends AndroidViewModel {

    private ParentAssignmentRepository parentAssignmentRepository;

    /**
     * Loading flag shared by every request; it is written with postValue, so it can be set from
     * any thread.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public ParentInboxViewModel(Application application) {
        super(application);
        parentAssignmentRepository = new ParentAssignmentRepository(application);
    }

    /**
     * Delegates straight to the repository with the same six ids in the same order; nothing here
     * starts a network fetch.
     */
    public LiveData<List<ParentAssignmentData>> getParentAssignmentsBy(
            long orgId,
            long academicId,
            long branchId,
            long classId,
            long sectionId,
            long studentId
    ) {
        return parentAssignmentRepository.getParentAssignmentsBy(
                orgId,
                academicId,
                branchId,
                classId,
                sectionId,
                studentId);
    }

    /**
     * Also pure delegation; the repository alone picks the record that is returned.
     */
    public LiveData<ParentAssignmentData> getLastDateAssignment(
            long orgId,
            long academicId,
            long branchId,
            long classId,
            long sectionId,
            long studentId
    ) {
        return parentAssignmentRepository.getLastDateAssignment(
                orgId,
                academicId,
                branchId,
                classId,
                sectionId,
                studentId);
    }

    /**
     * The API call takes classId before branchId, the reverse of the getters above, and the
     * arguments are forwarded in the order they arrive; test is passed through unchanged. The HTTP
     * call runs on the IO scheduler and the observer callbacks run on the main thread.
     */
    public void requestParentAssignments(
            long orgId,
            long academicId,
            long classId,
            long branchId,
            long sectionId,
            long studentId,
            String test) {
        isLoading.postValue(true);
        disposables.add(
                new ApiClient().getClient().getParentAssignment(
                        orgId,
                        academicId,
                        classId,
                        branchId,
                        sectionId,
                        studentId,
                        test,
                        "ASSIGNSUB_SYNC")
                        .map(new Function<GetAssignmentPOJO, List<ParentAssignmentData>>() {
                            // Unwraps the response to its data list; RxJava 2 fails the stream if
                            // a mapper returns null, so a response without data ends in onError.
                            @Override
                            public List<ParentAssignmentData> apply(
                                    GetAssignmentPOJO getAssignmentPOJO
                            ) throws Exception {
                                return getAssignmentPOJO.getData();
                            }
                        })
                        .flatMapIterable(new Function<List<ParentAssignmentData>, Iterable<ParentAssignmentData>>() {
                            // Turns the single list into one emission per assignment, so onNext
                            // runs once per item; an empty list goes straight to onComplete.
                            @Override
                            public Iterable<ParentAssignmentData> apply(
                                    List<ParentAssignmentData> parentAssignmentDataList
                            ) throws Exception {
                                return parentAssignmentDataList;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<ParentAssignmentData>() {

                            @Override
                            public void onNext(ParentAssignmentData parentAssignmentData) {
                                // The ids come from this call's arguments rather than the
                                // response, so every stored item carries the branch and student it
                                // was requested for.
                                parentAssignmentData.setBranchId(
                                        branchId);
                                parentAssignmentData.setStudentId(
                                        studentId);
                                parentAssignmentRepository.
                                        insertOrUpdate(
                                                parentAssignmentData);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // String.valueOf turns a null message into the text "null"; the
                                // flag is reset so a failed fetch still ends the loading state.
                                Log.e("ViewModel", String.valueOf(e.getLocalizedMessage()), e);
                                isLoading.postValue(false);
                            }

                            @Override
                            public void onComplete() {
                                isLoading.postValue(false);
                            }

                        })
        );
    }

    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }

    /**
     * Cancels pending requests but leaves the composite usable, so later calls to
     * requestParentAssignments still work.
     */
    public void clear() {
        disposables.clear();
    }
}
