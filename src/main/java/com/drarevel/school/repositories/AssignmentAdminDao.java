/*
 * Declares storage operations for AssignmentData; AssignmentAdminDao_Impl backs them with the
 * assignment_admin table, returning single rows synchronously and the full list as LiveData
 * ordered by class_Order.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;

import com.drarevel.school.modal.AssignmentData;

import java.util.List;

public interface AssignmentAdminDao {

    public void insert(AssignmentData assign_data);

    public void update(AssignmentData assign_data);

    public void deleteAll();

    AssignmentData getItemBySectionId(long sectionId);

    public LiveData<List<AssignmentData>> getAllAssignments();

}
