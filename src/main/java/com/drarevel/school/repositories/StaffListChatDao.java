/*
 * Declares storage for staff chat entries keyed by organisation and login id: insert,
 * name-and-role update, single lookup, live per-organisation list, and clear-all.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;

import com.drarevel.school.modal.StaffListModel;

import java.util.List;

public interface StaffListChatDao {
    void insert(StaffListModel staffListModel);

    void update(int orgid, int loginid, String staffname, String rolename);

    StaffListModel getByOrd_id(int orgId, int loginId);

    LiveData<List<StaffListModel>> getAllStaffList(int orgId);

    void deleteAll();
}
