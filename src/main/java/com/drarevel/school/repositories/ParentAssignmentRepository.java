/*
 * Lets callers read and write parent-assignment rows through the DAO taken from the app's Room
 * database. Reads go straight to the DAO and return either a single row or LiveData that callers
 * observe. Each write starts a fresh AsyncTask, which passes the first argument given to execute
 * to the DAO on a background thread. The public write methods return before the write finishes and
 * give no completion signal, so callers see changes only through the LiveData queries.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.ParentAssignmentData;

import java.util.List;

public class ParentAssignmentRepository {

    /**
     * The one DAO that every task started by this repository uses; each task receives it through
     * its constructor.
     */
    private ParentAssignmentDao parentAssignmentDao;

    public ParentAssignmentRepository(Application application) {
        // Fetches the database once per repository and keeps only its parent-assignment DAO.
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        parentAssignmentDao = db.parentAssignmentDao();


    }


    /**
     * Runs the DAO lookup on the calling thread and returns its result directly, unlike the writes
     * below.
     */
    public ParentAssignmentData getGroupDataById(int assignmentId) {

        return parentAssignmentDao.getItem(assignmentId);

    }

    public void insert(ParentAssignmentData parentAssignmentData){
        // A new task is created on each call because an AsyncTask instance can be executed only
        // once.
        new insertAsyncTask(parentAssignmentDao).execute(parentAssignmentData);

    }
    public void   update(ParentAssignmentData parentAssignmentData){
        new updateAsyncTask(parentAssignmentDao).execute(parentAssignmentData);

    }
    public void insertOrUpdate(ParentAssignmentData parentAssignmentData){
        new insertOrUpdateAsyncTask(parentAssignmentDao).execute(parentAssignmentData);
    }
    public LiveData<List<ParentAssignmentData>> getParentAssignmentsBy(long orgId, long academicId, long classId, long sectionId, long studId, long subId){

        return  parentAssignmentDao.getParentAssignmentsBy(orgId,academicId,classId,sectionId,studId,subId);
    }
    public LiveData<ParentAssignmentData> getLastDateAssignment(long orgId, long academicId, long classId, long sectionId, long studId, long subId){

        return  parentAssignmentDao.getLastDateAssignment(orgId,academicId,classId,sectionId,studId,subId);
    }
    public void delete(ParentAssignmentData parentAssignmentData){
        new deleteCircularMessage(parentAssignmentDao).execute(parentAssignmentData);
    }
    /**
     * Static nested, so the task holds no reference to the repository, only the DAO.
     */
    private static class insertAsyncTask extends AsyncTask<ParentAssignmentData, Void, Void> {

        private ParentAssignmentDao mAsyncTaskDao;

        insertAsyncTask(ParentAssignmentDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final ParentAssignmentData... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }
    private static class updateAsyncTask extends AsyncTask<ParentAssignmentData, Void, Void> {
        private ParentAssignmentDao asyncTaskDao;

        updateAsyncTask(ParentAssignmentDao assignmentDao) {
            asyncTaskDao = assignmentDao;
        }

        @Override
        protected Void doInBackground(final ParentAssignmentData... params) {
            asyncTaskDao.update(params[0]);

            return null;
        }
    }

    private static class insertOrUpdateAsyncTask extends AsyncTask<ParentAssignmentData, Void, Void> {
        private ParentAssignmentDao asyncTaskDao;

        insertOrUpdateAsyncTask(ParentAssignmentDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final ParentAssignmentData... params) {
            // Chooses the write on each call: with no stored row for this assignment id it
            // inserts, with a row equal under ParentAssignmentData.equals it writes nothing, and
            // with any other row it updates.
            ParentAssignmentData assignmentData=asyncTaskDao.getItem(params[0].getAssignmentId());
            if(assignmentData==null|| params==null){
                asyncTaskDao.insert(params[0]);
            }else if(assignmentData.equals(params[0])){
                return null;
            }else{
                asyncTaskDao.update(params[0]);
            }
            return null;
        }
    }

    private static class deleteCircularMessage extends AsyncTask<ParentAssignmentData, Void, Void> {
        private ParentAssignmentDao asyncTaskDao;

        deleteCircularMessage(ParentAssignmentDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final ParentAssignmentData... params) {
            // Finds the row by org, academic and assignment id, and deletes by those same three
            // ids only if the row exists; all other fields of the argument are ignored.
            ParentAssignmentData item = asyncTaskDao.getItemOrg(params[0].getOrgId(), params[0].getAcademicId(), params[0].getAssignmentId());
            if (item !=null) asyncTaskDao.deleteFromID(params[0].getOrgId(), params[0].getAcademicId(),params[0].getAssignmentId());
            return null;
        }
    }


}
