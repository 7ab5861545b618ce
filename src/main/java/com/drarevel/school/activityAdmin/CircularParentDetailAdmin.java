/*
 * Specializes the shared circular detail screen for circulars addressed to classes of parents. It
 * requests history for all receiver ids in a single call and reads it back from storage by those
 * ids. Each outgoing message is stamped with the receiver's class id and name, and
 * ParentAdminMessageJobService carries the upload.
 */
package com.drarevel.school.activityAdmin;

import android.arch.lifecycle.LiveData;
import android.widget.ImageButton;
import android.widget.TextView;

import com.firebase.jobdispatcher.JobService;
import com.drarevel.school.activities.CircularDetailActivity;
import com.drarevel.school.modal.Message;
import com.drarevel.school.modal.ParentCircularModal;
import com.drarevel.school.services.ParentAdminMessageJobService;

import java.util.List;

/**
 * The admin's circulars to the parents of the classes in "myList" (title = class name, userId =
 * class id; -1 = all classes): their history and the composer; sent by ParentAdminMessageJobService.
 */
public class CircularParentDetailAdmin extends CircularDetailActivity {

    public ImageButton toolbarDelete;
    public TextView count;

    @Override
    protected void requestHistory() {
        // All receiver ids go out in one request, with the org, login and staff ids of the first
        // stored sign-in entry.
        chatViewModel.requestMessagesForClassWithAsync(listSignInRes.get(0).getOrgId(), receiverIdList(),
                listSignInRes.get(0).getLoginId(), listSignInRes.get(0).getStaffId(), FIRST_DATE);
    }

    @Override
    protected LiveData<List<Message>> history() {
        return chatViewModel.findByIds(receiverIds);
    }

    @Override
    protected void setReceiver(Message message, ParentCircularModal receiver) {
        message.classId = receiver.getUserId();
        message.className = receiver.getTitle();
    }

    @Override
    protected Class<? extends JobService> uploadJob() {
        return ParentAdminMessageJobService.class;
    }
}
