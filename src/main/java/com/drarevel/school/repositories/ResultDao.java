/*
 * Declares the Room queries for the resultData table: a lookup by exam, a LiveData of rows,
 * single-row writes and a full delete.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.drarevel.school.modal.Result;

import java.util.List;

@Dao
public interface ResultDao {


    /**
     * Returns at most one row, the first whose exam_Id matches.
     */
    @Query("Select * from resultData WHERE exam_Id = :examid LIMIT 1")
    public Result getItemByExamId(int examid);

    /**
     * The SQL has no placeholders and selects every row of resultData.
     */
    @Query("SELECT * from resultData")
    public LiveData<List<Result>> getResult(Integer OrgId, Integer AcdcId, Integer ClasId, Integer SecId, Integer StuId);

    /**
     * A row whose key conflicts with the new result is replaced by it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(Result structure);
    /**
     * Room matches the stored row by the entity's primary key.
     */
    @Update
    public  void update(Result payment);

    @Query("DELETE FROM resultData")
    public void deleteAll();
}
