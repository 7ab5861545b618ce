/*
 * Declares the message data operations that MessageRepository relies on. They include LiveData
 * queries by class, by staff, or by org, acad, class, branch, section and student ids, and
 * blocking single-row lookups by circular id or local id. There are also Maybe queries for
 * messages with a given status, plus insert, update and delete writes. MessageRepository calls the
 * blocking lookups and the writes from AsyncTask background work.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;

import com.drarevel.school.modal.Message;

import io.reactivex.Maybe;

import java.util.List;

public interface MessageDao {
    LiveData<List<Message>> getByClassId(int id);

    LiveData<Message> getLastDateSync(int id);

    LiveData<Message> getLastDateSyncStaff(long id);

    LiveData<List<Message>> getAllClassIdData(int id);

    LiveData<Message> getLastDateStaffLogin(long userId);

    LiveData<List<Message>> findByIds(int[] ids);

    LiveData<List<Message>> getByStaffId(int sid);

    LiveData<List<Message>> getAllStaffIdData(int sid);

    LiveData<List<Message>> findByStaffIds(int[] ids);

    LiveData<List<Message>> getStaffInboxBy(long orgId, long acadId, long staffId);

    LiveData<List<Message>> getMessagesForParentInboxBy(long orgId, long acadId, long classId, long branchId, long sectionId, long studentId);

    LiveData<Message> getMessagesForParentInboxLastDate(long orgId, long acadId, long classId, long branchId, long sectionId, long studentId);

    /**
     * Returns a Message directly rather than LiveData; MessageRepository treats a null result as
     * no stored row with that circular id.
     */
    Message getItemByCircularId(long id);

    Message getItemByCircularId_org_id(long orgId, long acadId, long id);

    LiveData<Message> getLastDateStaffLoginStaff(long orgId, long acadId, long staffId);

    Message getItemByLocalId(String listid);

    void deleteAll();

    /**
     * The Maybe emits the list or completes without a value; MessageRepository passes 0 here to
     * fetch pending messages.
     */
    Maybe<List<Message>> getParentMessagesWithStatus(int status);

    Maybe<List<Message>> getStaffMessagesWithStatus(int status);

    void deleteFromID(long orgId, long acadId, long id);

    void deleteMessageWith(long id, int status);

    void deleteMessageWithStatus(int status);

    void insert(Message circular);

    void saveAll(Message mentity);

    void update(Message circular);

    void updateMessageByLocalId(long circular_id, String className, String branches, String sectionName, String subject, String date, String fileName, String genFileName, String fileSize, String fileDuration, String message, int status, long orgId, long staffId, long acadId, long classId, long branchId, long sectionId, long studentId, String local_List_id, String attachmentURL);

    /**
     * MessageRepository passes status 1 to mark a pending message sent, matching the row by its
     * local list id.
     */
    void updateLocalStatus(int status, String listUid);

}
