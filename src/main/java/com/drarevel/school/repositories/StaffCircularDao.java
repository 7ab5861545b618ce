/*
 * Declares storage access for GetCircularStaffData records: single-record writes and lookups, plus
 * an observable list filtered by org_Id.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;

import com.drarevel.school.modal.GetCircularStaffData;

import java.util.List;

public interface StaffCircularDao {

    void insert(GetCircularStaffData getCircularStaffData);

    void update(GetCircularStaffData getCircularStaffData);

    void deleteAll();

    GetCircularStaffData getItem(long id);

    LiveData<List<GetCircularStaffData>> getAllByOrgId(long org_Id);

}
