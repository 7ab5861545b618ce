package com.drarevel.school.interfaces;

import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.util.List;

/**
 * Contract between the parent activity and its fragments: the sign-in data, the parent's children
 * and the preferences, held by the host.
 */
public interface FragmentListner {

    List<UserData> getSignInResultList();

    List<StudentListPOJO.Datum> getStudentList();

    AppPreferencesHelper getAppPreferenceHelper();

    /**
     * A fragment reports under its TAG that it is showing, so the host can update its chrome.
     */
    void reFresh(String tag);

    void setOnLoadHome(int position, String actionBarTitle);
}
