/*
 * Loads a student's fee payments for a parent. requestPayment cancels any earlier request and
 * fetches fee data on an IO thread. On the main thread it collects each Payment into the in-memory
 * listpayment, which getPaymentList hands out directly. Stored payments are read separately from
 * PaymentRepository through getPayment. isLoading marks the start and end of a fetch and is
 * exposed twice, as getLoading and getLoadingStatus.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.util.Log;

import com.drarevel.school.modal.GetFeeDetailPOJO;
import com.drarevel.school.modal.Payment;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.PaymentRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ParentViewModel extends AndroidViewModel {


    private PaymentRepository paymentRepository;

    /**
     * Filled only by requestPayment's observer; callers of getPaymentList get this same instance,
     * so a list read before onComplete can still grow.
     */
    private List<Payment> listpayment;

    private Context context;

    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    private MutableLiveData<String> message = new MutableLiveData<>();

    private MutableLiveData<List<GetFeeDetailPOJO.Datum>> payments = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();


    public ParentViewModel(Application context) {
        super(context);
        listpayment = new ArrayList<>();
        this.context = context;
        paymentRepository = new PaymentRepository(context);
    }

    /**
     * Each emitted payment is appended to listpayment, which is emptied at the start of every
     * call, and any earlier pending request is cancelled.
     */
    public void requestPayment(long orgId, long academicId, long classId, long branchId, long studentId, String name) {

        // Clearing first disposes the previous subscription, so its callbacks cannot append to the
        // list after the next line empties it.
        disposables.clear();
        listpayment.clear();
        isLoading.postValue(true);

        disposables.add(
                new ApiClient().getClient().getFeeReportParent(orgId, academicId, classId, branchId, studentId, name)
                        .map(new Function<GetFeeDetailPOJO, List<Payment>>() {

                            // Unwraps the response's data list; flatMapIterable below then emits
                            // each payment singly, so onNext runs once per payment and an empty
                            // list completes with nothing added.
                            @Override
                            public List<Payment> apply(GetFeeDetailPOJO getFeeDetailPOJO) throws Exception {
                                return getFeeDetailPOJO.getData();
                            }
                        })
                        .flatMapIterable(new Function<List<Payment>, Iterable<Payment>>() {

                            @Override
                            public Iterable<Payment> apply(List<Payment> payments) throws Exception {
                                return payments;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Payment>() {


                            @Override
                            public void onNext(Payment payment) {
                                Log.e("TAG", "message" + payment.getBalance_Amount());
                                // Payments are appended in the order the response lists them;
                                // nothing is written to the repository here.
                                listpayment.add(payment);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("TAG", String.valueOf(e.getLocalizedMessage()), e);
                                // The list keeps only what was added before the error; the flag is
                                // reset so the loading state still ends.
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
     * Reads stored payments from PaymentRepository; this class never writes to that store.
     */
    public LiveData<List<Payment>> getPayment(long orgId, long academicId, long classId, long branchId, long studentId) {
        return paymentRepository.getPayment(orgId, academicId, classId, branchId, studentId);
    }

    public List<Payment> getPaymentList() {
        return listpayment;
    }

    public LiveData<List<GetFeeDetailPOJO.Datum>> getPayments() {
        return payments;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return isLoading;
    }

    /**
     * Cancels any running request without starting a new one; listpayment is left as it is.
     */
    public void clear() {
        disposables.clear();
    }

    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }


}
