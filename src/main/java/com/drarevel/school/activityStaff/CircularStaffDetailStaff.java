package com.drarevel.school.activityStaff;

import com.drarevel.school.R;
import com.drarevel.school.activityAdmin.CircularStaffDetailAdmin;

/**
 * A teacher's circulars to staff members: as the admin's, on the layout whose send key is a Button.
 */
public class CircularStaffDetailStaff extends CircularStaffDetailAdmin {

    @Override
    protected int layout() {
        return R.layout.activity_circular_staff_detail_staff;
    }
}
