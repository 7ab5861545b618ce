/*
 * Declares data access for ParentAssignmentData. It offers LiveData queries filtered by orgId,
 * acadId, classId, secId, subId and id, blocking single-item lookups by id or by org, acad and id,
 * and insert, update and delete writes.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;

import com.drarevel.school.modal.ParentAssignmentData;

import java.util.List;

public interface ParentAssignmentDao {
    LiveData<List<ParentAssignmentData>> getParentAssignmentsBy(long orgId, long acadId, long classId, long secId, long subId, long id);

    LiveData<ParentAssignmentData> getLastDateAssignment(long orgId, long acadId, long classId, long secId, long subId, long id);

    ParentAssignmentData getItem(long id);

    ParentAssignmentData getItemOrg(long orgId, long acadId, long id);

    void deleteFromID(long orgId, long acadId, long id);

    void deleteAll();

    void insert(ParentAssignmentData assignment);

    void update(ParentAssignmentData assignment);

}
