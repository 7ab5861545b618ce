/*
 * Declares the Room queries over attendance_table, whose rows hold an organisation, academic_id,
 * month name and student with Present, Absent and TotalDay values; AttendenceDao_Impl carries them
 * out.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.drarevel.school.modal.Attendance;

import java.util.List;

@Dao
public interface AttendenceDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Attendance attendance);

    @Update
    void update(Attendance attendance);

    @Query("DELETE FROM attendance_table")
    void deleteAll();

    /**
     * Filters on month name alone, so the row returned may belong to any student or organisation
     * that has that month.
     */
    @Query("SELECT * FROM attendance_table WHERE month_Name = :monthName LIMIT 1")
    Attendance getdatabymnthname(String monthName);

    @Query("SELECT * from attendance_table " +
            "WHERE  org_id = :orgId AND academic_id = :acdmicId AND student_Id =:studentId" +
            " ORDER BY month_Name ASC")
    LiveData<List<Attendance>> getMessagesForParentInboxBy(Integer orgId, Integer acdmicId, Integer studentId);


    @Query("SELECT * FROM attendance_table")
    List<Attendance> getItems();
}
