package com.drarevel.school.activityStaff;

import com.drarevel.school.activityAdmin.AssignmentSendAdmin;

/**
 * The teacher's compose screen for homework, started by AssignmentDetailStaff.Send: the same
 * screen as the admin's (ButterKnife binds it through AssignmentSendStaff_ViewBinding).
 */
public class AssignmentSendStaff extends AssignmentSendAdmin {
}
