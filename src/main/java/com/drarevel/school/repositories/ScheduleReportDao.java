package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;

import com.drarevel.school.modal.ScheduleReport;

import java.util.List;

/**
 * Data access for ScheduleReport rows.
 */
public interface ScheduleReportDao {

    void insert(ScheduleReport schedule);

    void update(ScheduleReport schedule);

    void deleteAll();

    ScheduleReport getdatabyExamId(long ExamId);

    /**
     * Observable exam schedule of one class and branch for one exam.
     */
    LiveData<List<ScheduleReport>> getExamReportType(Integer org_id, Integer academic_id, Integer class_Id, Integer branch_id, Integer exam_id);
}
