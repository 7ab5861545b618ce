/*
 * Stores and reads per-student daily attendance rows. Writes go through an AsyncTask that looks
 * for an existing row by date and student before choosing insert or update. Reads return the DAO's
 * LiveData for one student, ordered by date.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.MonthAttendance;

import java.util.List;

public class AttendanceMonthRepository {

    private AttendenceMonthDao attendenceDao;

    public AttendanceMonthRepository(Application application) {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        attendenceDao = db.attendenceMonthDao();
    }
    public void insertOrUpdate(MonthAttendance attenData) {
        new insertOrUpdateAsyncTask(attendenceDao).execute(attenData);
    }
    public LiveData<List<MonthAttendance>> getMessagesForParentInboxBy(Integer studentId) {
        return attendenceDao.getattendancebystudid(studentId);
    }

    private static class insertOrUpdateAsyncTask extends AsyncTask<MonthAttendance, Void, Void> {
        private AttendenceMonthDao asyncTaskDao;
        insertOrUpdateAsyncTask(AttendenceMonthDao dao) {
            asyncTaskDao = dao;
        }
        @Override
        protected Void doInBackground(final MonthAttendance... params) {
            MonthAttendance attenData =params[0];
            // A match needs both the same Attendance_Date and the same student. With none, the
            // whole row is inserted; otherwise only its is_present column is overwritten, so other
            // changed fields of attenData are not saved.
            MonthAttendance attendance = asyncTaskDao.getdatabymnthname(attenData.getAttendance_Date(),attenData.getStudent_Id());
            if(attendance == null) {
                asyncTaskDao.insert(attenData);
            } else {
                asyncTaskDao.update(attenData.getStudent_Id(),attenData.getAttendance_Date(), attenData.getIs_present());
            }
            return null;
        }
    }

}
