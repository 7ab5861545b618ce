/*
 * Declares Room queries over month_attendance, where each row ties a student to an Attendance_Date
 * and an is_present value. AttendanceMonthRepository combines the lookup, insert and update into
 * its insert-or-update.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.drarevel.school.modal.MonthAttendance;

import java.util.List;

@Dao
public interface AttendenceMonthDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MonthAttendance attendance);

    @Query("DELETE FROM month_attendance")
    void deleteAll();

    @Query("SELECT *  FROM month_attendance WHERE  Attendance_Date = :monthName AND student_Id =:student_Id LIMIT 1")
    MonthAttendance getdatabymnthname(String monthName, Integer student_Id);

    @Query("SELECT * from month_attendance  " +
            "WHERE student_Id =:studentId" +
            " ORDER BY Attendance_Date ASC")
    LiveData<List<MonthAttendance>> getattendancebystudid(Integer studentId);

    /**
     * Changes only is_present, on rows matching both student and date, and reports no count, so a
     * missing row stays missing rather than being created.
     */
    @Query("UPDATE month_attendance SET is_present=:isattendance WHERE student_Id=:studentId AND Attendance_Date= :date")
    void update(Integer studentId, String date, Integer isattendance);
}
