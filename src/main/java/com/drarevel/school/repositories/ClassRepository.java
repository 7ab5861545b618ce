/*
 * Wraps ClassDao for callers. The filtered list and the single-row lookup pass straight through.
 * insert, update and insertOrUpdate each queue a one-shot AsyncTask that runs the DAO write off
 * the calling thread. insertOrUpdate first reads the stored row, then chooses between inserting,
 * updating or writing nothing.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.GroupData;

import java.util.List;

public class ClassRepository {

    private ClassDao classDao;


    public ClassRepository(Application application) {

        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        classDao = db.classDao();

    }

    public LiveData<List<GroupData>> getClassesBy(long org_id, long acad_id, long usertype_id, long staff_id, long role_id) {
        return classDao.getClassesBy(org_id, acad_id, usertype_id, staff_id, role_id);
    }

    /**
     * Unlike the write methods, this runs the query on the caller's thread. It returns null when
     * no row has that class id.
     */
    public GroupData getGroupDataById(int class_id) {
        return classDao.getItem(class_id);
    }

    public void insert(GroupData groupData) {
        // If a row with the same class id already exists, the ABORT insert throws on the
        // background thread.
        new insertAsyncTask(classDao).execute(groupData);
    }

    public void update(GroupData groupData) {
        new updateAsyncTask(classDao).execute(groupData);
    }

    public void insertOrUpdate(GroupData groupData) {
        new insertOrUpdateAsyncTask(classDao).execute(groupData);
    }

    private static class insertOrUpdateAsyncTask extends AsyncTask<GroupData, Void, Void> {

        private ClassDao asyncTaskDao;

        insertOrUpdateAsyncTask(ClassDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final GroupData... params) {
            // For example, with no row for class 5 the model is inserted. If a stored class 5 row
            // is reported equal by equals, nothing is written. Otherwise the stored row is
            // updated.
            GroupData oldGroupData = asyncTaskDao.getItem(params[0].class_Id);
            if (oldGroupData == null || params == null) {
                asyncTaskDao.insert(params[0]);
            } else {
                if (oldGroupData.equals(params[0])) {
                    // Stored row is unchanged, so nothing is written.
                } else {
                    asyncTaskDao.update(params[0]);
                }
            }

            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<GroupData, Void, Void> {

        private ClassDao mAsyncTaskDao;

        insertAsyncTask(ClassDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final GroupData... params) {
            // Only params[0] is written; further arguments are ignored.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }


    private static class updateAsyncTask extends AsyncTask<GroupData, Void, Void> {

        private ClassDao asyncTaskDao;

        updateAsyncTask(ClassDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final GroupData... params) {
            asyncTaskDao.update(params[0]);
            return null;
        }
    }


}
