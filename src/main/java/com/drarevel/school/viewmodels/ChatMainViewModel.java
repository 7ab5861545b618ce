/*
 * Keeps the local chat store in step with the server and tells the screen while a fetch is
 * running. getChatlist and insertChat both post a JSON string to the getAllChat endpoint, unpack
 * the returned data into single messages and pass each one to the repository to insert or update.
 * The screen reads messages back through the repository's LiveData queries, not from the network
 * response. isLoading is set before each request and cleared when its stream ends in success or
 * error, and every subscription is held in one CompositeDisposable tied to the ViewModel's
 * lifetime.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.modal.GetChatMainPojo;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.ChatMainRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatMainViewModel extends AndroidViewModel {
    /**
     * Holds no value at first, so observers of getLoadingStatus receive nothing until the first
     * request posts true.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    ChatMainRepository chatMainRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ChatMainViewModel(Application application) {
        super(application);
        chatMainRepository = new ChatMainRepository(application);
    }

    /**
     * single is sent unchanged as the JSON request body, so the caller must pass an already
     * serialised string.
     */
    public void getChatlist(String single) {
        // postValue, unlike setValue, can be called from any thread; observers receive the value
        // on the main thread.
        isLoading.postValue(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), single);
        // Each subscription is added to disposables, which is cleared in onCleared.
        disposables.add(new ApiClient().getClient().getAllChat(body)
                .map(new Function<GetChatMainPojo, List<ChatMainModel>>() {
                    @Override
                    public List<ChatMainModel> apply(GetChatMainPojo loginGetPojo) throws Exception {
                        return loginGetPojo.getData();
                    }
                }).flatMapIterable(new Function<List<ChatMainModel>, Iterable<? extends ChatMainModel>>() {
                    @Override
                    public Iterable<? extends ChatMainModel> apply(List<ChatMainModel> uploadedAssignmentPojos) throws Exception {
                        return uploadedAssignmentPojos;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ChatMainModel>() {
                    @Override
                    public void onNext(ChatMainModel chatMainModel) {
                       chatMainRepository.insertOrUpdateAsyncTask(chatMainModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Log.e rejects a null message, so the localized message is passed through
                        // String.valueOf before the loading flag is reset.
                        Log.e("TAG", String.valueOf(e.getLocalizedMessage()));
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after every item of the response has been passed to the
                        // repository, so the flag drops after the last insert call is made.
                        isLoading.postValue(false);
                    }
                }));

    }

    public LiveData<List<ChatMainModel>> getAllMesage(int tutorId,String userId) {
        return chatMainRepository.getAllMesage(tutorId,userId);
    }
    public LiveData<List<ChatMainModel>> getLastDate(int tutorId,String userId) {
        return chatMainRepository.getLastDate(tutorId,userId);
    }

    public void savePendingMessage(ChatMainModel chatMainModel) {
        chatMainRepository.insertOrUpdateAsyncTaskPending(chatMainModel);
    }

    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }

    /**
     * Sends the same getAllChat request and applies the same item-by-item repository update as
     * getChatlist; only the extra completion log differs.
     */
    public void insertChat(String single) {
        isLoading.postValue(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), single);
        disposables.add(new ApiClient().getClient().getAllChat(body)
                .map(new Function<GetChatMainPojo, List<ChatMainModel>>() {
                    @Override
                    public List<ChatMainModel> apply(GetChatMainPojo loginGetPojo) throws Exception {
                        return loginGetPojo.getData();
                    }
                }).flatMapIterable(new Function<List<ChatMainModel>, Iterable<? extends ChatMainModel>>() {
                    @Override
                    public Iterable<? extends ChatMainModel> apply(List<ChatMainModel> uploadedAssignmentPojos) throws Exception {
                        return uploadedAssignmentPojos;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ChatMainModel>() {
                    @Override
                    public void onNext(ChatMainModel chatMainModel) {
                        chatMainRepository.insertOrUpdateAsyncTask(chatMainModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", String.valueOf(e.getLocalizedMessage()));
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("TAG", "Completed");
                        isLoading.postValue(false);
                    }
                }));

    }
    public void insertOrUpdateAsyncTask(ChatMainModel single) {
        chatMainRepository.insertOrUpdateAsyncTask(single);
    }

    @Override
    protected void onCleared() {
        // Disposes every pending request, so no callback writes to the repository or the loading
        // flag after the ViewModel is gone.
        disposables.clear();
        super.onCleared();
    }

}
