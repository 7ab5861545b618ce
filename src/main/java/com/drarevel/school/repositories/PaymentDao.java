/*
 * Declares Room access to payment_table: replace-on-conflict insert and update, a wipe of the
 * whole table, a single-row lookup by structure id, and an observable list filtered by five ids.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.drarevel.school.modal.Payment;

import java.util.List;

@Dao
public interface PaymentDao {

    // an existing row with the same key is replaced
  @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(Payment Payment);

   /**
    * On update, a clash with another row's key or unique column deletes that other row instead of
    * failing.
    */
   @Update(onConflict = OnConflictStrategy.REPLACE)
     void update(Payment Payment);

    @Query("DELETE FROM payment_table")
     void deleteAll();

    /**
     * LIMIT 1 returns at most one row, and the result is null when nothing matches.
     */
    @Query("SELECT * FROM payment_table WHERE structure_Id = :structureId LIMIT 1")
    public Payment getItem(long structureId);

    /**
     * The returned LiveData re-runs the query after payment_table changes; an empty match yields
     * an empty list.
     */
    @Query("SELECT * from payment_table WHERE  org_id = :orgId AND academic_id = :academicId AND class_Id =:classId AND section_Id =:sectionId AND student_Id =:studentId  ")
    public LiveData<List<Payment>> getPayment(long orgId, long academicId, long classId, long sectionId, long studentId);
}
