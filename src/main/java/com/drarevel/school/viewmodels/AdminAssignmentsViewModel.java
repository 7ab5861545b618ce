/*
 * Fetches one section's assignment list from the remote API and stores each assignment through
 * AssignmentAdminRepository. It also exposes a loading flag and a LiveData query over the stored
 * rows. getAssignmentSectionDetailsData runs the call on an IO thread, splits the response's data
 * list into single items and passes each one to insertOrUpdate on the main thread. The fetch
 * method returns nothing, so screens read the results by observing getAdminAssignmentDataList.
 * Fetches are cancelled only when a caller invokes clear.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.AssignmentData;
import com.drarevel.school.modal.GetAssignmentSectionPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.AssignmentAdminRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AdminAssignmentsViewModel extends AndroidViewModel {
    private AssignmentAdminRepository assignmentAdminRepository;
    /**
     * Keeps every fetch subscription so clear can cancel them; onCleared is not overridden, so
     * nothing here cancels them automatically.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Has no value until the first fetch, then is true while a fetch runs; postValue lets it be
     * set from any thread.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public AdminAssignmentsViewModel(Application application) {
        super(application);
        assignmentAdminRepository = new AssignmentAdminRepository(application);
    }

    public void getAssignmentSectionDetailsData(long orgid, long acdid, long secid,long subid,long tecid,long secid_fk){
        // Raised before subscribing, so observers see loading even if the request fails at once.
        isLoading.postValue(true);
        // A new ApiClient is built for each call; the six ids go to the API unchanged, including
        // both secid and secid_fk.
        disposables.add(new ApiClient().getClient().getAssignmentSectionList(orgid, acdid, secid, subid, tecid,secid_fk)
                .map(new Function<GetAssignmentSectionPOJO, List<AssignmentData>>() {
                    @Override
                    public List<AssignmentData> apply(GetAssignmentSectionPOJO getAssignmentSectionPOJO) throws Exception {
                        // If getData returns null, RxJava 2 sends a NullPointerException to
                        // onError and nothing is stored.
                        return getAssignmentSectionPOJO.getData();
                    }
                })
                .flatMapIterable(new Function<List<AssignmentData>, Iterable<AssignmentData>>() {
                    @Override
                    public Iterable<AssignmentData> apply(List<AssignmentData> assignmentData) throws Exception {
                        // Emits one item per assignment, so an empty list completes at once
                        // without any inserts.
                        return assignmentData;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AssignmentData>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull AssignmentData assignmentData) {
                        // Runs on the main thread because of observeOn, and stores one assignment
                        // per emission.
                        assignmentAdminRepository.insertOrUpdate(assignmentData);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // String.valueOf keeps a null message from breaking the log call.
                        Log.e("AAVM",String.valueOf(e.getLocalizedMessage()), e);
                        // Error and completion both lower the flag, so the spinner ends whichever
                        // way the stream stops.
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        isLoading.postValue(false);
                    }
                }));

    }
    /**
     * Reads stored rows and does not start a fetch, so it returns whatever earlier fetches saved
     * for these ids.
     */
    public LiveData<List<AssignmentData>> getAdminAssignmentDataList(long orgid, long acdid, long secid,long subid,long tecid,long sec_fk) {
        return assignmentAdminRepository.getAllAdminAssignments(orgid, acdid, secid, subid, tecid,sec_fk);
    }

    public LiveData<Boolean> getLoadingState() {
        return isLoading;
    }

    public void clear() {
        // clear disposes the pending fetches but leaves the container usable, so later fetches can
        // still be added.
        disposables.clear();
    }
}
