/*
 * Connects callers to the AdminAssignmentData DAO obtained from DrarevelRoomDatabase. Reads pass
 * straight through: the filtered list and the last-date query return the DAO's LiveData, while the
 * lookup by assignment id runs on the calling thread. Writes go to small AsyncTask subclasses, so
 * insert, update and insertOrUpdate return at once and give no completion callback. insertOrUpdate
 * reads the stored copy first and writes only when that copy is absent or differs.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.AdminAssignmentData;

import java.util.List;

public class AdminAssignmentDataRepository {

    /**
     * Set once in the constructor and handed to every task the repository starts.
     */
    private AdminAssignmentDataDao adminAssignmentDataDao;

    public AdminAssignmentDataRepository(Application application) {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        adminAssignmentDataDao = db.adminAssignmentDataDao();
    }

    public LiveData<List<AdminAssignmentData>> getAssignmentBy(long classId, long branchId, long sectionId) {
        return adminAssignmentDataDao.getAllAssignmentsBy(classId,branchId,sectionId);
    }

    public LiveData<AdminAssignmentData> getLastDate(long currentDate) {
        return adminAssignmentDataDao.getLastDate(currentDate);
    }

    /**
     * Runs the DAO lookup on the caller's thread and matches on the assignment id passed in.
     */
    public AdminAssignmentData getAssignmentByClassId(int assignmentId) {
        return adminAssignmentDataDao.getItemByAssignmentId(assignmentId);

    }

    public void insert(AdminAssignmentData assi_data) {
        new insertAsyncTask(adminAssignmentDataDao).execute(assi_data);
    }

    public void update(AdminAssignmentData assi_data) {
        new updateAsyncTask(adminAssignmentDataDao).execute(assi_data);
    }

    public void insertOrUpdate(AdminAssignmentData item) {
        new insertOrUpdateAsyncTask(adminAssignmentDataDao).execute(item);

    }

    /**
     * The nested tasks are static and keep only the DAO, not a reference to the repository; each
     * writes just params[0] and ignores any further arguments.
     */
    private static class insertAsyncTask extends AsyncTask<AdminAssignmentData, Void, Void> {

        private AdminAssignmentDataDao mAsyncTaskDao;

        insertAsyncTask(AdminAssignmentDataDao dao) {

            mAsyncTaskDao = dao;

        }

        @Override
        protected Void doInBackground(final AdminAssignmentData... params) {

            mAsyncTaskDao.insert(params[0]);
            return null;

        }

    }

    private static class updateAsyncTask extends AsyncTask<AdminAssignmentData, Void, Void> {

        private AdminAssignmentDataDao asyncTaskDao;

        updateAsyncTask(AdminAssignmentDataDao dao) {
            asyncTaskDao = dao;
        }

        @Override

        protected Void doInBackground(final AdminAssignmentData... params) {
            asyncTaskDao.update(params[0]);
            return null;

        }

    }

    private static class insertOrUpdateAsyncTask extends AsyncTask<AdminAssignmentData, Void, Void> {

        private AdminAssignmentDataDao asyncTaskDao;

        insertOrUpdateAsyncTask(AdminAssignmentDataDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final AdminAssignmentData... params) {

            // The assignment id is cast to int to fit the DAO lookup's parameter type.
            AdminAssignmentData assData = asyncTaskDao.getItemByAssignmentId((int) params[0].getAssignmentId());
            if (assData != null && params[0] != null) {
                // Equality is decided by AdminAssignmentData.equals: a match skips the write
                // entirely, and any difference overwrites the stored row with update.
                if (assData.equals(params[0])){
                    return null;
                } else {
                    asyncTaskDao.update(params[0]);
                }

            } else {
                // No stored row was found for that id, so the item is inserted as new.
                asyncTaskDao.insert(params[0]);

            }
            return null;

        }
    }
}
