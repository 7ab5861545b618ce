/*
 * Declares Room access to holiday_table. It offers a replacing insert and update, a LiveData list
 * filtered by org and academic IDs, a single-row lookup by uniqeid, and a delete of every row.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;
import android.support.annotation.Nullable;

import com.drarevel.school.modal.Holiday;

import java.util.List;

@Dao
public interface HolidayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Holiday holiday);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(Holiday holiday);


    /**
     * A null for either ID binds NULL and matches no row, giving an empty list. Rows are sorted
     * ascending by the stored formatedDate values.
     */
    @Query("SELECT * FROM holiday_table WHERE  org_id = :org_id AND academic_id = :academic_id  ORDER BY formatedDate asc")
    LiveData<List<Holiday>> getHolidayList(@Nullable Integer org_id, @Nullable Integer academic_id);



    /**
     * Returns null when no row has this uniqeid.
     */
    @Query("SELECT * FROM holiday_table WHERE uniqeid = :id LIMIT 1")
    Holiday getItem(int id);

    @Query("DELETE FROM holiday_table")
    void deleteAll();


}
