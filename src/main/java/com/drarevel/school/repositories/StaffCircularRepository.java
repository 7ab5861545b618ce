/*
 * Wraps StaffCircularDao for callers. Reads are forwarded straight to the DAO, and writes are
 * handed to AsyncTask subclasses so the database work runs off the calling thread. The DAO is
 * taken from DrarevelRoomDatabase.getDatabase in the constructor and shared by every task.
 * insertOrUpdate reads the stored row first and then inserts, updates or does nothing, all in one
 * background step.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.GetCircularStaffData;

import java.util.List;

public class StaffCircularRepository
{
    private StaffCircularDao staffCircularDao;

    public StaffCircularRepository(android.app.Application application)
    {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        staffCircularDao = db.staffCircularDao();

    }

    /**
     * Queries synchronously on the caller's thread and passes the int argument to getItem as the
     * staff_Id key; it returns null when no row matches.
     */
    public GetCircularStaffData getStaffCircularDataById(int selectedOrgId)
    {
        return staffCircularDao.getItem(selectedOrgId);
    }

    public void insert (GetCircularStaffData getCircularData)
    {
        // Each call makes a new task because an AsyncTask instance can run only once; the result
        // or failure of the insert is not reported back.
        new insertAsyncTask(staffCircularDao).execute(getCircularData);
    }

    public void update(GetCircularStaffData getCircularStaffData) {
        new updateAsyncTask(staffCircularDao).execute(getCircularStaffData);
    }

    public void insertOrUpdate(GetCircularStaffData getCircularStaffData) {
        new insertOrUpdateAsyncTask(staffCircularDao).execute(getCircularStaffData);
    }

    /**
     * Returns the DAO's LiveData unchanged; its query runs once an observer is active and again
     * after each change to the table.
     */
    public LiveData<List<GetCircularStaffData>> getAllByOrgId(long orgId) {
        return staffCircularDao.getAllByOrgId(orgId);
    }

    private static class insertAsyncTask extends AsyncTask<GetCircularStaffData,Void,Void>
    {

        private StaffCircularDao mAsyncTaskDao;

        insertAsyncTask(StaffCircularDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final GetCircularStaffData... params)
        {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }

    }

    private static class updateAsyncTask extends AsyncTask<GetCircularStaffData,Void,Void>
    {

        private StaffCircularDao asyncTaskDao;

        updateAsyncTask(StaffCircularDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final GetCircularStaffData... params)
        {
            asyncTaskDao.update(params[0]);
            return null;
        }

    }

    private static class insertOrUpdateAsyncTask extends AsyncTask<GetCircularStaffData,Void,Void>
    {

        private StaffCircularDao asyncTaskDao;

        insertOrUpdateAsyncTask(StaffCircularDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final GetCircularStaffData... params)
        {
            // Looks up the stored row by the incoming staff_Id; a null result sends the item to
            // insert.
            GetCircularStaffData getCircularStaffData = asyncTaskDao.getItem(params[0].getStaffId());

            if (getCircularStaffData != null && params[0] != null) {
                // GetCircularStaffData.equals decides whether anything changed; when it reports
                // the stored row equal, no write happens.
                if (getCircularStaffData.equals(params[0])) {
                    return null;
                }
                asyncTaskDao.update(params[0]);
            } else {
                asyncTaskDao.insert(params[0]);
            }
            return null;
        }

    }
}
