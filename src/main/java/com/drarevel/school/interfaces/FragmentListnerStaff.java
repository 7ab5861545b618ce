package com.drarevel.school.interfaces;

import com.drarevel.school.modal.GroupData;
import com.drarevel.school.modal.StaffCircularData;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Contract between the teacher activity and its fragments. Fragments read the sign-in data and
 * shared lists through it and hand downloads and home-card choices to the host.
 */
public interface FragmentListnerStaff {

    List<UserData> getSignInResultList();

    void setCircularClassList(List<GroupData> circularClassList);

    AppPreferencesHelper getAppPreferenceHelper();

    void getFileDownloadCall(String fileName, String fileName1);

    /**
     * Staff circulars held by the host; may be null when nothing is held yet.
     */
    HashMap<Integer, List<StaffCircularData>> getStaffList();

    /**
     * Opens the home card at position (1-7), naming the target fragment by its TAG.
     */
    void setOnLoadHome(int position, String tag);
}
