/*
 * Declares the Room queries for receipt_table: single-row writes, a lookup by receipt_Code, a full
 * wipe, and one student's receipts as LiveData.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.drarevel.school.modal.Receipt;

import java.util.List;

@Dao
public interface ReceiptDao {



    /**
     * A row whose key conflicts with the new receipt is replaced by it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(Receipt receipt);
    @Update
    public  void update(Receipt receipt);

    /**
     * Returns at most one row, the first whose receipt_Code matches.
     */
    @Query("SELECT * FROM receipt_table WHERE receipt_Code = :recpt LIMIT 1")
    public Receipt getdatabyRecipt(Integer recpt);

    @Query("DELETE FROM receipt_table")
    public void deleteAll();

    /**
     * All five ids must match, and rows are ordered by payment_Date descending, as the stored
     * values compare.
     */
    @Query("SELECT * from receipt_table WHERE  org_id = :OrgId AND academic_id = :AcdcId AND class_Id =:ClasId AND section_Id =:SecId AND student_Id =:StuId ORDER BY payment_Date DESC  ")
    public LiveData<List<Receipt>> getReceipt(Integer OrgId, Integer AcdcId, Integer ClasId, Integer SecId, Integer StuId);
}
