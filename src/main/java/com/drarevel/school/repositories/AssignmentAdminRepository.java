/*
 * Gives the app one entry point to assignment rows in the Room database. Reads go straight to the
 * DAO. Insert, update and insert-or-update are each handed to a small AsyncTask so the write runs
 * off the calling thread. The DAO is fetched once in the constructor and shared by every task.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.AssignmentData;

import java.util.List;

public class AssignmentAdminRepository {

    private AssignmentAdminDao assignmentAdminDao;

    public AssignmentAdminRepository(Application application) {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        assignmentAdminDao = db.assignmentAdminDao();
    }

    public LiveData<List<AssignmentData>> getAllAdminAssignments(long orgId,  long beId, long deptId, long desigId, long staffId, long localeId) {
        return assignmentAdminDao.getAllAssignments();
    }
    /**
     * Queries synchronously on the caller's thread, unlike the three write methods below, which
     * return before anything is stored.
     */
    public AssignmentData getAssignmentByClassId(int section_id)
    {
        return assignmentAdminDao.getItemBySectionId(section_id);
    }
    /**
     * Returns at once; the task's background step performs the insert later, so a read made right
     * after may not see the row yet.
     */
    public void insert(AssignmentData assignData) {
        new insertAsyncTask(assignmentAdminDao).execute(assignData);
    }
    public void update(AssignmentData assignData) {
        new updateAsyncTask(assignmentAdminDao).execute(assignData);
    }
    public void insertOrUpdate(AssignmentData assignData)
    {
        new insertOrUpdateAsyncTask(assignmentAdminDao).execute(assignData);
    }
    /**
     * Each task keeps its own reference to the shared DAO and uses only params[0], so any extra
     * arguments given to execute are ignored.
     */
    private static class insertOrUpdateAsyncTask extends AsyncTask<AssignmentData, Void, Void> {

        private AssignmentAdminDao asyncTaskDao;

        insertOrUpdateAsyncTask(AssignmentAdminDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final AssignmentData... params) {
            // Looks the row up by section id first. If one exists and AssignmentData.equals says
            // it matches the new value, nothing is written; if it differs, it is updated. With no
            // stored row, the value is inserted.
            AssignmentData assingData = asyncTaskDao.getItemBySectionId(params[0].getSectionId());
            if(assingData != null && params[0] != null) {
                if(assingData.equals(params[0])) {
                    return null;
                } else {
                    asyncTaskDao.update(params[0]);
                }
            }  else {
                asyncTaskDao.insert(params[0]);
            }
            return null;
        }

    }

    private static class insertAsyncTask extends AsyncTask<AssignmentData, Void, Void> {

        private AssignmentAdminDao mAsyncTaskDao;

        insertAsyncTask(AssignmentAdminDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final AssignmentData... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }
    private static class updateAsyncTask extends AsyncTask<AssignmentData, Void, Void> {

        private AssignmentAdminDao asyncTaskDao;

        updateAsyncTask(AssignmentAdminDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final AssignmentData... params) {
            asyncTaskDao.update(params[0]);
            return null;
        }
    }
}
