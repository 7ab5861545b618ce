package com.drarevel.school.activityStaff;

import android.arch.lifecycle.LiveData;

import com.firebase.jobdispatcher.JobService;
import com.drarevel.school.activities.CircularDetailActivity;
import com.drarevel.school.modal.Message;
import com.drarevel.school.modal.ParentCircularModal;
import com.drarevel.school.services.ParentStaffMessageJobService;

import java.util.List;

/**
 * A teacher's circulars to the parents of the classes in "myList" (title = class name, userId =
 * class id; -1 = all their classes): their history and the composer; sent by
 * ParentStaffMessageJobService with the teacher's staff, user type and role ids.
 */
public class CircularParentDetailStaff extends CircularDetailActivity {

    @Override
    protected void requestHistory() {
        chatViewModel.getMessagesForStaff(listSignInRes.get(0).getOrgId(), receiverIdList(),
                listSignInRes.get(0).getUserTypeId(), listSignInRes.get(0).getAcademicId(), FIRST_DATE);
    }

    @Override
    protected LiveData<List<Message>> history() {
        return chatViewModel.findByIds(receiverIds);
    }

    @Override
    protected void setReceiver(Message message, ParentCircularModal receiver) {
        message.classId = receiver.getUserId();
        message.className = receiver.getTitle();
        message.setStaffId(listSignInRes.get(0).getStaffId());
        message.usertyeId = listSignInRes.get(0).getUserTypeId();
        message.userRoleId = listSignInRes.get(0).getUserRoleId();
    }

    @Override
    protected Class<? extends JobService> uploadJob() {
        return ParentStaffMessageJobService.class;
    }
}
