/*
 * Declares Room queries for diary_part rows filtered by Org_Id, Academic_Id and Student_Id. It
 * covers plain insert and update, a full wipe, lookup by diary id, and LiveData views of the
 * newest entries.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.drarevel.school.modal.Diary;

import java.util.List;

@Dao
public interface DiaryDao {
    /**
     * With no conflict strategy given, inserting a duplicate key fails instead of replacing the
     * stored row.
     */
    @Insert
    void insert(Diary diary);

    @Update
    void update(Diary diary);

    /**
     * Returns at most ten entries with the latest Message_Date, newest first.
     */
    @Query("SELECT * FROM diary_part where Org_Id= :orgId and Academic_Id=:accId and Student_Id=:stdId order by Message_Date desc LIMIT 10")
    public LiveData<List<Diary>> getAlldiarydata(Integer orgId,Integer accId,Integer stdId);

    @Query("DELETE FROM diary_part")
    void deleteAll();

    @Query("SELECT * FROM diary_part WHERE diary_id = :messageId")
    Diary getdatabyMesgId(Integer messageId);

    /**
     * Uses the same filter and ordering as getAlldiarydata but caps the result at one row, giving
     * only the newest entry.
     */
    @Query("SELECT * FROM diary_part where Org_Id= :orgId and Academic_Id=:accId and Student_Id=:stdId  ORDER BY Message_Date DESC LIMIT 1")
    LiveData<Diary> getLastDateofDairy(Integer orgId, Integer accId, Integer stdId);
}
