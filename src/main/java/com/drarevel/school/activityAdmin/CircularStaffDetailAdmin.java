package com.drarevel.school.activityAdmin;

import android.arch.lifecycle.LiveData;

import com.firebase.jobdispatcher.JobService;
import com.drarevel.school.activities.CircularDetailActivity;
import com.drarevel.school.modal.Message;
import com.drarevel.school.modal.ParentCircularModal;
import com.drarevel.school.services.StaffAdminMessageJobService;

import java.util.List;

/**
 * Circulars to the staff members in "myList" (title = name, userId = staff id): what each got
 * (their inbox) and the composer; sent by StaffAdminMessageJobService, one message per member.
 */
public class CircularStaffDetailAdmin extends CircularDetailActivity {

    @Override
    protected void requestHistory() {
        for (int staffId : receiverIds) {
            chatViewModel.requestStaffInboxWith(listSignInRes.get(0).getOrgId(), listSignInRes.get(0).getAcademicId(),
                    staffId, FIRST_DATE);
        }
    }

    @Override
    protected LiveData<List<Message>> history() {
        return chatViewModel.findByStaffIds(receiverIds);
    }

    @Override
    protected void setReceiver(Message message, ParentCircularModal receiver) {
        message.setStaffId(receiver.getUserId());
    }

    @Override
    protected Class<? extends JobService> uploadJob() {
        return StaffAdminMessageJobService.class;
    }
}
