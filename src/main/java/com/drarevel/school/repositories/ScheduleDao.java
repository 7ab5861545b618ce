/*
 * Declares schedule storage operations: insert, update, delete all, fetch one schedule by exam id,
 * and observe a LiveData list filtered by organisation and academic year.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;

import com.drarevel.school.modal.Schedule;

import java.util.List;

public interface ScheduleDao {

    void insert(Schedule schedule);

    void update(Schedule schedule);

    void deleteAll();

    Schedule getdatabyExamId(Integer exam_Id);

    LiveData<List<Schedule>> getExamType(Integer orgId, Integer academicId);
}
