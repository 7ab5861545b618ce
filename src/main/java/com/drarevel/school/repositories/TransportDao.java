/*
 * Declares the Room operations on transport_table: an insert, an update matched by id, a delete of
 * every row, a LiveData list filtered by orgId, academicId and studentId together, and a
 * single-row lookup by studentId.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.drarevel.school.modal.Transport;

import java.util.List;

@Dao
public interface TransportDao {

    // an insert that conflicts with an existing row replaces it

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Transport transport);

    @Update
    void update(Transport lTransport);

    @Query("SELECT * from transport_table WHERE  orgId=:orgId AND academicId= :academicId AND studentId = :studentId ")
    LiveData<List<Transport>>  getTransport(Integer orgId, Integer academicId, Integer studentId);

    @Query("DELETE FROM transport_table")
    void deleteAll();

    /**
     * Returns null when no row has this studentId, and runs synchronously on the calling thread.
     */
    @Query("SELECT * FROM transport_table WHERE studentId = :studentId LIMIT 1")
    Transport getItemByExamId(final Integer studentId);
}
