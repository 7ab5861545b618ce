/*
 * Loads a student's transport records from the network with RxJava and stores each one through the
 * repository, while the screen reads the stored records as LiveData from that same repository.
 * requestTransport only writes and getTransportData is the read path, so the UI gets its data by
 * observing getTransportData rather than from requestTransport. A loading flag covers each
 * request, and the pending subscription is disposed when the ViewModel is cleared.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.GetTransportPOJO;
import com.drarevel.school.modal.Transport;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.TransportRespository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TransportViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    /**
     * Holds the in-flight request so onCleared can dispose it and stop callbacks from reaching a
     * cleared ViewModel.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private TransportRespository transportRespository;

    public TransportViewModel(Application application) {
        super(application);
        this.transportRespository = new TransportRespository(application);
    }

    public void requestTransport(final Integer orgId, final Integer academicId, final Integer studentID, String modeRead) {

        isLoading.postValue(true);

        // API call to get the transport report; each entry is stored through the repository
        disposables.add(new ApiClient().getClient().getTransportReport(orgId, academicId, studentID, modeRead)
                .map(new Function<GetTransportPOJO, List<Transport>>() {
                    @Override
                    public List<Transport> apply(GetTransportPOJO getTransportPOJO) throws Exception {
                        return getTransportPOJO.getData();
                    }
                })
                .flatMapIterable(new Function<List<Transport>, Iterable<Transport>>() {
                    @Override
                    public Iterable<Transport> apply(List<Transport> transports) throws Exception {
                        return transports;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Transport>() {

                    @Override
                    public void onNext(Transport transport) {
                        // Each response item is stamped with the request keys so the repository
                        // stores it under the same ids that getTransportData later queries by.
                        transport.setOrgId(orgId);
                        transport.setAcademicId(academicId);
                        transport.setStudentId(studentID);
                        transportRespository.insertOrUpdate(transport);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getLocalizedMessage may be null, so it is turned into a string before
                        // Log.e takes it as its message argument.
                        Log.e("TAG", String.valueOf(e.getLocalizedMessage()));
                        // A failure part way through keeps the records that onNext has already
                        // inserted.
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        isLoading.postValue(false);
                    }
                })
        );
    }

    public LiveData<List<Transport>> getTransportData(Integer orgId, Integer academicId, Integer studentId) {
        return transportRespository.getTransport(orgId, academicId, studentId);
    }

    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }

    @Override
    protected void onCleared() {
        // clear disposes the pending request and leaves the container usable.
        disposables.clear();
        super.onCleared();
    }

}
