/*
 * Fetches message lists from the server for several inbox views and saves each message into the
 * local store through MessageRepository, while screens read stored messages back from the same
 * repository as LiveData. Each request method sets isLoading to true, maps the response to its
 * data list, and flattens it into single messages on an io thread. It then stamps caller-supplied
 * ids onto each message on the main thread and upserts it. isLoading turns false on completion or
 * error, and all request subscriptions sit in one CompositeDisposable that clear() cancels.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.util.Log;

import com.drarevel.school.modal.GetAdminCircularParentPOJO;
import com.drarevel.school.modal.GetCircularPOJO;
import com.drarevel.school.modal.GetStaffCircularPOJO;
import com.drarevel.school.modal.Message;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.MessageRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChatViewModel extends AndroidViewModel {

    /**
     * Posted true when a request starts and false when it completes or fails. Because postValue
     * hands the value to the main thread, a true and a false posted in quick succession may reach
     * observers only as false.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Holds every request subscription made here, so clear() can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MessageRepository messageRepository;
    Message message = null;

    public ChatViewModel(@NonNull Application application) {
        super(application);
        // Created once per ViewModel and shared by every request and query method.
        messageRepository = new MessageRepository(application);
    }

    /**
     * Stores a message locally without any network call; savePendingMultipleMessage does the same
     * for a whole list.
     */
    public void savePendingMessage(Message message) {
        messageRepository.insert(message);
    }

    public void savePendingMultipleMessage(List<Message> messages) {
        messageRepository.insertMultiplemessage(messages);
    }


    /**
     * Asks the admin circular endpoint for messages for the given org and class ids after
     * lastDate, and upserts each one locally. For a response holding three messages, onNext runs
     * three times and three rows are upserted, then onComplete sets isLoading to false. An empty
     * list goes straight to onComplete and stores nothing.
     */
    public void requestMessagesForClassWithAsync(long orgId, String classIds, long userId,
                                                 long staffId, String lastDate) {
        isLoading.postValue(true);
        disposables.add(new ApiClient().getClient()
                .getCircularParentForAdminAsyn(orgId,classIds, userId, staffId,lastDate)
                .map(new Function<GetAdminCircularParentPOJO, List<Message>>() {
                    // RxJava 2 rejects a null return from map, so a response whose getData() is
                    // null ends in onError rather than onComplete.
                    @Override
                    public List<Message> apply(@NonNull GetAdminCircularParentPOJO getAdminCircularParentPOJO) throws Exception {
                        return getAdminCircularParentPOJO.getData();
                    }
                }).flatMapIterable(new Function<List<Message>, Iterable<Message>>() {
                    // Emitting the list's items one at a time lets each message be stamped and
                    // stored on its own.
                    @Override
                    public Iterable<Message> apply(@NonNull List<Message> getAdminCircularParentModelList) throws Exception {
                        return getAdminCircularParentModelList;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Message>() {
                    // Runs on the main thread because of observeOn, while the request and mapping
                    // run on an io thread. orgId is taken from the argument and set on the message
                    // before the upsert.
                    @Override
                    public void onNext(@NonNull Message checkModel) {
                        Log.e("TAG", "message");
                        checkModel.setOrgId(orgId);
                        messageRepository.insertOrUpdate(checkModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure only logs and clears the loading flag; messages upserted
                        // before the failure stay stored.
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
     * Calls the same endpoint as requestMessagesForClassWithAsync, but passes userTypeId and acdId
     * in the third and fourth positions, where that method passes userId and staffId. Results are
     * stored the same way, with orgId stamped on each message.
     */
    public void getMessagesForStaffAdmin(long orgId, String classId, long userTypeId, long acdId, String date) {
        isLoading.postValue(true);
        disposables.add(new ApiClient().getClient()
                .getCircularParentForAdminAsyn(orgId, classId,userTypeId, acdId, date)
                .map(new Function<GetAdminCircularParentPOJO, List<Message>>() {
                    @Override
                    public List<Message> apply(@NonNull GetAdminCircularParentPOJO getAdminCircularParentPOJO) throws Exception {
                        return getAdminCircularParentPOJO.getData();
                    }
                }).flatMapIterable(new Function<List<Message>, Iterable<Message>>() {
                    @Override
                    public Iterable<Message> apply(@NonNull List<Message> getAdminCircularParentModelList) throws Exception {
                        return getAdminCircularParentModelList;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Message>() {
                    @Override
                    public void onNext(@NonNull Message checkModel) {
                        Log.d("getStaffId",""+checkModel.getStaffId());
                        Log.d("getClassId",""+checkModel.getClassId());
                        checkModel.setOrgId(orgId);
                        messageRepository.insertOrUpdate(checkModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Sends the same request and stores results exactly as getMessagesForStaffAdmin; only the
     * logged fields differ.
     */
    public void getMessagesForStaff(long orgId, String classId, long userTypeId, long acdId, String date) {
        isLoading.postValue(true);
        disposables.add(new ApiClient().getClient()
                .getCircularParentForAdminAsyn(orgId, classId,userTypeId, acdId, date)
                .map(new Function<GetAdminCircularParentPOJO, List<Message>>() {
                    @Override
                    public List<Message> apply(@NonNull GetAdminCircularParentPOJO getAdminCircularParentPOJO) throws Exception {
                        return getAdminCircularParentPOJO.getData();
                    }
                }).flatMapIterable(new Function<List<Message>, Iterable<Message>>() {
                    @Override
                    public Iterable<Message> apply(@NonNull List<Message> getAdminCircularParentModelList) throws Exception {
                        return getAdminCircularParentModelList;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Message>() {
                    @Override
                    public void onNext(@NonNull Message checkModel) {
                        Log.d("getStaffId",""+checkModel.getStaffId());
                        Log.d("getClassId",""+checkModel.getClassId());
                        checkModel.setOrgId(orgId);
                        Log.d("getDate",""+checkModel.getDate());
                        messageRepository.insertOrUpdate(checkModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Fetches a parent's inbox through getParentInbox, using the fixed sync tag PARENTMSG_SYNC,
     * and upserts each message.
     */
    public void requestParentInboxWith(long orgId, long acdId, long userTypeId, long staffId,
                                       long classId, long studentId, String lastDate) {
        isLoading.postValue(true);
        disposables.add(new ApiClient().getClient()
                .getParentInbox(orgId, acdId, userTypeId, staffId, classId,
                        studentId, lastDate, "PARENTMSG_SYNC")
                .map(new Function<GetCircularPOJO, List<Message>>() {
                    @Override
                    public List<Message> apply(@NonNull GetCircularPOJO getCircularPOJO) throws Exception {
                        return getCircularPOJO.getData();
                    }
                }).flatMapIterable(new Function<List<Message>, Iterable<Message>>() {
                    @Override
                    public Iterable<Message> apply(@NonNull List<Message> getCircularParentModelList) throws Exception {
                        return getCircularParentModelList;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Message>() {
                    @Override
                    public void onNext(@NonNull Message checkModel) {
                        // orgId and studentId are taken from the caller rather than the response,
                        // so each stored row carries the ids this request was made for.
                        checkModel.setOrgId(orgId);
                        checkModel.setStudentId(studentId);
                        messageRepository.insertOrUpdate(checkModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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

    /**
     * Reads from the local store only; requestParentInboxWith is what refreshes it from the
     * server.
     */
    public LiveData<List<Message>> getMessagesForParentInboxBy(long orgId, long acdId, long classId,
                                                               long studentId, long roleId, long staffId) {
        return messageRepository.getMessagesForParentInboxBy(orgId, acdId, classId, studentId, roleId, staffId);
    }

    /**
     * Returns one stored message for the same six filters that getMessagesForParentInboxBy uses.
     */
    public LiveData<Message> getMessagesForParentInboxLastDate(long orgId, long acdId, long classId,
                                                               long studentId, long roleId, long staffId) {
        return messageRepository.getMessagesForParentInboxLastDate(orgId, acdId, classId, studentId, roleId, staffId);
    }

    /**
     * Fetches the staff inbox after lastDate and stamps orgId, acdId and staffId onto each message
     * before the upsert, so every stored row carries the ids this request was made with.
     */
    public void requestStaffInboxWith(long orgId, long acdId, long staffId, String lastDate) {
        isLoading.postValue(true);
        disposables.add(new ApiClient().getClient()
                .getCircularStaffObservable(orgId, acdId, staffId, lastDate)
                .map(new Function<GetStaffCircularPOJO, List<Message>>() {
                    @Override
                    public List<Message> apply(@NonNull GetStaffCircularPOJO getStaffCircularPOJO) throws Exception {
                        return getStaffCircularPOJO.getData();
                    }
                }).flatMapIterable(new Function<List<Message>, Iterable<Message>>() {
                    @Override
                    public Iterable<Message> apply(@NonNull List<Message> getStaffCircularDataList) throws Exception {
                        return getStaffCircularDataList;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Message>() {
                    @Override
                    public void onNext(@NonNull Message checkModel) {
                        checkModel.setOrgId(orgId);
                        checkModel.setAcademicId(acdId);
                        checkModel.setStaffId(staffId);
                        messageRepository.insertOrUpdate(checkModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // As in the other requests, the error is logged and the loading flag
                        // cleared; rows already upserted are kept.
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

    /**
     * This and the query methods below it, down to findByStaffIds, pass straight through to the
     * repository and touch neither the network nor isLoading.
     */
    public LiveData<List<Message>> getStaffInboxBy(long orgId, long acdId, long staffId) {
        return messageRepository.getStaffDataBy(orgId, acdId, staffId);
    }

    public LiveData<Message> getLastDateStaffLoginStaff(long orgId, long acdId, long staffId) {
        return messageRepository.getLastDateStaffLoginStaff(orgId, acdId, staffId);
    }

    public LiveData<List<Message>> getAllForClassId(int classId) {
        return messageRepository.getMessagesClassId(classId);
    }

    /**
     * Takes an int staffId, while getLastDateSyncStaff takes a long; the two call different
     * repository methods.
     */
    public LiveData<Message> getLastDateSync(int staffId) {
        return messageRepository.getLastDateSync(staffId);
    }
    public LiveData<Message> getLastDateSyncStaff(long staffId) {
        return messageRepository.getLastDateSyncStaff(staffId);
    }

    public LiveData<List<Message>> getAllClassIdData(int classId) {
        return messageRepository.getAllClassIdData(classId);
    }

    public LiveData<Message> getLastDateStaffLogin(long staffId) {
        return messageRepository.getLastDateStaffLogin(staffId);
    }

    /**
     * Passes the whole class id array to the repository in one call; findByStaffIds does the same
     * for staff ids.
     */
    public LiveData<List<Message>> findByIds(int[] classIds) {
        return messageRepository.findByIds(classIds);
    }

    public LiveData<List<Message>> getAllForStaffId(int staffId) {
        return messageRepository.getMessagesStaffId(staffId);
    }

    public LiveData<List<Message>> getAllStaffIdData(int staffId) {
        return messageRepository.getAllStaffIdData(staffId);
    }

    public LiveData<List<Message>> findByStaffIds(int[] staffIds) {
        return messageRepository.findByStaffIds(staffIds);
    }

    /**
     * Exposed as read-only LiveData, so observers cannot post to it.
     */
    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }

    /**
     * Disposing stops any later onNext, onError or onComplete calls, so a cancelled request leaves
     * isLoading at whatever value it last had. Using clear rather than dispose keeps the container
     * usable for later requests.
     */
    public void clear() {
        disposables.clear();
    }
}
