/*
 * Gives callers a holiday list filtered by organisation and academic ids, plus an insert-or-update
 * that runs on a background AsyncTask, both through the shared database's HolidayDao.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.Holiday;

import java.util.List;

public class HolidayRepository {

    private HolidayDao holidayDao;

    public HolidayRepository(Application application) {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        holidayDao = db.holidayDao();
    }

    //Insert or update
    public void insertOrUpdate(Holiday holiday) {
        // Returns at once; the lookup and write happen later off the main thread, so a read made
        // right after may not show the change.
        new insertOrUpdateAsyncTask(holidayDao).execute(holiday);
    }
    public LiveData<List<Holiday>> getHolidayList(Integer org_id, Integer academic_id){
        return holidayDao.getHolidayList(org_id,academic_id);
    }
    private static class insertOrUpdateAsyncTask extends AsyncTask<Holiday, Void, Void> {
        private HolidayDao asyncTaskDao;

        insertOrUpdateAsyncTask(HolidayDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Holiday... params) {
            Holiday modal = params[0];
            // getItem takes an int, so a null holiday_Id throws on unboxing here; an existing row
            // with the same id means update, otherwise insert.
            Holiday compareModal = asyncTaskDao.getItem(modal.getHoliday_Id());

            if (compareModal != null) {

                asyncTaskDao.update(modal);
            } else {
                asyncTaskDao.insert(modal);
            }
            return null;
        }
    }
}
