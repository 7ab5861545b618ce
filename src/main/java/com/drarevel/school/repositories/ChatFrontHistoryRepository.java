/*
 * Keeps one chat_mainHistory summary row per org id and chat id, and exposes an organisation's
 * rows as LiveData. Writes go to a background AsyncTask, which looks up the existing row for the
 * model's org id and chat id. It inserts the model when there is none and otherwise overwrites
 * only the summary fields.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;
import android.util.Log;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.ChatMainHistoryModel;

import java.util.List;

public class ChatFrontHistoryRepository {
    ChatMainHistoryDao chatMainDao;
    public ChatFrontHistoryRepository(Application application){
        DrarevelRoomDatabase db= DrarevelRoomDatabase.getDatabase(application);
        chatMainDao=db.chatMainHistoryDao();
    }
    public void insertOrUpdateAsyncTask(ChatMainHistoryModel model){
        // Returns at once; the lookup and the write happen on the task's background thread.
        new insertOrUpdateAsyncTask(chatMainDao).execute(model);
    }
    public LiveData<List<ChatMainHistoryModel>> getAllMesage(int orgid) {

        return chatMainDao.getAllMesage(orgid);

    }

    private static class insertOrUpdateAsyncTask extends AsyncTask<ChatMainHistoryModel, Void, Void> {

        private ChatMainHistoryDao asyncTaskDao;

        insertOrUpdateAsyncTask(ChatMainHistoryDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final ChatMainHistoryModel... params) {

            ChatMainHistoryModel model = params[0];

            ChatMainHistoryModel _model = asyncTaskDao.getByChat_id(model.getOrg_Id(),model.getChat_Id());
            if (_model == null) {
                Log.d("null"," null");
                asyncTaskDao.insert(model);
            } else {
                Log.d("not_null","not_null"+model.getChat_Id()+_model.getChat_Id());
                // Maps getLast_Message to message and getLast_Date to created_Date; to_Type_Id and
                // to_Staff_Id keep their stored values.
                asyncTaskDao.update(model.getOrg_Id(),model.getChat_Id(),model.getLast_Message(),model.getTo_staff_name(),model.getLast_Date(),model.getPhoto());
            }
            return null;
        }
    }
}
