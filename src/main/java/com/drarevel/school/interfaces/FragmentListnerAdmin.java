/*
 * Contract a host offers to admin fragments. Through paired getters and setters, fragments share
 * assignment, circular class, circular staff and class attendance lists. The host also supplies
 * the signed-in user list and a preferences helper. It takes attach and detach notices by tag,
 * plus download, progress, toolbar, title and output-file callbacks.
 */
package com.drarevel.school.interfaces;

import android.support.v4.app.Fragment;

import com.drarevel.school.modal.AssignmentData;
import com.drarevel.school.modal.GetCircularStaffData;
import com.drarevel.school.modal.GetClassAttendancePOJO;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Because it extends Serializable, an implementing object can go wherever a Serializable is
 * required, such as Bundle.putSerializable.
 */
public interface FragmentListnerAdmin extends Serializable {

    List<AssignmentData> getAssignmentAdminList();

    void setAssignmentAdminList(List<AssignmentData> assignmentAdminList);

    List<UserData> getSignInResultList();

    List<GroupData> getCircularClassList();

    void setCircularClassList(List<GroupData> circularClassList);

    List<GetCircularStaffData> getCircularStaffList();

    List<GetClassAttendancePOJO.Datum> getClassAttendanceList();

    void setClassAttendanceList(List<GetClassAttendancePOJO.Datum> classAttendanceList);

    void setCircularStaffList(List<GetCircularStaffData> circularStaffList);

    AppPreferencesHelper getAppPreferenceHelper();

    /**
     * Attach reports a fragment together with its tag; detach needs only that same tag.
     */
    void onFragmentAttach(Fragment frag, String TAG);

    void onFragmentDetach(String TAG);
    void getFileDownloadCall(String fileName,String fileName1);
    void setFileSizeDownloaded(long total,long filesize);
    public void setOnLoadHome(int position,String actionBarTitle);
   public void setToolbarTextCOunt(String count);
   public void setTopStudentDetails(String forClass);
   public void setOutputFilePath(File outputFile);


}
