/*
 * Gives callers the staff chat entries. The per-organisation LiveData list is passed straight
 * through from the DAO, and writes go through an AsyncTask that chooses between update and insert
 * off the calling thread.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.StaffListModel;

import java.util.List;

public class StaffListChatRepository
{

    StaffListChatDao staffListChatDao;

    public StaffListChatRepository(android.app.Application application) {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        staffListChatDao = db.staffListChatDao();
    }

    public void insertOrUpdateAsyncTask(StaffListModel staffListModel) {
        new insertOrUpdateAsyncTaskResultMarkList(staffListChatDao).execute(staffListModel);
    }

    public LiveData<List<StaffListModel>> getAllStaffList(int orgid) {
        return staffListChatDao.getAllStaffList(orgid);
    }

    private static class insertOrUpdateAsyncTaskResultMarkList extends AsyncTask<StaffListModel, Void, Void> {

        private StaffListChatDao asyncTaskDao;

        insertOrUpdateAsyncTaskResultMarkList(StaffListChatDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final StaffListModel... params) {
            StaffListModel response = params[0];
            // An existing entry is found by organisation and login id. If one is found, only the
            // name and role are rewritten, so the incoming model's mob_No, photo or userType_Id is
            // not stored.
            StaffListModel staffListModels = asyncTaskDao.getByOrd_id(response.getOrg_Id(), response.getLogin_Id());

            if (staffListModels != null) {
                asyncTaskDao.update(response.getOrg_Id(),response.getLogin_Id(),response.getStaff_name(), response.getRole_Name());
            } else {
                asyncTaskDao.insert(params[0]);
            }
            return null;
        }

    }
}
