/*
 * Defines the app's Room database, which stores the school data entities as tables and uses
 * DataConverter for field types SQLite cannot store directly. Callers get the one shared instance
 * through getDatabase, then call a DAO accessor to read or write a table. The instance is built
 * lazily on the first call and reused for the life of the process. A migration object describing a
 * version 1 to 2 schema step sits alongside the database definition.
 */
package com.drarevel.school.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.drarevel.school.modal.AdminAssignmentData;
import com.drarevel.school.modal.AssignmentData;
import com.drarevel.school.modal.Attendance;
import com.drarevel.school.modal.ChatMainHistoryModel;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.modal.DataConverter;
import com.drarevel.school.modal.Diary;
import com.drarevel.school.modal.GetCircularStaffData;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.modal.Holiday;
import com.drarevel.school.modal.MarkList;
import com.drarevel.school.modal.Message;
import com.drarevel.school.modal.MonthAttendance;
import com.drarevel.school.modal.ParentAssignmentData;
import com.drarevel.school.modal.Payment;
import com.drarevel.school.modal.Receipt;
import com.drarevel.school.modal.Result;
import com.drarevel.school.modal.ResultMarkList;
import com.drarevel.school.modal.Schedule;
import com.drarevel.school.modal.ScheduleReport;
import com.drarevel.school.modal.StaffCircularData;
import com.drarevel.school.modal.StaffListModel;
import com.drarevel.school.modal.Transport;
import com.drarevel.school.repositories.AdminAssignmentDataDao;
import com.drarevel.school.repositories.AssignmentAdminDao;
import com.drarevel.school.repositories.AttendenceDao;
import com.drarevel.school.repositories.AttendenceMonthDao;
import com.drarevel.school.repositories.ChatMainDao;
import com.drarevel.school.repositories.ChatMainHistoryDao;
import com.drarevel.school.repositories.ClassDao;
import com.drarevel.school.repositories.DiaryDao;
import com.drarevel.school.repositories.HolidayDao;
import com.drarevel.school.repositories.MarkListDao;
import com.drarevel.school.repositories.MessageDao;
import com.drarevel.school.repositories.ParentAssignmentDao;
import com.drarevel.school.repositories.PaymentDao;
import com.drarevel.school.repositories.ReceiptDao;
import com.drarevel.school.repositories.ResultDao;
import com.drarevel.school.repositories.ResultMarklistDao;
import com.drarevel.school.repositories.ScheduleDao;
import com.drarevel.school.repositories.ScheduleReportDao;
import com.drarevel.school.repositories.StaffCircularDao;
import com.drarevel.school.repositories.StaffListChatDao;
import com.drarevel.school.repositories.TransportDao;

/**
 * Each listed entity class becomes a table at schema version 1; changing an entity's columns means
 * raising this number, or Room rejects the stored schema on open.
 */
@Database (entities = {Schedule.class, Holiday.class, ChatMainModel.class, ChatMainHistoryModel.class,
        StaffCircularData.class, AssignmentData.class, ParentAssignmentData.class, Payment.class, Receipt.class,
        Transport.class, Result.class, Attendance.class, Diary.class, Message.class,
        ResultMarkList.class, AdminAssignmentData.class, GroupData.class, MarkList.class, StaffListModel.class,
        ScheduleReport.class, GetCircularStaffData.class, MonthAttendance.class}, version = 1)
@TypeConverters(DataConverter.class)
public abstract class DrarevelRoomDatabase extends RoomDatabase {

    // Room generates the bodies of these abstract accessors at compile time, and each returned DAO
    // runs its queries against this database instance.
    public abstract ParentAssignmentDao parentAssignmentDao();
    public abstract ScheduleDao scheduleDao();
    public abstract HolidayDao holidayDao();
    public abstract ChatMainDao chatMainDao();
    public abstract ChatMainHistoryDao chatMainHistoryDao();
    public abstract StaffCircularDao staffCircularDao();
    public abstract AssignmentAdminDao assignmentAdminDao();
    public abstract PaymentDao paymentDao();
    public abstract ReceiptDao receiptDao();
    public abstract TransportDao transportDao();
    public abstract ResultDao resultDao();
    public abstract AttendenceDao attendenceDao();
    public abstract DiaryDao diaryDao();
    public abstract MessageDao messageDao();
    public abstract ResultMarklistDao resultMarklistDao();
    public abstract AdminAssignmentDataDao adminAssignmentDataDao();
    public abstract ClassDao classDao();
    public abstract MarkListDao markListDao();
    public abstract StaffListChatDao staffListChatDao();
    public abstract ScheduleReportDao scheduleReportDao();
    public abstract AttendenceMonthDao attendenceMonthDao();

    // Volatile makes a thread that sees a non-null value also see the fully built database, which
    // the double-checked locking in getDatabase depends on.
    private static volatile DrarevelRoomDatabase INSTANCE;

    // The outer null check skips locking once the database exists. The inner check, made while
    // holding the class lock, stops two threads that both saw null from each building their own
    // instance.
    public static DrarevelRoomDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (DrarevelRoomDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the singleton never keeps an Activity
                    // alive. The name given here is the database file on disk. With destructive
                    // fallback, if the stored version differs from the declared one and no
                    // migration path is found, Room drops and recreates every table, so cached
                    // rows are lost instead of the app failing on open.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            DrarevelRoomDatabase.class,
                            "drarevel_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // Moves a version 1 database to version 2 by creating attendance_table with p_id as its
    // primary key.
    static final Migration MIGRATION_1_2  = new Migration (1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets this statement run without error when the table is already
            // present. The REAL columns Present, Absent and TotalDay can hold fractional day
            // counts such as 12.5.
            database.execSQL("CREATE TABLE IF NOT EXISTS attendance_table (" +
                    "'p_id' INTEGER ," +
                    "'org_id' INTEGER, " +
                    "'academic_Id' INTEGER  , " +
                    "'month_Name' TEXT," +
                    "'student_Id' INTEGER  , " +
                    "'stud_Name' TEXT, " +
                    "'Present' REAL, " +
                    "'Absent' REAL, " +
                    "'TotalDay' REAL, " +
                    "PRIMARY KEY('p_id'))");
        }
    };

}
