/*
 * Declares storage operations for AdminAssignmentData: single-row insert and update, bulk delete,
 * a class/branch/section filtered list and a date-keyed lookup returned as LiveData, and a
 * synchronous lookup by assignment id.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;

import com.drarevel.school.modal.AdminAssignmentData;

import java.util.List;

public interface AdminAssignmentDataDao {

    public void insert(AdminAssignmentData assi_data);

    public void update(AdminAssignmentData assi_data);

    public void deleteAll();

    public LiveData<List<AdminAssignmentData>> getAllAssignmentsBy(long classId, long branchId, long sectionId);

    public AdminAssignmentData getItemByAssignmentId(int assignmentId);

    public LiveData<AdminAssignmentData> getLastDate(long currentDate);

}
