/*
 * Downloads the class list for a staff member, upserts each class through ClassRepository, and
 * reads stored classes back as LiveData. The request flattens the response into single GroupData
 * entries on an io thread and drops the entry named All Class. On the main thread it stamps the
 * caller's five ids onto each remaining entry and upserts it. isLoading is true while the request
 * runs and false once it completes or fails, and clear() cancels any request still running.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.util.Log;

import com.drarevel.school.modal.GetCircularClassPOJO;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.ClassRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ClassViewModel extends AndroidViewModel {

    //region Private Variables
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Created once in the constructor and used by both the request and the query.
     */
    private ClassRepository mRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    //endregion

    public ClassViewModel(@NonNull Application application) {
        super(application);
        mRepository = new ClassRepository(application);

    }

    /**
     * The client call takes staffId before userTypeId, unlike the order of this method's
     * parameters, so keep the two in step when editing either signature.
     */
    public void requestClassListBy(int orgId, int acdId, int userTypeId,
                                   int staffId, int roleId) {
        // show progress bar
        isLoading.postValue(true);
        disposables.add(new ApiClient().getClient()
                .requestCircularClassDetails(orgId, acdId, staffId,userTypeId,roleId)
                .map(new Function<GetCircularClassPOJO, List<GroupData>>() {
                    @Override
                    public List<GroupData> apply(@NonNull GetCircularClassPOJO getCircularClassPOJO) throws Exception {
                        return getCircularClassPOJO.getData();
                    }
                })
                .flatMapIterable(new Function<List<GroupData>, Iterable<GroupData>>() {
                    @Override
                    public Iterable<GroupData> apply(@NonNull List<GroupData> getCircularClassDataList) throws Exception {
                        return getCircularClassDataList;
                    }
                })
                .filter(new Predicate<GroupData>() {
                    // Filtering before the upsert keeps the All Class entry out of the store. A
                    // null class name makes equals throw, and RxJava routes that to onError.
                    @Override
                    public boolean test(GroupData groupData) throws Exception {
                        return !groupData.getClassName().equals("All Class");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupData>() {
                    @Override
                    public void onNext(@NonNull GroupData checkModel) {
                        // These ids come from the request rather than the response, so each stored
                        // class records the orgId, acdId, userTypeId, staffId and roleId it was
                        // fetched with.
                        checkModel.setOrgId(orgId);
                        checkModel.setAcademicId(acdId);
                        checkModel.setUserTypeId(userTypeId);
                        checkModel.setStaffId(staffId);
                        checkModel.setRoleId(roleId);
                        mRepository.insertOrUpdate(checkModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("ViewModel",String.valueOf(e.getLocalizedMessage()), e);
                        // HIDE progress bar
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // HIDE PROGRESS BAR
                        isLoading.postValue(false);
                    }
                })
        );
    }

    //get students class list
    public LiveData<List<GroupData>> getClassBy(long orgId, long acdId, long staffId,
                                                long classId, long  userTypeId) {
        // Reads from the local store only; it takes long ids, while requestClassListBy takes int
        // ones.
        return mRepository.getClassesBy(orgId, acdId, staffId, classId, userTypeId);
    }

    public LiveData<Boolean> getLoading() {
        return isLoading;
    }

    /**
     * Cancels a request still running; isLoading then keeps its current value, because neither
     * onComplete nor onError runs after disposal.
     */
    public void clear() {
        disposables.clear();
    }

}
