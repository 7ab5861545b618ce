/*
 * Host contract that gives a fragment the signed-in user data and timetable lists keyed by an
 * integer.
 */
package com.drarevel.school.interfaces;

import com.drarevel.school.modal.TimeTableModel;
import com.drarevel.school.modal.UserData;

import java.util.HashMap;
import java.util.List;

public interface FragmentListenerTimetable {

    UserData getLoginData();
    HashMap<Integer,List<TimeTableModel>> getList();

}
