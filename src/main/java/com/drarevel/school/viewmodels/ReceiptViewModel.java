/*
 * Serves a student's fee receipts from ReceiptRepositories and refreshes them from the network.
 * requestReceipt fetches the receipt list on an IO thread and splits it into single receipts. On
 * the main thread it stores each one unchanged through insertOrUpdate, while isLoading tracks the
 * fetch. Pending requests are cleared in onCleared when the ViewModel is destroyed.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.util.Log;

import com.drarevel.school.modal.GetReceiptPOJO;
import com.drarevel.school.modal.Receipt;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.ReceiptRepositories;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReceiptViewModel extends AndroidViewModel {

    private ReceiptRepositories receiptRepositories;

    private Context context;

    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    private MutableLiveData<String> message = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public ReceiptViewModel(Application context) {
        super(context);
        this.context = context;
        receiptRepositories = new ReceiptRepositories(context);
    }

    /**
     * Reads with five values and no branch, although requestReceipt also sends a branchId to the
     * API.
     */
    public LiveData<List<Receipt>> getReceipt(Integer orgId, Integer academicId, Integer classId, Integer term, Integer studentId) {
        return receiptRepositories.getReceipt(orgId, academicId, classId, term, studentId);
    }

    /**
     * Unlike requestResult and requestExamType in this package, this sets no request ids on the
     * receipts, so they are saved exactly as the response gives them.
     */
    public void requestReceipt(Integer orgId, Integer academicId, Integer classId, Integer branchId, Integer term, Integer studentId, String name) {

        isLoading.postValue(true);
        disposables.add(
                new ApiClient().getClient().getFeeGeneratedReceipt(orgId, academicId, classId, branchId, term, studentId, name)
                        .map(new Function<GetReceiptPOJO, List<Receipt>>() {

                            // Unwraps the data list; flatMapIterable then emits one receipt per
                            // element, so an empty list stores nothing and goes straight to
                            // onComplete.
                            @Override
                            public List<Receipt> apply(GetReceiptPOJO getReceiptPOJO) throws Exception {
                                return getReceiptPOJO.getData();
                            }
                        })
                        .flatMapIterable(new Function<List<Receipt>, Iterable<Receipt>>() {

                            @Override
                            public Iterable<Receipt> apply(List<Receipt> Receipt) throws Exception {
                                return Receipt;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Receipt>() {


                            @Override
                            public void onNext(Receipt Receipt) {
                                receiptRepositories.insertOrUpdate(Receipt);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The flag is reset on failure as well, so a failed request also
                                // ends the loading state.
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

    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }

    @Override
    protected void onCleared() {
        // Cancels in-flight requests so their callbacks no longer write to the repository or post
        // to isLoading once the ViewModel is gone.
        disposables.clear();
        super.onCleared();
    }

}
