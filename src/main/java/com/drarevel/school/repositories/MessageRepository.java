/*
 * Gives callers access to stored messages through the MessageDao obtained from
 * DrarevelRoomDatabase.getDatabase. Read methods hand back the DAO's LiveData or Maybe unchanged,
 * so the queries run when those are observed or subscribed. Each write starts a new AsyncTask
 * whose doInBackground calls the DAO off the main thread and uses only the first Message passed
 * in; callers get no completion signal. insertOrUpdate reconciles an incoming message with stored
 * rows, matching first by circular id and then by local id. Status 0 marks a message pending and
 * changeStatusToSent sets it to 1.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.Message;

import io.reactivex.Maybe;

import java.util.List;

public class MessageRepository {

    private MessageDao messageDao;

    public MessageRepository(Application application) {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        messageDao = db.messageDao();
    }

    public LiveData<List<Message>> getMessagesForParentInboxBy(long o,long a,long c,long b,long s,long st) {
        return messageDao.getMessagesForParentInboxBy(o,a,c,b,s,st);
    }

    public LiveData<Message> getMessagesForParentInboxLastDate(long o,long a,long c,long b,long s,long st) {
        return messageDao.getMessagesForParentInboxLastDate(o,a,c,b,s,st);
    }

    public LiveData<List<Message>> getMessagesClassId(int classId) {
        return messageDao.getByClassId(classId);
    }

    public LiveData<Message> getLastDateSync(int classId) {
        return messageDao.getLastDateSync(classId);
    }

    public LiveData<Message> getLastDateSyncStaff(long userId) {
        return messageDao.getLastDateSyncStaff(userId);
    }

    public LiveData<List<Message>> getAllClassIdData(int classId) {
        return messageDao.getAllClassIdData(classId);
    }

    public LiveData<Message> getLastDateStaffLogin(long userId) {
        return messageDao.getLastDateStaffLogin(userId);
    }

    public LiveData<List<Message>> findByIds(int[] Ids) {
        return messageDao.findByIds(Ids);
    }

    public LiveData<List<Message>> getMessagesStaffId(int staffId) {
        return messageDao.getByStaffId(staffId);
    }

    public LiveData<List<Message>> getAllStaffIdData(int staffId) {
        return messageDao.getAllStaffIdData(staffId);
    }

    public LiveData<List<Message>> findByStaffIds(int[] Ids) {
        return messageDao.findByStaffIds(Ids);
    }

    /**
     * Status 0 selects messages still pending; changeStatusToSent later writes status 1 for them.
     */
    public Maybe<List<Message>> getParentPendingMessages() {
        return messageDao.getParentMessagesWithStatus(0);
    }

    public Maybe<List<Message>> getStaffPendingMessages() {
        return messageDao.getStaffMessagesWithStatus(0);
    }

    //STAFF
    public LiveData<List<Message>> getStaffDataBy(long o, long a, long s) {
        return messageDao.getStaffInboxBy(o,a,s);
    }

    public LiveData<Message> getLastDateStaffLoginStaff(long orgId, long acadId, long staffId) {
        return messageDao.getLastDateStaffLoginStaff(orgId,acadId,staffId);
    }

    /**
     * Returns at once and the insert happens later on a background thread, so a read made right
     * after this may not yet see the new row.
     */
    public void insert(Message message) {
        new insertAsyncTask(messageDao).execute(message);
    }

    /**
     * Starts one task per message, each calling saveAll rather than insert. AsyncTask.execute
     * queues on the default serial executor, so the saves run one after another in list order. An
     * empty list starts nothing.
     */
    public void insertMultiplemessage(List<Message> circulars) {
        for (int i=0; i < circulars.size(); i++) {
            new MessageRepository.insertMultipleAsyncTask(messageDao).execute(circulars.get(i));
        }
    }

    public void update(Message circular) {
        new MessageRepository.update(messageDao).execute(circular);
    }

    public void insertOrUpdate(Message newCircular) {
        new MessageRepository.insertOrUpdateAsyncTask(messageDao).execute(newCircular);
    }

    /**
     * Only the local id of the given message is read; its other fields are ignored.
     */
    public void changeStatusToSent(Message update) {
        new MessageRepository.updatePeddingMessage(messageDao).execute(update);

    }

    public void delete(Message message) {
        new MessageRepository.deleteCircularMessage(messageDao).execute(message);
    }

    /**********************
     * ASYNC TASK
     ***********************/
    private static class insertAsyncTask extends AsyncTask<Message, Void, Void> {

        /**
         * The static nested task classes keep only the DAO, so a queued task holds no reference to
         * the repository.
         */
        private MessageDao mAsyncTaskDao;

        insertAsyncTask(MessageDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(Message... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class insertMultipleAsyncTask extends AsyncTask<Message, Void, Void> {

        private MessageDao mAsyncTaskDao;

        insertMultipleAsyncTask(MessageDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(Message... params) {
            // saveAll receives a single Message per task.
            mAsyncTaskDao.saveAll(params[0]);
            return null;
        }
    }

    private static class update extends AsyncTask<Message, Void, Void> {
        private MessageDao asyncTaskDao;

        update(MessageDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Message... params) {
            asyncTaskDao.update(params[0]);
            return null;
        }
    }

    private static class insertOrUpdateAsyncTask extends AsyncTask<Message, Void, Void> {
        private MessageDao asyncTaskDao;

        insertOrUpdateAsyncTask(MessageDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Message... params) {
            Message newMessages = params[0];
            // The lookup by circular id comes first. For example, take an incoming message with
            // circular id 42 and local id "L1" that was stored earlier under "L1" alone. It finds
            // nothing here, then matches through getItemByLocalId, and updateMessageByLocalId
            // writes 42 and the other incoming fields into that row, so the message is not stored
            // twice.
            Message circularCheck = asyncTaskDao.getItemByCircularId(newMessages.getCircularId());
            if (circularCheck == null) {
                String local_id = newMessages.getLocalId();
                // A null or empty local id skips the second lookup, leaving circularCheck null so
                // the message is inserted below.
                if (local_id != null && !local_id.equals("")) {
                    circularCheck = asyncTaskDao.getItemByLocalId(local_id);
                    // If the local-id lookup returns a row whose local id does not equal the
                    // incoming one, circularCheck stays non-null and control falls through to the
                    // update branch below.
                    if (circularCheck != null && circularCheck.getLocalId().equals(newMessages.getLocalId())) {
                        asyncTaskDao.updateMessageByLocalId(newMessages.getCircularId(), newMessages.getClassName(), newMessages.getBranchName(), newMessages.getSectionName(), newMessages.getSubject(), newMessages.getDate(), newMessages.getFileName(), newMessages.getGenFileName(), newMessages.getFilesize(), newMessages.getFileDuration(), newMessages.getMessage(), newMessages.getStatus(), newMessages.getOrgId(), newMessages.getStaffId(), newMessages.getAcademicId(), newMessages.getClassId(), newMessages.getBranchId(), newMessages.getSectionId(), newMessages.getStudentId(), newMessages.getLocalId(), newMessages.getAttachmentURL());
                        return null;
                    }
                }
            }
            // With no match at all the message is inserted. With a match, the write is skipped
            // when Message.equals reports the stored and incoming messages equal.
            if (circularCheck == null) {
                asyncTaskDao.insert(newMessages);
            } else if (!circularCheck.equals(newMessages)) {
                asyncTaskDao.update(newMessages);
            }
            return null;
        }
    }

    private static class updatePeddingMessage extends AsyncTask<Message, Void, Void> {
        private MessageDao asyncTaskDao;

        updatePeddingMessage(MessageDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Message... params) {
            // Writes status 1 to the row found by the message's local id.
            asyncTaskDao.updateLocalStatus(1, params[0].getLocalId());
            return null;
        }
    }

    private static class deleteCircularMessage extends AsyncTask<Message, Void, Void> {
        private MessageDao asyncTaskDao;

        deleteCircularMessage(MessageDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Message... params) {
            // Deletes only after confirming that a row with the same org id, academic id and
            // circular id exists; with no such row the task does nothing.
            if (asyncTaskDao.getItemByCircularId_org_id(params[0].getOrgId(), params[0].getAcademicId(), params[0].getCircularId()) != null) {
                asyncTaskDao.deleteFromID(params[0].getOrgId(), params[0].getAcademicId(), params[0].getCircularId());
            }
            return null;
        }
    }

}
