/*
 * Clears the app's local tables on logout. The constructor fetches twenty DAOs from the shared
 * database, and cleanUp hands them to a background AsyncTask that calls deleteAll on each in turn.
 * The task class is static, so it holds only the DAO references it is given and no reference to
 * the repository. A table is emptied only if its DAO is among those passed to the task.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.prefs.AppPreferencesHelper;

public class LogoutRepository {
    private static AppPreferencesHelper appPreferencesHelper;
    private static Context context;
    /**
     * Each DAO below is fetched once in the constructor and passed on unchanged to the cleanUp
     * task.
     */
    private AssignmentAdminDao assignmentAdminDao;
    private AdminAssignmentDataDao adminAssignmentDataDao;
    private ClassDao classDao;
    private MessageDao messageDao;
    private ParentAssignmentDao parentAssignmentDao;
    private StaffCircularDao staffCircularDao;
    private AttendenceDao attendenceDao;
    private AttendenceMonthDao attendenceMonthDao;
    private TransportDao transportDao;
    private PaymentDao paymentDao;
    private ReceiptDao receiptDao;
    private ScheduleDao scheduleDao;
    private ResultDao resultDao;
    private ScheduleReportDao scheduleReportDao;
    private ResultMarklistDao resultMarklistDao;
    private MarkListDao markListDao;
    private DiaryDao diaryDao;
    private StaffListChatDao staffListChatDao;
    private ChatMainDao chatMainDao;
    private ChatMainHistoryDao chatMainHistoryDao;
    /**
     * Every DAO field is set here before cleanUp can run, since the task calls deleteAll on each
     * one without a null check.
     */
    public LogoutRepository(Application application) {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        assignmentAdminDao=db.assignmentAdminDao();
        adminAssignmentDataDao=db.adminAssignmentDataDao();
        classDao=db.classDao();
        messageDao=db.messageDao();
        parentAssignmentDao=db.parentAssignmentDao();
        staffCircularDao=db.staffCircularDao();
        attendenceDao=db.attendenceDao();
        attendenceMonthDao=db.attendenceMonthDao();
        transportDao=db.transportDao();
        paymentDao=db.paymentDao();
        receiptDao=db.receiptDao();
        scheduleDao=db.scheduleDao();
        resultDao=db.resultDao();
        scheduleReportDao=db.scheduleReportDao();
        resultMarklistDao=db.resultMarklistDao();
        markListDao=db.markListDao();
        diaryDao=db.diaryDao();
        staffListChatDao=db.staffListChatDao();
        chatMainDao=db.chatMainDao();
        chatMainHistoryDao=db.chatMainHistoryDao();
    }
    /**
     * Starts the deletion and returns immediately; the tables are emptied later on a background
     * thread, so code running right after this call may still read old rows.
     */
    public void cleanUp() {
        // Arguments must follow the task constructor's parameter order, which starts with
        // messageDao rather than matching the field order.
        new cleanUp(messageDao,assignmentAdminDao,adminAssignmentDataDao,classDao,parentAssignmentDao,staffCircularDao
        ,attendenceDao,attendenceMonthDao,transportDao,paymentDao,receiptDao,scheduleDao,resultDao,scheduleReportDao
        ,resultMarklistDao,markListDao,diaryDao,staffListChatDao,chatMainDao,chatMainHistoryDao).execute();
    }

    /**
     * Static nested task carrying its own copy of each DAO reference, so it needs nothing from the
     * repository instance once started.
     */
    private static class cleanUp extends AsyncTask<Void, Void, Void> {

        private AssignmentAdminDao assignmentAdminDao;
        private AdminAssignmentDataDao adminAssignmentDataDao;
        private ClassDao classDao;
        private MessageDao messageDao;
        private ParentAssignmentDao parentAssignmentDao;
        private StaffCircularDao staffCircularDao;
        private AttendenceDao attendenceDao;
        private AttendenceMonthDao attendenceMonthDao;
        private TransportDao transportDao;
        private PaymentDao paymentDao;
        private ReceiptDao receiptDao;
        private ScheduleDao scheduleDao;
        private ResultDao resultDao;
        private ScheduleReportDao scheduleReportDao;
        private ResultMarklistDao resultMarklistDao;
        private MarkListDao markListDao;
        private DiaryDao diaryDao;
        private StaffListChatDao staffListChatDao;
        private ChatMainDao chatMainDao;
        private ChatMainHistoryDao chatMainHistoryDao;



        /**
         * The parameter order differs from the field declarations: messageDao comes first and
         * assignmentAdminDao second, and the assignments below map each one by name.
         */
        cleanUp(MessageDao messageDao, AssignmentAdminDao assignmentAdminDao, AdminAssignmentDataDao adminAssignmentDataDao,
        ClassDao classDao, ParentAssignmentDao parentAssignmentDao, StaffCircularDao staffCircularDao,
                AttendenceDao attendenceDao, AttendenceMonthDao attendenceMonthDao, TransportDao transportDao, PaymentDao paymentDao,
                ReceiptDao receiptDao, ScheduleDao scheduleDao, ResultDao resultDao, ScheduleReportDao scheduleReportDao,
                ResultMarklistDao resultMarklistDao, MarkListDao markListDao,DiaryDao diaryDao, StaffListChatDao staffListChatDao,
                ChatMainDao chatMainDao, ChatMainHistoryDao chatMainHistoryDao) {

            this.assignmentAdminDao = assignmentAdminDao;
            this.adminAssignmentDataDao = adminAssignmentDataDao;
            this.classDao = classDao;
            this.messageDao = messageDao;
            this.parentAssignmentDao = parentAssignmentDao;
            this.staffCircularDao = staffCircularDao;
            this.attendenceDao = attendenceDao;
            this.attendenceMonthDao = attendenceMonthDao;
            this.transportDao = transportDao;
            this.paymentDao = paymentDao;
            this.receiptDao = receiptDao;
            this.scheduleDao = scheduleDao;
            this.resultDao = resultDao;
            this.scheduleReportDao = scheduleReportDao;
            this.resultMarklistDao = resultMarklistDao;
            this.markListDao = markListDao;
            this.diaryDao = diaryDao;
            this.staffListChatDao = staffListChatDao;
            this.chatMainDao = chatMainDao;
            this.chatMainHistoryDao = chatMainHistoryDao;

        }

        /**
         * Runs the twenty deleteAll calls one after another on the background thread. They are
         * separate calls, not one transaction here, so if one throws, the tables after it keep
         * their rows while the earlier ones stay empty.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            assignmentAdminDao.deleteAll();
            adminAssignmentDataDao.deleteAll();
            classDao.deleteAll();
            messageDao.deleteAll();
            parentAssignmentDao.deleteAll();
            staffCircularDao.deleteAll();
            attendenceDao.deleteAll();
            attendenceMonthDao.deleteAll();
            transportDao.deleteAll();
            paymentDao.deleteAll();
            receiptDao.deleteAll();
            scheduleDao.deleteAll();
            resultDao.deleteAll();
            scheduleReportDao.deleteAll();
            resultMarklistDao.deleteAll();
            markListDao.deleteAll();
            diaryDao.deleteAll();
            staffListChatDao.deleteAll();
            chatMainDao.deleteAll();
            chatMainHistoryDao.deleteAll();
            return null;
        }

        /**
         * Only calls the superclass, so nothing runs on the main thread when the deletion finishes
         * and callers get no completion signal.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
}
