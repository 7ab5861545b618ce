/*
 * Gives callers access to Attendance through the shared DrarevelRoomDatabase. Reads return the
 * DAO's LiveData as is, while insertOrUpdate moves the write onto a background AsyncTask.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.Attendance;

import java.util.List;

public class AttendenceRepository {

    private AttendenceDao attendenceDao;

    public AttendenceRepository(Application application) {

        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        attendenceDao = db.attendenceDao();
    }

    public void insertOrUpdate(Attendance setting) {
        // Each call starts a new task and returns at once, before the write completes.
        new insertOrUpdateAsyncTask(attendenceDao).execute(setting);
    }



    public LiveData<List<Attendance>> getMessagesForParentInboxBy(Integer o, Integer t, Integer id) {

        return attendenceDao.getMessagesForParentInboxBy(o, t, id);
    }

    private static class insertOrUpdateAsyncTask extends AsyncTask<Attendance, Void, Void> {

        private AttendenceDao asyncTaskDao;

        insertOrUpdateAsyncTask(AttendenceDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Attendance... params) {

            // Only the first argument is used.
            Attendance setting = params[0];
            Attendance setting_prv = asyncTaskDao.getdatabymnthname(setting.getMonth_Name());
            // A null lookup by month name means insert; any existing row leads to an update with
            // the whole entity instead.
            if (setting_prv == null) {
                asyncTaskDao.insert(setting);
            } else {
                asyncTaskDao.update(setting);
            }


            return null;
        }
    }
}
