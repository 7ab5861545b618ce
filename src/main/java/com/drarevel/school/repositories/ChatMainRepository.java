/*
 * Reads and writes ChatMainModel rows through the ChatMainDao obtained from the shared
 * DrarevelRoomDatabase. Each write method wraps the model in its own one-shot AsyncTask, so the
 * DAO call runs off the calling thread. The read methods return the DAO's LiveData or RxJava Maybe
 * directly for the caller to observe or subscribe to. The query for pending rows passes status 0,
 * while both update paths here write status 1.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;
import android.util.Log;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.ChatMainModel;

import io.reactivex.Maybe;

import java.util.List;

public class ChatMainRepository {

    /**
     * Set once in the constructor and handed to every background task, which keeps its own
     * reference to it.
     */
    ChatMainDao chatMainDao;


    public ChatMainRepository(Application application) {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        chatMainDao = db.chatMainDao();

    }

    /**
     * A new task is built per call because an AsyncTask instance can run only once. execute()
     * queues it on the platform's shared serial executor, so writes run in the order they were
     * requested.
     */
    public void insertOrUpdateAsyncTask(ChatMainModel chatMainModel) {
        new insertOrUpdateAsyncTask(chatMainDao).execute(chatMainModel);
    }

    /**
     * Inserts at once, without the lookup that insertOrUpdateAsyncTask does first.
     */
    public void insertOrUpdateAsyncTaskPending(ChatMainModel chatMainModel) {
        new insertOrUpdateAsyncTaskPending(chatMainDao).execute(chatMainModel);
    }


    public void changeStatusToSent(ChatMainModel chatMainModel) {
        new updatePeddingMessage(chatMainDao).execute(chatMainModel);
    }


    public LiveData<List<ChatMainModel>> getAllMesage(int org_id, String acc_id) {
        return chatMainDao.getAllMesage(org_id, acc_id);
    }


    public LiveData<List<ChatMainModel>> getLastDate(int org_id, String acc_id) {
        return chatMainDao.getLastDate(org_id, acc_id);
    }

    public Maybe<List<ChatMainModel>> getParentPendingMessages() {
        return chatMainDao.getMessagesWithStatus(0);
    }


    private static class insertOrUpdateAsyncTaskPending extends AsyncTask<ChatMainModel, Void, Void> {

        private ChatMainDao asyncTaskDao;

        insertOrUpdateAsyncTaskPending(ChatMainDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final ChatMainModel... params) {
            // Only the first model is written; any further arguments given to execute() are
            // ignored.
            ChatMainModel chatMainModel = params[0];

            asyncTaskDao.insert(chatMainModel);

            return null;
        }
    }

    private static class insertOrUpdateAsyncTask extends AsyncTask<ChatMainModel, Void, Void> {

        private ChatMainDao asyncTaskDao;

        insertOrUpdateAsyncTask(ChatMainDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final ChatMainModel... params) {
            ChatMainModel chatMainModel = params[0];

            Log.d("local_id", chatMainModel.getLocal_Id() + "");
            // The existing row is looked up by local id, Org_Id and Academic_Id together.
            ChatMainModel dataModel = asyncTaskDao.getByOrd_id(chatMainModel.getLocal_Id(), chatMainModel.getOrg_Id(), chatMainModel.getAcademic_Id());

            if (dataModel == null) {
                Log.d("local_id", "insert");
                asyncTaskDao.insert(chatMainModel);
            } else {
                Log.d("local_id", "update");
                // For example, if the stored row has status 0, update is called with status 1 and
                // the incoming chat id and attachment. If the stored row already has status 1,
                // nothing is written.
                if (dataModel.getStatus() != 1) {
                    asyncTaskDao.update(chatMainModel.getLocal_Id(), chatMainModel.getOrg_Id(), chatMainModel.getChat_Id(), 1, chatMainModel.getAttachment());
                }
            }
            return null;
        }
    }


    private static class updatePeddingMessage extends AsyncTask<ChatMainModel, Void, Void> {

        private ChatMainDao asyncTaskDao;

        updatePeddingMessage(ChatMainDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final ChatMainModel... params) {
            // Keyed only by local id, unlike the upsert lookup, which also matches Org_Id and
            // Academic_Id.
            asyncTaskDao.updateLocalStatus(1, params[0].getLocal_Id());
            return null;
        }
    }

}
