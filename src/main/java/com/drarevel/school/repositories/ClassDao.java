/*
 * Declares the Room queries for the class_group table: single-row insert and update, a full wipe,
 * lookup by class id, and a filtered list that refreshes as the table changes.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.drarevel.school.modal.GroupData;

import java.util.List;

@Dao
public interface ClassDao {

    /**
     * ABORT makes an insert whose class id already exists fail with an exception instead of
     * replacing the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(GroupData groupData);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(GroupData groupData);

    @Query("DELETE FROM class_group")
    void deleteAll();

    /**
     * Returns null when no row has that class id.
     */
    @Query("SELECT * FROM class_group WHERE class_Id = :classId LIMIT 1")
    GroupData getItem(int classId);

    /**
     * created_Date is stored as text, so the descending order compares the strings themselves.
     */
    @Query("SELECT * from class_group WHERE org_id = :org_id AND academic_id = :acad_id AND user_type_id = :usertype_id AND staff_id = :staff_id AND role_id = :role_id ORDER BY created_Date desc")
    LiveData<List<GroupData>> getClassesBy(long org_id, long acad_id, long usertype_id, long staff_id, long role_id);
}
