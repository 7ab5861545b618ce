/*
 * Downloads chat history from the network into local storage, while screens read the stored
 * history as LiveData. getChatlist posts raw JSON, takes the list out of the response, splits it
 * into single items, and hands each item to the repository for insert-or-update. isLoading is true
 * while a request runs and false once it completes or fails. Work runs on an io scheduler with
 * results delivered on the Android main thread, and subscriptions are held in a
 * CompositeDisposable that is cleared with the ViewModel.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.ChatMainHistoryModel;
import com.drarevel.school.modal.GetChatMainHistoryPojo;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.ChatFrontHistoryRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatFrontHistoryViewModel extends AndroidViewModel {

    ChatFrontHistoryRepository chatMainRepository;

    /**
     * Set with postValue, so it can be updated from any thread.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Holds every getChatlist subscription, so onCleared can dispose requests that are still
     * running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    public ChatFrontHistoryViewModel(Application application) {
        super(application);
        chatMainRepository = new ChatFrontHistoryRepository(application);
    }

    /**
     * Each call adds another subscription. Calls that overlap run side by side, and whichever ends
     * first sets isLoading to false.
     */
    public void getChatlist(String jsonObject) {
        isLoading.postValue(true);
        // Create a JSON request body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);
        disposables.add(new ApiClient().getClient()
                .getAllCHathistoryFront(requestBody)
                .map(new Function<GetChatMainHistoryPojo, List<ChatMainHistoryModel>>() {
                    @Override
                    public List<ChatMainHistoryModel> apply(GetChatMainHistoryPojo ticketsModel) throws Exception {
                        // extract the history list from the response
                        return ticketsModel.getData();
                    }
                })
                //convert a single List<ChatMainHistoryModel> object to individual ChatMainHistoryModel objects
                .flatMapIterable(new Function<List<ChatMainHistoryModel>, Iterable<ChatMainHistoryModel>>() {
                    @Override
                    public Iterable<ChatMainHistoryModel> apply(List<ChatMainHistoryModel> chatMainModelList) throws Exception {
                        return chatMainModelList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ChatMainHistoryModel>() {
                    @Override
                    public void onNext(ChatMainHistoryModel chatMainModel) {
                        // Called once for each history item in response order. Items stored before
                        // an error stay stored.
                        chatMainRepository.insertOrUpdateAsyncTask(chatMainModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", String.valueOf(e.getLocalizedMessage()), e);
                        // Errors are logged with their stack trace, and the loading flag is
                        // cleared just as on success.
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        isLoading.postValue(false);
                    }
                }));
    }

    /**
     * Passes the user id to the repository and returns its LiveData as is, without any network
     * call.
     */
    public LiveData<List<ChatMainHistoryModel>> getAllMesage(int currentUserId) {
        return chatMainRepository.getAllMesage(currentUserId);
    }

    @Override
    protected void onCleared() {
        // clear, unlike dispose, disposes the running requests and leaves the container usable.
        disposables.clear();
        super.onCleared();
    }


}
