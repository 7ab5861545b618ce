/*
 * Sits between callers and the two DAOs taken from DrarevelRoomDatabase: reads hand back the DAO's
 * LiveData as it is, while each write is pushed to a background AsyncTask. Both write tasks
 * upsert, looking a row up first and then updating it if found or inserting it otherwise.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.Schedule;
import com.drarevel.school.modal.ScheduleReport;

import java.util.List;

public class ScheduleRepositories {
    private ScheduleDao scheduleDao;
    private ScheduleReportDao scheduleReportDao;

    public ScheduleRepositories(Application application) {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        scheduleDao = db.scheduleDao();
        scheduleReportDao = db.scheduleReportDao();
    }

    /**
     * Returns at once; the write happens later on the AsyncTask thread, so a read made right after
     * may not see it yet.
     */
    public void insertOrUpdate(Schedule schedule) {
        new insertOrUpdateAsyncTask(scheduleDao).execute(schedule);
    }

    public LiveData<List<Schedule>> getExamType(Integer orgId, Integer academicId) {
        return scheduleDao.getExamType(orgId, academicId);
    }

    public void insertOrUpdateScheduleReport(ScheduleReport scheduleReport) {
        new insertOrUpdateAsyncTaskReport(scheduleReportDao).execute(scheduleReport);
    }

    public LiveData<List<ScheduleReport>> getExamReportType(Integer orgId, Integer academicId, Integer classId, Integer branchId, Integer examId) {
        return scheduleReportDao.getExamReportType(orgId, academicId, classId, branchId, examId);
    }

    /**
     * Upserts one report keyed by subject_Id, with getdatabyExamId choosing between update and
     * insert; only params[0] is used, so extra reports passed to execute are ignored.
     */
    private static class insertOrUpdateAsyncTaskReport extends AsyncTask<ScheduleReport, Void, Void> {

        private ScheduleReportDao asyncTaskDao;
        insertOrUpdateAsyncTaskReport(ScheduleReportDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final ScheduleReport... params) {
            ScheduleReport scheduleReport= params[0];
            ScheduleReport obj = asyncTaskDao.getdatabyExamId(scheduleReport.getSubject_Id());
            if(obj !=null){
                asyncTaskDao.update(scheduleReport);
            }else{
                asyncTaskDao.insert(scheduleReport);
            }

            return null;
        }

    }

    /**
     * The same upsert for schedules, but keyed by exam_Id through the schedule DAO's own lookup.
     */
    private static class insertOrUpdateAsyncTask extends AsyncTask<Schedule, Void, Void> {

        private ScheduleDao asyncTaskDao;

        insertOrUpdateAsyncTask(ScheduleDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Schedule... params) {
            Schedule schedule= params[0];
            Schedule obj = asyncTaskDao.getdatabyExamId(schedule.getExam_Id());
            if(obj !=null){
                asyncTaskDao.update(schedule);
            }else{
                asyncTaskDao.insert(schedule);
            }

            return null;
        }

    }
}
