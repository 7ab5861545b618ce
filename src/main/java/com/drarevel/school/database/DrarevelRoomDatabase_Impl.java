/*
 * Defines the SQLite schema of twenty-two tables for the Room persistence library and hands out
 * one lazily built DAO object for each of its 21 DAO getters. createOpenHelper wraps an anonymous
 * RoomOpenHelper delegate whose createAllTables, dropAllTables and validateMigration must describe
 * exactly the same tables, columns, types, NOT NULL flags and keys. The identity hash written into
 * room_master_table lets Room detect on open whether the file on disk matches this schema. onOpen
 * stores the connection and starts the invalidation tracker, whose table list in
 * createInvalidationTracker must name these same tables so observers learn about changes.
 * clearAllTables empties every table in one transaction and then compacts the file, while the DAO
 * getters share this object's monitor and never reset their cached fields.
 */
package com.drarevel.school.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.drarevel.school.repositories.AdminAssignmentDataDao;
import com.drarevel.school.repositories.AdminAssignmentDataDao_Impl;
import com.drarevel.school.repositories.AssignmentAdminDao;
import com.drarevel.school.repositories.AssignmentAdminDao_Impl;
import com.drarevel.school.repositories.AttendenceDao;
import com.drarevel.school.repositories.AttendenceDao_Impl;
import com.drarevel.school.repositories.AttendenceMonthDao;
import com.drarevel.school.repositories.AttendenceMonthDao_Impl;
import com.drarevel.school.repositories.ChatMainDao;
import com.drarevel.school.repositories.ChatMainDao_Impl;
import com.drarevel.school.repositories.ChatMainHistoryDao;
import com.drarevel.school.repositories.ChatMainHistoryDao_Impl;
import com.drarevel.school.repositories.ClassDao;
import com.drarevel.school.repositories.ClassDao_Impl;
import com.drarevel.school.repositories.DiaryDao;
import com.drarevel.school.repositories.DiaryDao_Impl;
import com.drarevel.school.repositories.HolidayDao;
import com.drarevel.school.repositories.HolidayDao_Impl;
import com.drarevel.school.repositories.MarkListDao;
import com.drarevel.school.repositories.MarkListDao_Impl;
import com.drarevel.school.repositories.MessageDao;
import com.drarevel.school.repositories.MessageDao_Impl;
import com.drarevel.school.repositories.ParentAssignmentDao;
import com.drarevel.school.repositories.ParentAssignmentDao_Impl;
import com.drarevel.school.repositories.PaymentDao;
import com.drarevel.school.repositories.PaymentDao_Impl;
import com.drarevel.school.repositories.ReceiptDao;
import com.drarevel.school.repositories.ReceiptDao_Impl;
import com.drarevel.school.repositories.ResultDao;
import com.drarevel.school.repositories.ResultDao_Impl;
import com.drarevel.school.repositories.ResultMarklistDao;
import com.drarevel.school.repositories.ResultMarklistDao_Impl;
import com.drarevel.school.repositories.ScheduleDao;
import com.drarevel.school.repositories.ScheduleDao_Impl;
import com.drarevel.school.repositories.ScheduleReportDao;
import com.drarevel.school.repositories.ScheduleReportDao_Impl;
import com.drarevel.school.repositories.StaffCircularDao;
import com.drarevel.school.repositories.StaffCircularDao_Impl;
import com.drarevel.school.repositories.StaffListChatDao;
import com.drarevel.school.repositories.StaffListChatDao_Impl;
import com.drarevel.school.repositories.TransportDao;
import com.drarevel.school.repositories.TransportDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database that overrides the open helper, invalidation tracker, table clearing and DAO
 * accessors of DrarevelRoomDatabase. Adding a table means touching five places in step:
 * createAllTables, dropAllTables, validateMigration, the tracker's name list and clearAllTables.
 * Adding a DAO means a new volatile field and a getter with the same locking shape as the ones
 * below.
 */
public class DrarevelRoomDatabase_Impl extends DrarevelRoomDatabase {
  /**
   * Each DAO field starts null and is written at most once, inside its getter's synchronized
   * block. Volatile makes the unlocked first read in the getter see a fully constructed object
   * that another thread published, not a half-built one.
   */
  private volatile ClassDao _classDao;

  private volatile StaffCircularDao _staffCircularDao;

  private volatile AssignmentAdminDao _assignmentAdminDao;

  private volatile AdminAssignmentDataDao _adminAssignmentDataDao;

  private volatile ParentAssignmentDao _parentAssignmentDao;

  private volatile MessageDao _messageDao;

  private volatile AttendenceDao _attendenceDao;

  private volatile AttendenceMonthDao _attendenceMonthDao;

  private volatile TransportDao _transportDao;

  private volatile PaymentDao _paymentDao;

  private volatile ReceiptDao _receiptDao;

  private volatile HolidayDao _holidayDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile ScheduleReportDao _scheduleReportDao;

  private volatile ResultDao _resultDao;

  private volatile MarkListDao _markListDao;

  private volatile ResultMarklistDao _resultMarklistDao;

  private volatile DiaryDao _diaryDao;

  private volatile StaffListChatDao _staffListChatDao;

  private volatile ChatMainDao _chatMainDao;

  private volatile ChatMainHistoryDao _chatMainHistoryDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for every connection. A RoomOpenHelper
   * callback wraps the anonymous delegate below, and the factory taken from the configuration
   * turns context, name and callback into the helper. RoomOpenHelper compares the stored version
   * and identity hash with the values given here to choose between creating, upgrading or only
   * opening the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 13 is the schema version handed to RoomOpenHelper; raising it without a migration path or a
    // destructive fallback makes opening an older file throw. The two strings after the delegate
    // are hashes that RoomOpenHelper checks against identity_hash in room_master_table on open.
    // The first must stay identical to the value inserted at the end of createAllTables, or a
    // freshly created file would not pass its own check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Builds every table on a new file, and again after dropAllTables when the schema is
      // rebuilt. IF NOT EXISTS makes each statement harmless on a file that already has that
      // table. Column names, types, NOT NULL flags and primary keys here must agree one for one
      // with the expected TableInfo in validateMigration; otherwise a database built here and one
      // that reached this version by migration would not look the same to that check.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // class_id is the only primary key column and is declared INTEGER, so SQLite makes it an
        // alias of the rowid; NOT NULL means an insert must always supply it. Seventeen columns,
        // matching the 17 entries checked for class_group in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `class_group` (`class_id` INTEGER NOT NULL, `class_Name` TEXT, `class_Description` TEXT, `class_Order` INTEGER NOT NULL, `classType_Id` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `message` TEXT, `created_Date` TEXT, `file_name` TEXT, `genfile_name` TEXT, `org_id` INTEGER NOT NULL, `academic_id` INTEGER NOT NULL, `user_type_id` INTEGER NOT NULL, `staff_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, PRIMARY KEY(`class_id`))");
        // circular_Id is the INTEGER primary key but has no NOT NULL, so inserting a row with a
        // null circular_Id makes SQLite assign the next rowid instead of failing. The eight
        // download flags are NOT NULL integers, so every insert must give each of them a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `circular_staff` (`staff_No` TEXT, `staff_Name` TEXT, `designation_Name` TEXT, `subject` TEXT, `cir_date` TEXT, `file_name` TEXT, `circular_Id` INTEGER, `genfile_name` TEXT, `fileDuration` TEXT, `filesize` TEXT, `message` TEXT, `org_id` INTEGER NOT NULL, `academic_id` INTEGER NOT NULL, `staff_id` INTEGER NOT NULL, `isImageDownloaded` INTEGER NOT NULL, `isPdfDownloaded` INTEGER NOT NULL, `isDocDownloaded` INTEGER NOT NULL, `isTxtDownloaded` INTEGER NOT NULL, `isExcelFileDownloaded` INTEGER NOT NULL, `isCsvFileDownloaded` INTEGER NOT NULL, `isAudioVideoFileDownloaded` INTEGER NOT NULL, `isGifFileDownloaded` INTEGER NOT NULL, PRIMARY KEY(`circular_Id`))");
        // Rows are unique by staff_Id alone; a second insert with the same staff_Id hits the
        // primary key, and whether that replaces, ignores or fails depends on the conflict
        // strategy of the statement used.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_short_info` (`staff_Id` INTEGER NOT NULL, `teacher_Name` TEXT, `isSelected` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `message` TEXT, `created_Date` TEXT, `genfile_name` TEXT, `org_id` INTEGER NOT NULL, PRIMARY KEY(`staff_Id`))");
        // The key is section_Id, not class_Id, so the table holds at most one row per section id;
        // two rows that differ only in class_Id but share a section_Id collide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assignment_admin` (`class_Id` INTEGER NOT NULL, `branch_Id` INTEGER NOT NULL, `section_Id` INTEGER NOT NULL, `sectionName` TEXT, `org_id` INTEGER NOT NULL, `academic_id` INTEGER NOT NULL, `staff_id` INTEGER NOT NULL, `user_role_id` INTEGER NOT NULL, `user_type_id` INTEGER NOT NULL, `class_Order` INTEGER NOT NULL, PRIMARY KEY(`section_Id`))");
        // Twenty-seven columns keyed on assignment_Id. The id columns are NOT NULL integers while
        // names, dates and file details are nullable TEXT, which is exactly what the matching
        // block in validateMigration expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assignment_admin_data` (`org_Id` INTEGER NOT NULL, `academic_Id` INTEGER NOT NULL, `root_section_id` INTEGER NOT NULL, `class_Id` INTEGER NOT NULL, `branch_Id` INTEGER NOT NULL, `section_Id` INTEGER NOT NULL, `login_Id` INTEGER NOT NULL, `assignment_Id` INTEGER NOT NULL, `subject` TEXT, `is_attachment` INTEGER NOT NULL, `file_name` TEXT, `gen_filename` TEXT, `assignment_Date` TEXT, `submission_Date` TEXT, `class_Name` TEXT, `branch_Name` TEXT, `section_Name` TEXT, `subject_Id` INTEGER NOT NULL, `chapter_Id` INTEGER NOT NULL, `subChapter_Id` INTEGER NOT NULL, `created_Date` TEXT, `message` TEXT, `file_Size` TEXT, `fileDuration` TEXT, `attachmentURL` TEXT, `chapter_Name` TEXT, `subChapter_Name` TEXT, PRIMARY KEY(`assignment_Id`))");
        // Rows are unique by assignment_Id alone; student_id is an ordinary NOT NULL column and
        // not part of the key, so one assignment_Id can be stored once whatever student_id it
        // carries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parent_assignment` (`org_Id` INTEGER NOT NULL, `academic_Id` INTEGER NOT NULL, `class_Id` INTEGER NOT NULL, `section_Id` INTEGER NOT NULL, `assignment_Id` INTEGER NOT NULL, `subject` TEXT, `is_attachment` INTEGER NOT NULL, `file_name` TEXT, `gen_filename` TEXT, `assignment_Date` TEXT, `submission_Date` TEXT, `read_flag` INTEGER NOT NULL, `star_flag` INTEGER NOT NULL, `class_Name` TEXT, `section_Name` TEXT, `message` TEXT, `chapter_Name` TEXT, `subChapter_Name` TEXT, `fileDuration` TEXT, `file_Size` TEXT, `branch_id` INTEGER NOT NULL, `attachmentURL` TEXT, `student_id` INTEGER NOT NULL, PRIMARY KEY(`assignment_Id`))");
        // Keyed on circular_id; local_id is plain nullable TEXT with no uniqueness, so two rows
        // may share a local_id. The column name usertyeId must be used as spelled here in any
        // query.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_table` (`circular_id` INTEGER NOT NULL, `class_name` TEXT, `branch_name` TEXT, `section_name` TEXT, `subject` TEXT, `date` TEXT, `file_name` TEXT, `genfile_name` TEXT, `filesize` TEXT, `fileDuration` TEXT, `message` TEXT, `status` INTEGER NOT NULL, `org_id` INTEGER NOT NULL, `staff_Id` INTEGER NOT NULL, `academic_id` INTEGER NOT NULL, `class_id` INTEGER NOT NULL, `attachmentURL` TEXT, `local_id` TEXT, `branch_id` INTEGER NOT NULL, `section_id` INTEGER NOT NULL, `student_id` INTEGER NOT NULL, `usertyeId` INTEGER NOT NULL, `userRoleId` INTEGER NOT NULL, PRIMARY KEY(`circular_id`))");
        // p_id uses AUTOINCREMENT, so SQLite records the highest id ever issued and never hands
        // out a lower one again, even after rows are deleted. Every other column is nullable,
        // including the REAL counts Present, Absent and TotalDay.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attendance_table` (`p_id` INTEGER PRIMARY KEY AUTOINCREMENT, `org_id` INTEGER, `academic_id` INTEGER, `month_Name` TEXT, `student_Id` INTEGER, `stud_Name` TEXT, `Present` REAL, `Absent` REAL, `TotalDay` REAL)");
        // Same AUTOINCREMENT scheme as attendance_table; a row needs no value at all, since every
        // column here is nullable and the id is assigned by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attendanceMonth_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `student_Id` INTEGER, `attendance_Date` TEXT, `is_present` INTEGER)");
        // id is an INTEGER NOT NULL primary key without AUTOINCREMENT, so the caller must supply
        // it. All pickup and drop columns are nullable TEXT; the column names idrop_routeNod and
        // pickUp_Bus_No must be queried exactly as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transport_table` (`id` INTEGER NOT NULL, `orgId` INTEGER, `academicId` INTEGER, `studentId` INTEGER, `pickup_routeNo` TEXT, `pickup_driver` TEXT, `pickup_drivermobile` TEXT, `pickup_helper` TEXT, `pickup_helpermobile` TEXT, `pickupstop` TEXT, `pickup_Time` TEXT, `pickUp_Bus_No` TEXT, `idrop_routeNod` TEXT, `drop_driver` TEXT, `drop_drivermobile` TEXT, `drop_helper` TEXT, `drop_helpermobile` TEXT, `dropstop` TEXT, `drop_Time` TEXT, `drop_Bus_No` TEXT, PRIMARY KEY(`id`))");
        // Keyed on structure_Id. The four amount columns are REAL NOT NULL, so a row can never
        // carry a null amount, while category, subcategory, duration and month ids may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_table` (`org_Id` INTEGER NOT NULL, `academic_Id` INTEGER NOT NULL, `class_Id` INTEGER NOT NULL, `section_Id` INTEGER NOT NULL, `student_Id` INTEGER NOT NULL, `category_Id` INTEGER, `subCategory_Id` INTEGER, `duration_Id` INTEGER, `type_Id` INTEGER NOT NULL, `month_Id` INTEGER, `structure_Id` INTEGER NOT NULL, `class_Name` TEXT, `section_Name` TEXT, `student_Name` TEXT, `category_Name` TEXT, `subCategory_Name` TEXT, `duration_Name` TEXT, `type_Name` TEXT, `receipt_Amount` REAL NOT NULL, `structure_Amount` REAL NOT NULL, `discount_Amount` REAL NOT NULL, `balance_Amount` REAL NOT NULL, PRIMARY KEY(`structure_Id`))");
        // receipt_Code is a nullable INTEGER primary key, so a null code gets the next rowid from
        // SQLite. receipt_Amount is the only NOT NULL column in the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipt_table` (`org_Id` INTEGER, `academic_Id` INTEGER, `class_Id` INTEGER, `section_Id` INTEGER, `student_Id` INTEGER, `receipt_Code` INTEGER, `receipt_Date` TEXT, `receipt_Amount` REAL NOT NULL, `receipt_Mode` INTEGER, `cheque_Number` TEXT, `cheque_Date` TEXT, `dd_Number` TEXT, `dd_Date` TEXT, `reference_Code` TEXT, `payment_Date` TEXT, `bank_Name` TEXT, `branch_Name` TEXT, `student_Name` TEXT, PRIMARY KEY(`receipt_Code`))");
        // holiday_Id is the INTEGER primary key. Because SQLite names are case-insensitive, the
        // declared rowId column hides the built-in rowid name in queries on this table; the
        // internal row number is still reachable through holiday_Id, which aliases it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `holiday_table` (`rowId` INTEGER, `org_Id` INTEGER, `academic_Id` INTEGER, `holiday_Id` INTEGER, `holiday_Code` TEXT, `holiday_Name` TEXT, `holiday_Description` TEXT, `holiday_Start` TEXT, `holiday_End` TEXT, `is_Active` INTEGER, PRIMARY KEY(`holiday_Id`))");
        // Five nullable columns plus an AUTOINCREMENT id; nothing stops two rows having the same
        // exam_Id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `org_Id` INTEGER, `academic_Id` INTEGER, `exam_Id` INTEGER, `exam_Name` TEXT)");
        // Keyed on subject_Id, so at most one row per subject id exists regardless of exam_Id or
        // class_Id; schedule_Id is NOT NULL but not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scheduleReport_table` (`org_Id` INTEGER, `academic_Id` INTEGER, `exam_Id` INTEGER, `class_Id` INTEGER, `subject_Id` INTEGER NOT NULL, `schedule_Id` INTEGER NOT NULL, `branch_Id` INTEGER, `branch_Name` TEXT, `exam_Name` TEXT, `class_Name` TEXT, `subject_Name` TEXT, `exam_Date` TEXT, `start_Time` TEXT, `end_Time` TEXT, `is_Active` INTEGER, `comments` TEXT, PRIMARY KEY(`subject_Id`))");
        // exam_Id is the only NOT NULL data column; id comes from AUTOINCREMENT, so duplicate exam
        // rows for the same student can coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `result_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `org_Id` INTEGER, `academicId` INTEGER, `classId` INTEGER, `term` INTEGER, `student_Id` INTEGER, `exam_Id` INTEGER NOT NULL, `exam_Name` TEXT)");
        // The totals, percentage and grade are stored as TEXT, so ORDER BY or comparisons on them
        // are textual: '100' sorts before '90' because '1' is less than '9', unless a query casts
        // the value to a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `markList_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orgId` INTEGER, `academicId` INTEGER, `classId` INTEGER, `student` INTEGER, `examId` INTEGER NOT NULL, `totalMark_Attain` TEXT, `totalMax_Mark` TEXT, `percentage_obtained` TEXT, `overall_Grade` TEXT, `is_Download` TEXT)");
        // Unlike markList_table, max_Mark and mark_Attain are REAL here, so numeric comparison on
        // them works directly; examId is NOT NULL and every row gets a fresh AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resultMarkList_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orgId` INTEGER, `academicId` INTEGER, `classId` INTEGER, `student` INTEGER, `examId` INTEGER NOT NULL, `subject_Name` TEXT, `max_Mark` REAL, `mark_Attain` REAL, `grade_Name` TEXT)");
        // msgId is a nullable INTEGER primary key, so a null msgId gets the next rowid. The
        // columns named start and end need the backquotes in hand-written SQL, since END is an SQL
        // keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_table` (`org_Id` INTEGER, `academic_Id` INTEGER, `studentId` INTEGER, `month_name` TEXT, `title` TEXT, `titlePopup` TEXT, `color` TEXT, `msgId` INTEGER, `start` TEXT, `end` TEXT, `allDay` INTEGER, `attachment` TEXT, `genFile` TEXT, `is_Holiday` INTEGER, `createdDate` TEXT, PRIMARY KEY(`msgId`))");
        // Here the AUTOINCREMENT id is also declared NOT NULL, which is why validateMigration
        // expects notNull true for it, unlike the other AUTOINCREMENT tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stafflist_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `org_Id` INTEGER NOT NULL, `login_Id` INTEGER NOT NULL, `staff_name` TEXT, `mob_No` TEXT, `role_Name` TEXT, `userType_Id` INTEGER NOT NULL, `photo` TEXT)");
        // idPrimary is the local AUTOINCREMENT key, separate from the NOT NULL id column, so the
        // same id value may appear in several rows; chat_Id is nullable TEXT with no uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_main` (`idPrimary` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `org_Id` INTEGER NOT NULL, `academic_Id` INTEGER NOT NULL, `chat_Id` TEXT, `from_Staff_Id` INTEGER NOT NULL, `from_staff_name` TEXT, `to_Staff_Id` INTEGER NOT NULL, `to_staff_name` TEXT, `message` TEXT, `chat_Order` INTEGER NOT NULL, `is_Group` INTEGER NOT NULL, `from_Type_Id` INTEGER NOT NULL, `created_Date` TEXT, `fileName` TEXT, `status1` INTEGER NOT NULL, `to_Type_Id` INTEGER NOT NULL, `local_Id` TEXT, `attachment` TEXT)");
        // chat_Id is a TEXT NOT NULL primary key, so it is not a rowid alias; the table holds at
        // most one row per chat_Id and an insert without one fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_mainHistory` (`org_Id` INTEGER NOT NULL, `chat_Id` TEXT NOT NULL, `photo` TEXT, `to_Type_Id` INTEGER NOT NULL, `to_Staff_Id` INTEGER NOT NULL, `to_staff_name` TEXT, `created_Date` TEXT, `message` TEXT, PRIMARY KEY(`chat_Id`))");
        // Room's own bookkeeping table; on each open it reads identity_hash from here to decide
        // whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so rerunning createAllTables
        // overwrites the hash instead of adding a second row. The hash must equal the first string
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a772ee419e200c5a37ee34c477ac8c6b\")");
      }

      // Removes every app table so the schema can be rebuilt when RoomOpenHelper must recreate it
      // without a migration path; createAllTables then runs to build the tables again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order does not matter because no table declares a foreign key. room_master_table is
        // not dropped; createAllTables replaces its row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `class_group`");
        _db.execSQL("DROP TABLE IF EXISTS `circular_staff`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_short_info`");
        _db.execSQL("DROP TABLE IF EXISTS `assignment_admin`");
        _db.execSQL("DROP TABLE IF EXISTS `assignment_admin_data`");
        _db.execSQL("DROP TABLE IF EXISTS `parent_assignment`");
        _db.execSQL("DROP TABLE IF EXISTS `message_table`");
        _db.execSQL("DROP TABLE IF EXISTS `attendance_table`");
        _db.execSQL("DROP TABLE IF EXISTS `attendanceMonth_table`");
        _db.execSQL("DROP TABLE IF EXISTS `transport_table`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_table`");
        _db.execSQL("DROP TABLE IF EXISTS `receipt_table`");
        _db.execSQL("DROP TABLE IF EXISTS `holiday_table`");
        _db.execSQL("DROP TABLE IF EXISTS `schedule_table`");
        _db.execSQL("DROP TABLE IF EXISTS `scheduleReport_table`");
        _db.execSQL("DROP TABLE IF EXISTS `result_table`");
        _db.execSQL("DROP TABLE IF EXISTS `markList_table`");
        _db.execSQL("DROP TABLE IF EXISTS `resultMarkList_table`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_table`");
        _db.execSQL("DROP TABLE IF EXISTS `stafflist_chat`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_main`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_mainHistory`");
      }

      // Runs after createAllTables on a brand-new file and only forwards the event to the
      // callbacks registered on the database builder, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callback, so the null check keeps a
        // database without callbacks from failing here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any create or upgrade step. The order matters:
      // the connection is stored and the tracker prepared before user callbacks run, so code in
      // those callbacks finds the database ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the database object; the invalidation tracker and later
        // database calls rely on this field.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so it can record changes to the
        // tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // Same null guard as in onCreate; with an empty list the loop body never runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Reads each table as it is on disk with TableInfo.read and compares it with the expected
      // shape built here: column name, type, NOT NULL flag and primary key position, plus empty
      // sets of foreign keys and indices. The first mismatch throws, so later tables are not
      // examined. A table a migration forgot to create reads back with no columns and therefore
      // fails too.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes name, type, notNull and primary key position: class_id is notNull
        // with position 1, every other column has position 0. Capacity 17 equals the column count,
        // so the map needs no resizing.
        final HashMap<String, TableInfo.Column> _columnsClassGroup = new HashMap<String, TableInfo.Column>(17);
        _columnsClassGroup.put("class_id", new TableInfo.Column("class_id", "INTEGER", true, 1));
        _columnsClassGroup.put("class_Name", new TableInfo.Column("class_Name", "TEXT", false, 0));
        _columnsClassGroup.put("class_Description", new TableInfo.Column("class_Description", "TEXT", false, 0));
        _columnsClassGroup.put("class_Order", new TableInfo.Column("class_Order", "INTEGER", true, 0));
        _columnsClassGroup.put("classType_Id", new TableInfo.Column("classType_Id", "INTEGER", true, 0));
        _columnsClassGroup.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        _columnsClassGroup.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsClassGroup.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0));
        _columnsClassGroup.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsClassGroup.put("created_Date", new TableInfo.Column("created_Date", "TEXT", false, 0));
        _columnsClassGroup.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsClassGroup.put("genfile_name", new TableInfo.Column("genfile_name", "TEXT", false, 0));
        _columnsClassGroup.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0));
        _columnsClassGroup.put("academic_id", new TableInfo.Column("academic_id", "INTEGER", true, 0));
        _columnsClassGroup.put("user_type_id", new TableInfo.Column("user_type_id", "INTEGER", true, 0));
        _columnsClassGroup.put("staff_id", new TableInfo.Column("staff_id", "INTEGER", true, 0));
        _columnsClassGroup.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassGroup = new TableInfo("class_group", _columnsClassGroup, _foreignKeysClassGroup, _indicesClassGroup);
        final TableInfo _existingClassGroup = TableInfo.read(_db, "class_group");
        // A mismatch stops the open with an exception whose message prints both the expected and
        // the found description, which shows which column differs.
        if (! _infoClassGroup.equals(_existingClassGroup)) {
          // The exception propagates out of opening the database, so no DAO on this instance can
          // run until the schema on disk is corrected.
          throw new IllegalStateException("Migration didn't properly handle class_group(com.drarevel.school.modal.GroupData).\n"
                  + " Expected:\n" + _infoClassGroup + "\n"
                  + " Found:\n" + _existingClassGroup);
        }
        // circular_Id is expected with notNull false and position 1, matching the nullable INTEGER
        // primary key in createAllTables; declaring it NOT NULL on disk would make this check
        // fail. Capacity 22 matches the 22 columns.
        final HashMap<String, TableInfo.Column> _columnsCircularStaff = new HashMap<String, TableInfo.Column>(22);
        _columnsCircularStaff.put("staff_No", new TableInfo.Column("staff_No", "TEXT", false, 0));
        _columnsCircularStaff.put("staff_Name", new TableInfo.Column("staff_Name", "TEXT", false, 0));
        _columnsCircularStaff.put("designation_Name", new TableInfo.Column("designation_Name", "TEXT", false, 0));
        _columnsCircularStaff.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsCircularStaff.put("cir_date", new TableInfo.Column("cir_date", "TEXT", false, 0));
        _columnsCircularStaff.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsCircularStaff.put("circular_Id", new TableInfo.Column("circular_Id", "INTEGER", false, 1));
        _columnsCircularStaff.put("genfile_name", new TableInfo.Column("genfile_name", "TEXT", false, 0));
        _columnsCircularStaff.put("fileDuration", new TableInfo.Column("fileDuration", "TEXT", false, 0));
        _columnsCircularStaff.put("filesize", new TableInfo.Column("filesize", "TEXT", false, 0));
        _columnsCircularStaff.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsCircularStaff.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0));
        _columnsCircularStaff.put("academic_id", new TableInfo.Column("academic_id", "INTEGER", true, 0));
        _columnsCircularStaff.put("staff_id", new TableInfo.Column("staff_id", "INTEGER", true, 0));
        _columnsCircularStaff.put("isImageDownloaded", new TableInfo.Column("isImageDownloaded", "INTEGER", true, 0));
        _columnsCircularStaff.put("isPdfDownloaded", new TableInfo.Column("isPdfDownloaded", "INTEGER", true, 0));
        _columnsCircularStaff.put("isDocDownloaded", new TableInfo.Column("isDocDownloaded", "INTEGER", true, 0));
        _columnsCircularStaff.put("isTxtDownloaded", new TableInfo.Column("isTxtDownloaded", "INTEGER", true, 0));
        _columnsCircularStaff.put("isExcelFileDownloaded", new TableInfo.Column("isExcelFileDownloaded", "INTEGER", true, 0));
        _columnsCircularStaff.put("isCsvFileDownloaded", new TableInfo.Column("isCsvFileDownloaded", "INTEGER", true, 0));
        _columnsCircularStaff.put("isAudioVideoFileDownloaded", new TableInfo.Column("isAudioVideoFileDownloaded", "INTEGER", true, 0));
        _columnsCircularStaff.put("isGifFileDownloaded", new TableInfo.Column("isGifFileDownloaded", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCircularStaff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCircularStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCircularStaff = new TableInfo("circular_staff", _columnsCircularStaff, _foreignKeysCircularStaff, _indicesCircularStaff);
        final TableInfo _existingCircularStaff = TableInfo.read(_db, "circular_staff");
        if (! _infoCircularStaff.equals(_existingCircularStaff)) {
          throw new IllegalStateException("Migration didn't properly handle circular_staff(com.drarevel.school.modal.StaffCircularData).\n"
                  + " Expected:\n" + _infoCircularStaff + "\n"
                  + " Found:\n" + _existingCircularStaff);
        }
        // staff_Id is both NOT NULL and primary key position 1; isSelected and isChecked are
        // expected NOT NULL, so a migrated table must not leave them nullable.
        final HashMap<String, TableInfo.Column> _columnsTeacherShortInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsTeacherShortInfo.put("staff_Id", new TableInfo.Column("staff_Id", "INTEGER", true, 1));
        _columnsTeacherShortInfo.put("teacher_Name", new TableInfo.Column("teacher_Name", "TEXT", false, 0));
        _columnsTeacherShortInfo.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsTeacherShortInfo.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0));
        _columnsTeacherShortInfo.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsTeacherShortInfo.put("created_Date", new TableInfo.Column("created_Date", "TEXT", false, 0));
        _columnsTeacherShortInfo.put("genfile_name", new TableInfo.Column("genfile_name", "TEXT", false, 0));
        _columnsTeacherShortInfo.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherShortInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherShortInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherShortInfo = new TableInfo("teacher_short_info", _columnsTeacherShortInfo, _foreignKeysTeacherShortInfo, _indicesTeacherShortInfo);
        final TableInfo _existingTeacherShortInfo = TableInfo.read(_db, "teacher_short_info");
        if (! _infoTeacherShortInfo.equals(_existingTeacherShortInfo)) {
          throw new IllegalStateException("Migration didn't properly handle teacher_short_info(com.drarevel.school.modal.GetCircularStaffData).\n"
                  + " Expected:\n" + _infoTeacherShortInfo + "\n"
                  + " Found:\n" + _existingTeacherShortInfo);
        }
        // The primary key position 1 sits on section_Id, not class_Id; a migration that keyed the
        // table on class_Id would fail here even with identical columns.
        final HashMap<String, TableInfo.Column> _columnsAssignmentAdmin = new HashMap<String, TableInfo.Column>(10);
        _columnsAssignmentAdmin.put("class_Id", new TableInfo.Column("class_Id", "INTEGER", true, 0));
        _columnsAssignmentAdmin.put("branch_Id", new TableInfo.Column("branch_Id", "INTEGER", true, 0));
        _columnsAssignmentAdmin.put("section_Id", new TableInfo.Column("section_Id", "INTEGER", true, 1));
        _columnsAssignmentAdmin.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0));
        _columnsAssignmentAdmin.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0));
        _columnsAssignmentAdmin.put("academic_id", new TableInfo.Column("academic_id", "INTEGER", true, 0));
        _columnsAssignmentAdmin.put("staff_id", new TableInfo.Column("staff_id", "INTEGER", true, 0));
        _columnsAssignmentAdmin.put("user_role_id", new TableInfo.Column("user_role_id", "INTEGER", true, 0));
        _columnsAssignmentAdmin.put("user_type_id", new TableInfo.Column("user_type_id", "INTEGER", true, 0));
        _columnsAssignmentAdmin.put("class_Order", new TableInfo.Column("class_Order", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignmentAdmin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignmentAdmin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignmentAdmin = new TableInfo("assignment_admin", _columnsAssignmentAdmin, _foreignKeysAssignmentAdmin, _indicesAssignmentAdmin);
        final TableInfo _existingAssignmentAdmin = TableInfo.read(_db, "assignment_admin");
        if (! _infoAssignmentAdmin.equals(_existingAssignmentAdmin)) {
          throw new IllegalStateException("Migration didn't properly handle assignment_admin(com.drarevel.school.modal.AssignmentData).\n"
                  + " Expected:\n" + _infoAssignmentAdmin + "\n"
                  + " Found:\n" + _existingAssignmentAdmin);
        }
        // Twenty-seven expected columns with assignment_Id as the only key column. Every id is
        // expected NOT NULL and every TEXT column nullable.
        final HashMap<String, TableInfo.Column> _columnsAssignmentAdminData = new HashMap<String, TableInfo.Column>(27);
        _columnsAssignmentAdminData.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", true, 0));
        _columnsAssignmentAdminData.put("academic_Id", new TableInfo.Column("academic_Id", "INTEGER", true, 0));
        _columnsAssignmentAdminData.put("root_section_id", new TableInfo.Column("root_section_id", "INTEGER", true, 0));
        _columnsAssignmentAdminData.put("class_Id", new TableInfo.Column("class_Id", "INTEGER", true, 0));
        _columnsAssignmentAdminData.put("branch_Id", new TableInfo.Column("branch_Id", "INTEGER", true, 0));
        _columnsAssignmentAdminData.put("section_Id", new TableInfo.Column("section_Id", "INTEGER", true, 0));
        _columnsAssignmentAdminData.put("login_Id", new TableInfo.Column("login_Id", "INTEGER", true, 0));
        _columnsAssignmentAdminData.put("assignment_Id", new TableInfo.Column("assignment_Id", "INTEGER", true, 1));
        _columnsAssignmentAdminData.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("is_attachment", new TableInfo.Column("is_attachment", "INTEGER", true, 0));
        _columnsAssignmentAdminData.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("gen_filename", new TableInfo.Column("gen_filename", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("assignment_Date", new TableInfo.Column("assignment_Date", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("submission_Date", new TableInfo.Column("submission_Date", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("class_Name", new TableInfo.Column("class_Name", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("branch_Name", new TableInfo.Column("branch_Name", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("section_Name", new TableInfo.Column("section_Name", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("subject_Id", new TableInfo.Column("subject_Id", "INTEGER", true, 0));
        _columnsAssignmentAdminData.put("chapter_Id", new TableInfo.Column("chapter_Id", "INTEGER", true, 0));
        _columnsAssignmentAdminData.put("subChapter_Id", new TableInfo.Column("subChapter_Id", "INTEGER", true, 0));
        _columnsAssignmentAdminData.put("created_Date", new TableInfo.Column("created_Date", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("file_Size", new TableInfo.Column("file_Size", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("fileDuration", new TableInfo.Column("fileDuration", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("attachmentURL", new TableInfo.Column("attachmentURL", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("chapter_Name", new TableInfo.Column("chapter_Name", "TEXT", false, 0));
        _columnsAssignmentAdminData.put("subChapter_Name", new TableInfo.Column("subChapter_Name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignmentAdminData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignmentAdminData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignmentAdminData = new TableInfo("assignment_admin_data", _columnsAssignmentAdminData, _foreignKeysAssignmentAdminData, _indicesAssignmentAdminData);
        final TableInfo _existingAssignmentAdminData = TableInfo.read(_db, "assignment_admin_data");
        if (! _infoAssignmentAdminData.equals(_existingAssignmentAdminData)) {
          throw new IllegalStateException("Migration didn't properly handle assignment_admin_data(com.drarevel.school.modal.AdminAssignmentData).\n"
                  + " Expected:\n" + _infoAssignmentAdminData + "\n"
                  + " Found:\n" + _existingAssignmentAdminData);
        }
        // Expects 23 columns with assignment_Id at key position 1; student_id and branch_id are
        // NOT NULL plain columns, not key columns.
        final HashMap<String, TableInfo.Column> _columnsParentAssignment = new HashMap<String, TableInfo.Column>(23);
        _columnsParentAssignment.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", true, 0));
        _columnsParentAssignment.put("academic_Id", new TableInfo.Column("academic_Id", "INTEGER", true, 0));
        _columnsParentAssignment.put("class_Id", new TableInfo.Column("class_Id", "INTEGER", true, 0));
        _columnsParentAssignment.put("section_Id", new TableInfo.Column("section_Id", "INTEGER", true, 0));
        _columnsParentAssignment.put("assignment_Id", new TableInfo.Column("assignment_Id", "INTEGER", true, 1));
        _columnsParentAssignment.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsParentAssignment.put("is_attachment", new TableInfo.Column("is_attachment", "INTEGER", true, 0));
        _columnsParentAssignment.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsParentAssignment.put("gen_filename", new TableInfo.Column("gen_filename", "TEXT", false, 0));
        _columnsParentAssignment.put("assignment_Date", new TableInfo.Column("assignment_Date", "TEXT", false, 0));
        _columnsParentAssignment.put("submission_Date", new TableInfo.Column("submission_Date", "TEXT", false, 0));
        _columnsParentAssignment.put("read_flag", new TableInfo.Column("read_flag", "INTEGER", true, 0));
        _columnsParentAssignment.put("star_flag", new TableInfo.Column("star_flag", "INTEGER", true, 0));
        _columnsParentAssignment.put("class_Name", new TableInfo.Column("class_Name", "TEXT", false, 0));
        _columnsParentAssignment.put("section_Name", new TableInfo.Column("section_Name", "TEXT", false, 0));
        _columnsParentAssignment.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsParentAssignment.put("chapter_Name", new TableInfo.Column("chapter_Name", "TEXT", false, 0));
        _columnsParentAssignment.put("subChapter_Name", new TableInfo.Column("subChapter_Name", "TEXT", false, 0));
        _columnsParentAssignment.put("fileDuration", new TableInfo.Column("fileDuration", "TEXT", false, 0));
        _columnsParentAssignment.put("file_Size", new TableInfo.Column("file_Size", "TEXT", false, 0));
        _columnsParentAssignment.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", true, 0));
        _columnsParentAssignment.put("attachmentURL", new TableInfo.Column("attachmentURL", "TEXT", false, 0));
        _columnsParentAssignment.put("student_id", new TableInfo.Column("student_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentAssignment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentAssignment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentAssignment = new TableInfo("parent_assignment", _columnsParentAssignment, _foreignKeysParentAssignment, _indicesParentAssignment);
        final TableInfo _existingParentAssignment = TableInfo.read(_db, "parent_assignment");
        if (! _infoParentAssignment.equals(_existingParentAssignment)) {
          throw new IllegalStateException("Migration didn't properly handle parent_assignment(com.drarevel.school.modal.ParentAssignmentData).\n"
                  + " Expected:\n" + _infoParentAssignment + "\n"
                  + " Found:\n" + _existingParentAssignment);
        }
        // circular_id is the key; status, the id columns, usertyeId and userRoleId are expected
        // NOT NULL, while local_id and attachmentURL are nullable.
        final HashMap<String, TableInfo.Column> _columnsMessageTable = new HashMap<String, TableInfo.Column>(23);
        _columnsMessageTable.put("circular_id", new TableInfo.Column("circular_id", "INTEGER", true, 1));
        _columnsMessageTable.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0));
        _columnsMessageTable.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0));
        _columnsMessageTable.put("section_name", new TableInfo.Column("section_name", "TEXT", false, 0));
        _columnsMessageTable.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsMessageTable.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsMessageTable.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsMessageTable.put("genfile_name", new TableInfo.Column("genfile_name", "TEXT", false, 0));
        _columnsMessageTable.put("filesize", new TableInfo.Column("filesize", "TEXT", false, 0));
        _columnsMessageTable.put("fileDuration", new TableInfo.Column("fileDuration", "TEXT", false, 0));
        _columnsMessageTable.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsMessageTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsMessageTable.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0));
        _columnsMessageTable.put("staff_Id", new TableInfo.Column("staff_Id", "INTEGER", true, 0));
        _columnsMessageTable.put("academic_id", new TableInfo.Column("academic_id", "INTEGER", true, 0));
        _columnsMessageTable.put("class_id", new TableInfo.Column("class_id", "INTEGER", true, 0));
        _columnsMessageTable.put("attachmentURL", new TableInfo.Column("attachmentURL", "TEXT", false, 0));
        _columnsMessageTable.put("local_id", new TableInfo.Column("local_id", "TEXT", false, 0));
        _columnsMessageTable.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", true, 0));
        _columnsMessageTable.put("section_id", new TableInfo.Column("section_id", "INTEGER", true, 0));
        _columnsMessageTable.put("student_id", new TableInfo.Column("student_id", "INTEGER", true, 0));
        _columnsMessageTable.put("usertyeId", new TableInfo.Column("usertyeId", "INTEGER", true, 0));
        _columnsMessageTable.put("userRoleId", new TableInfo.Column("userRoleId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageTable = new TableInfo("message_table", _columnsMessageTable, _foreignKeysMessageTable, _indicesMessageTable);
        final TableInfo _existingMessageTable = TableInfo.read(_db, "message_table");
        if (! _infoMessageTable.equals(_existingMessageTable)) {
          throw new IllegalStateException("Migration didn't properly handle message_table(com.drarevel.school.modal.Message).\n"
                  + " Expected:\n" + _infoMessageTable + "\n"
                  + " Found:\n" + _existingMessageTable);
        }
        // p_id is expected with notNull false even though it is the AUTOINCREMENT key, because the
        // CREATE statement omits NOT NULL; all nine columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsAttendanceTable = new HashMap<String, TableInfo.Column>(9);
        _columnsAttendanceTable.put("p_id", new TableInfo.Column("p_id", "INTEGER", false, 1));
        _columnsAttendanceTable.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0));
        _columnsAttendanceTable.put("academic_id", new TableInfo.Column("academic_id", "INTEGER", false, 0));
        _columnsAttendanceTable.put("month_Name", new TableInfo.Column("month_Name", "TEXT", false, 0));
        _columnsAttendanceTable.put("student_Id", new TableInfo.Column("student_Id", "INTEGER", false, 0));
        _columnsAttendanceTable.put("stud_Name", new TableInfo.Column("stud_Name", "TEXT", false, 0));
        _columnsAttendanceTable.put("Present", new TableInfo.Column("Present", "REAL", false, 0));
        _columnsAttendanceTable.put("Absent", new TableInfo.Column("Absent", "REAL", false, 0));
        _columnsAttendanceTable.put("TotalDay", new TableInfo.Column("TotalDay", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceTable = new TableInfo("attendance_table", _columnsAttendanceTable, _foreignKeysAttendanceTable, _indicesAttendanceTable);
        final TableInfo _existingAttendanceTable = TableInfo.read(_db, "attendance_table");
        if (! _infoAttendanceTable.equals(_existingAttendanceTable)) {
          throw new IllegalStateException("Migration didn't properly handle attendance_table(com.drarevel.school.modal.Attendance).\n"
                  + " Expected:\n" + _infoAttendanceTable + "\n"
                  + " Found:\n" + _existingAttendanceTable);
        }
        // Four columns, all nullable, with id at key position 1; is_present is stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAttendanceMonthTable = new HashMap<String, TableInfo.Column>(4);
        _columnsAttendanceMonthTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAttendanceMonthTable.put("student_Id", new TableInfo.Column("student_Id", "INTEGER", false, 0));
        _columnsAttendanceMonthTable.put("attendance_Date", new TableInfo.Column("attendance_Date", "TEXT", false, 0));
        _columnsAttendanceMonthTable.put("is_present", new TableInfo.Column("is_present", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceMonthTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceMonthTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceMonthTable = new TableInfo("attendanceMonth_table", _columnsAttendanceMonthTable, _foreignKeysAttendanceMonthTable, _indicesAttendanceMonthTable);
        final TableInfo _existingAttendanceMonthTable = TableInfo.read(_db, "attendanceMonth_table");
        if (! _infoAttendanceMonthTable.equals(_existingAttendanceMonthTable)) {
          throw new IllegalStateException("Migration didn't properly handle attendanceMonth_table(com.drarevel.school.modal.MonthAttendance).\n"
                  + " Expected:\n" + _infoAttendanceMonthTable + "\n"
                  + " Found:\n" + _existingAttendanceMonthTable);
        }
        // id is expected NOT NULL at key position 1; the remaining nineteen columns, ids and TEXT
        // alike, are nullable.
        final HashMap<String, TableInfo.Column> _columnsTransportTable = new HashMap<String, TableInfo.Column>(20);
        _columnsTransportTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTransportTable.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0));
        _columnsTransportTable.put("academicId", new TableInfo.Column("academicId", "INTEGER", false, 0));
        _columnsTransportTable.put("studentId", new TableInfo.Column("studentId", "INTEGER", false, 0));
        _columnsTransportTable.put("pickup_routeNo", new TableInfo.Column("pickup_routeNo", "TEXT", false, 0));
        _columnsTransportTable.put("pickup_driver", new TableInfo.Column("pickup_driver", "TEXT", false, 0));
        _columnsTransportTable.put("pickup_drivermobile", new TableInfo.Column("pickup_drivermobile", "TEXT", false, 0));
        _columnsTransportTable.put("pickup_helper", new TableInfo.Column("pickup_helper", "TEXT", false, 0));
        _columnsTransportTable.put("pickup_helpermobile", new TableInfo.Column("pickup_helpermobile", "TEXT", false, 0));
        _columnsTransportTable.put("pickupstop", new TableInfo.Column("pickupstop", "TEXT", false, 0));
        _columnsTransportTable.put("pickup_Time", new TableInfo.Column("pickup_Time", "TEXT", false, 0));
        _columnsTransportTable.put("pickUp_Bus_No", new TableInfo.Column("pickUp_Bus_No", "TEXT", false, 0));
        _columnsTransportTable.put("idrop_routeNod", new TableInfo.Column("idrop_routeNod", "TEXT", false, 0));
        _columnsTransportTable.put("drop_driver", new TableInfo.Column("drop_driver", "TEXT", false, 0));
        _columnsTransportTable.put("drop_drivermobile", new TableInfo.Column("drop_drivermobile", "TEXT", false, 0));
        _columnsTransportTable.put("drop_helper", new TableInfo.Column("drop_helper", "TEXT", false, 0));
        _columnsTransportTable.put("drop_helpermobile", new TableInfo.Column("drop_helpermobile", "TEXT", false, 0));
        _columnsTransportTable.put("dropstop", new TableInfo.Column("dropstop", "TEXT", false, 0));
        _columnsTransportTable.put("drop_Time", new TableInfo.Column("drop_Time", "TEXT", false, 0));
        _columnsTransportTable.put("drop_Bus_No", new TableInfo.Column("drop_Bus_No", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransportTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransportTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransportTable = new TableInfo("transport_table", _columnsTransportTable, _foreignKeysTransportTable, _indicesTransportTable);
        final TableInfo _existingTransportTable = TableInfo.read(_db, "transport_table");
        if (! _infoTransportTable.equals(_existingTransportTable)) {
          throw new IllegalStateException("Migration didn't properly handle transport_table(com.drarevel.school.modal.Transport).\n"
                  + " Expected:\n" + _infoTransportTable + "\n"
                  + " Found:\n" + _existingTransportTable);
        }
        // structure_Id is the key; type_Id and the five leading ids are NOT NULL, while
        // category_Id, subCategory_Id, duration_Id and month_Id are expected nullable. The four
        // REAL amounts are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPaymentTable = new HashMap<String, TableInfo.Column>(22);
        _columnsPaymentTable.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", true, 0));
        _columnsPaymentTable.put("academic_Id", new TableInfo.Column("academic_Id", "INTEGER", true, 0));
        _columnsPaymentTable.put("class_Id", new TableInfo.Column("class_Id", "INTEGER", true, 0));
        _columnsPaymentTable.put("section_Id", new TableInfo.Column("section_Id", "INTEGER", true, 0));
        _columnsPaymentTable.put("student_Id", new TableInfo.Column("student_Id", "INTEGER", true, 0));
        _columnsPaymentTable.put("category_Id", new TableInfo.Column("category_Id", "INTEGER", false, 0));
        _columnsPaymentTable.put("subCategory_Id", new TableInfo.Column("subCategory_Id", "INTEGER", false, 0));
        _columnsPaymentTable.put("duration_Id", new TableInfo.Column("duration_Id", "INTEGER", false, 0));
        _columnsPaymentTable.put("type_Id", new TableInfo.Column("type_Id", "INTEGER", true, 0));
        _columnsPaymentTable.put("month_Id", new TableInfo.Column("month_Id", "INTEGER", false, 0));
        _columnsPaymentTable.put("structure_Id", new TableInfo.Column("structure_Id", "INTEGER", true, 1));
        _columnsPaymentTable.put("class_Name", new TableInfo.Column("class_Name", "TEXT", false, 0));
        _columnsPaymentTable.put("section_Name", new TableInfo.Column("section_Name", "TEXT", false, 0));
        _columnsPaymentTable.put("student_Name", new TableInfo.Column("student_Name", "TEXT", false, 0));
        _columnsPaymentTable.put("category_Name", new TableInfo.Column("category_Name", "TEXT", false, 0));
        _columnsPaymentTable.put("subCategory_Name", new TableInfo.Column("subCategory_Name", "TEXT", false, 0));
        _columnsPaymentTable.put("duration_Name", new TableInfo.Column("duration_Name", "TEXT", false, 0));
        _columnsPaymentTable.put("type_Name", new TableInfo.Column("type_Name", "TEXT", false, 0));
        _columnsPaymentTable.put("receipt_Amount", new TableInfo.Column("receipt_Amount", "REAL", true, 0));
        _columnsPaymentTable.put("structure_Amount", new TableInfo.Column("structure_Amount", "REAL", true, 0));
        _columnsPaymentTable.put("discount_Amount", new TableInfo.Column("discount_Amount", "REAL", true, 0));
        _columnsPaymentTable.put("balance_Amount", new TableInfo.Column("balance_Amount", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentTable = new TableInfo("payment_table", _columnsPaymentTable, _foreignKeysPaymentTable, _indicesPaymentTable);
        final TableInfo _existingPaymentTable = TableInfo.read(_db, "payment_table");
        if (! _infoPaymentTable.equals(_existingPaymentTable)) {
          throw new IllegalStateException("Migration didn't properly handle payment_table(com.drarevel.school.modal.Payment).\n"
                  + " Expected:\n" + _infoPaymentTable + "\n"
                  + " Found:\n" + _existingPaymentTable);
        }
        // receipt_Code is expected nullable at key position 1; receipt_Amount is the only column
        // expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReceiptTable = new HashMap<String, TableInfo.Column>(18);
        _columnsReceiptTable.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", false, 0));
        _columnsReceiptTable.put("academic_Id", new TableInfo.Column("academic_Id", "INTEGER", false, 0));
        _columnsReceiptTable.put("class_Id", new TableInfo.Column("class_Id", "INTEGER", false, 0));
        _columnsReceiptTable.put("section_Id", new TableInfo.Column("section_Id", "INTEGER", false, 0));
        _columnsReceiptTable.put("student_Id", new TableInfo.Column("student_Id", "INTEGER", false, 0));
        _columnsReceiptTable.put("receipt_Code", new TableInfo.Column("receipt_Code", "INTEGER", false, 1));
        _columnsReceiptTable.put("receipt_Date", new TableInfo.Column("receipt_Date", "TEXT", false, 0));
        _columnsReceiptTable.put("receipt_Amount", new TableInfo.Column("receipt_Amount", "REAL", true, 0));
        _columnsReceiptTable.put("receipt_Mode", new TableInfo.Column("receipt_Mode", "INTEGER", false, 0));
        _columnsReceiptTable.put("cheque_Number", new TableInfo.Column("cheque_Number", "TEXT", false, 0));
        _columnsReceiptTable.put("cheque_Date", new TableInfo.Column("cheque_Date", "TEXT", false, 0));
        _columnsReceiptTable.put("dd_Number", new TableInfo.Column("dd_Number", "TEXT", false, 0));
        _columnsReceiptTable.put("dd_Date", new TableInfo.Column("dd_Date", "TEXT", false, 0));
        _columnsReceiptTable.put("reference_Code", new TableInfo.Column("reference_Code", "TEXT", false, 0));
        _columnsReceiptTable.put("payment_Date", new TableInfo.Column("payment_Date", "TEXT", false, 0));
        _columnsReceiptTable.put("bank_Name", new TableInfo.Column("bank_Name", "TEXT", false, 0));
        _columnsReceiptTable.put("branch_Name", new TableInfo.Column("branch_Name", "TEXT", false, 0));
        _columnsReceiptTable.put("student_Name", new TableInfo.Column("student_Name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptTable = new TableInfo("receipt_table", _columnsReceiptTable, _foreignKeysReceiptTable, _indicesReceiptTable);
        final TableInfo _existingReceiptTable = TableInfo.read(_db, "receipt_table");
        if (! _infoReceiptTable.equals(_existingReceiptTable)) {
          throw new IllegalStateException("Migration didn't properly handle receipt_table(com.drarevel.school.modal.Receipt).\n"
                  + " Expected:\n" + _infoReceiptTable + "\n"
                  + " Found:\n" + _existingReceiptTable);
        }
        // rowId is an ordinary nullable column at position 0; holiday_Id carries key position 1.
        final HashMap<String, TableInfo.Column> _columnsHolidayTable = new HashMap<String, TableInfo.Column>(10);
        _columnsHolidayTable.put("rowId", new TableInfo.Column("rowId", "INTEGER", false, 0));
        _columnsHolidayTable.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", false, 0));
        _columnsHolidayTable.put("academic_Id", new TableInfo.Column("academic_Id", "INTEGER", false, 0));
        _columnsHolidayTable.put("holiday_Id", new TableInfo.Column("holiday_Id", "INTEGER", false, 1));
        _columnsHolidayTable.put("holiday_Code", new TableInfo.Column("holiday_Code", "TEXT", false, 0));
        _columnsHolidayTable.put("holiday_Name", new TableInfo.Column("holiday_Name", "TEXT", false, 0));
        _columnsHolidayTable.put("holiday_Description", new TableInfo.Column("holiday_Description", "TEXT", false, 0));
        _columnsHolidayTable.put("holiday_Start", new TableInfo.Column("holiday_Start", "TEXT", false, 0));
        _columnsHolidayTable.put("holiday_End", new TableInfo.Column("holiday_End", "TEXT", false, 0));
        _columnsHolidayTable.put("is_Active", new TableInfo.Column("is_Active", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHolidayTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHolidayTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolidayTable = new TableInfo("holiday_table", _columnsHolidayTable, _foreignKeysHolidayTable, _indicesHolidayTable);
        final TableInfo _existingHolidayTable = TableInfo.read(_db, "holiday_table");
        if (! _infoHolidayTable.equals(_existingHolidayTable)) {
          throw new IllegalStateException("Migration didn't properly handle holiday_table(com.drarevel.school.modal.Holiday).\n"
                  + " Expected:\n" + _infoHolidayTable + "\n"
                  + " Found:\n" + _existingHolidayTable);
        }
        // Only five columns, all nullable, with the AUTOINCREMENT id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsScheduleTable = new HashMap<String, TableInfo.Column>(5);
        _columnsScheduleTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsScheduleTable.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", false, 0));
        _columnsScheduleTable.put("academic_Id", new TableInfo.Column("academic_Id", "INTEGER", false, 0));
        _columnsScheduleTable.put("exam_Id", new TableInfo.Column("exam_Id", "INTEGER", false, 0));
        _columnsScheduleTable.put("exam_Name", new TableInfo.Column("exam_Name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleTable = new TableInfo("schedule_table", _columnsScheduleTable, _foreignKeysScheduleTable, _indicesScheduleTable);
        final TableInfo _existingScheduleTable = TableInfo.read(_db, "schedule_table");
        if (! _infoScheduleTable.equals(_existingScheduleTable)) {
          throw new IllegalStateException("Migration didn't properly handle schedule_table(com.drarevel.school.modal.Schedule).\n"
                  + " Expected:\n" + _infoScheduleTable + "\n"
                  + " Found:\n" + _existingScheduleTable);
        }
        // subject_Id is NOT NULL at key position 1 and schedule_Id is NOT NULL at position 0; the
        // remaining fourteen columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsScheduleReportTable = new HashMap<String, TableInfo.Column>(16);
        _columnsScheduleReportTable.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", false, 0));
        _columnsScheduleReportTable.put("academic_Id", new TableInfo.Column("academic_Id", "INTEGER", false, 0));
        _columnsScheduleReportTable.put("exam_Id", new TableInfo.Column("exam_Id", "INTEGER", false, 0));
        _columnsScheduleReportTable.put("class_Id", new TableInfo.Column("class_Id", "INTEGER", false, 0));
        _columnsScheduleReportTable.put("subject_Id", new TableInfo.Column("subject_Id", "INTEGER", true, 1));
        _columnsScheduleReportTable.put("schedule_Id", new TableInfo.Column("schedule_Id", "INTEGER", true, 0));
        _columnsScheduleReportTable.put("branch_Id", new TableInfo.Column("branch_Id", "INTEGER", false, 0));
        _columnsScheduleReportTable.put("branch_Name", new TableInfo.Column("branch_Name", "TEXT", false, 0));
        _columnsScheduleReportTable.put("exam_Name", new TableInfo.Column("exam_Name", "TEXT", false, 0));
        _columnsScheduleReportTable.put("class_Name", new TableInfo.Column("class_Name", "TEXT", false, 0));
        _columnsScheduleReportTable.put("subject_Name", new TableInfo.Column("subject_Name", "TEXT", false, 0));
        _columnsScheduleReportTable.put("exam_Date", new TableInfo.Column("exam_Date", "TEXT", false, 0));
        _columnsScheduleReportTable.put("start_Time", new TableInfo.Column("start_Time", "TEXT", false, 0));
        _columnsScheduleReportTable.put("end_Time", new TableInfo.Column("end_Time", "TEXT", false, 0));
        _columnsScheduleReportTable.put("is_Active", new TableInfo.Column("is_Active", "INTEGER", false, 0));
        _columnsScheduleReportTable.put("comments", new TableInfo.Column("comments", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleReportTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleReportTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleReportTable = new TableInfo("scheduleReport_table", _columnsScheduleReportTable, _foreignKeysScheduleReportTable, _indicesScheduleReportTable);
        final TableInfo _existingScheduleReportTable = TableInfo.read(_db, "scheduleReport_table");
        if (! _infoScheduleReportTable.equals(_existingScheduleReportTable)) {
          throw new IllegalStateException("Migration didn't properly handle scheduleReport_table(com.drarevel.school.modal.ScheduleReport).\n"
                  + " Expected:\n" + _infoScheduleReportTable + "\n"
                  + " Found:\n" + _existingScheduleReportTable);
        }
        // exam_Id is the only non-key column expected NOT NULL; the id key is nullable to match
        // its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsResultTable = new HashMap<String, TableInfo.Column>(8);
        _columnsResultTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsResultTable.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", false, 0));
        _columnsResultTable.put("academicId", new TableInfo.Column("academicId", "INTEGER", false, 0));
        _columnsResultTable.put("classId", new TableInfo.Column("classId", "INTEGER", false, 0));
        _columnsResultTable.put("term", new TableInfo.Column("term", "INTEGER", false, 0));
        _columnsResultTable.put("student_Id", new TableInfo.Column("student_Id", "INTEGER", false, 0));
        _columnsResultTable.put("exam_Id", new TableInfo.Column("exam_Id", "INTEGER", true, 0));
        _columnsResultTable.put("exam_Name", new TableInfo.Column("exam_Name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultTable = new TableInfo("result_table", _columnsResultTable, _foreignKeysResultTable, _indicesResultTable);
        final TableInfo _existingResultTable = TableInfo.read(_db, "result_table");
        if (! _infoResultTable.equals(_existingResultTable)) {
          throw new IllegalStateException("Migration didn't properly handle result_table(com.drarevel.school.modal.Result).\n"
                  + " Expected:\n" + _infoResultTable + "\n"
                  + " Found:\n" + _existingResultTable);
        }
        // examId is expected NOT NULL; the result figures are TEXT columns, so a migration that
        // turned them into REAL would fail this check.
        final HashMap<String, TableInfo.Column> _columnsMarkListTable = new HashMap<String, TableInfo.Column>(11);
        _columnsMarkListTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMarkListTable.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0));
        _columnsMarkListTable.put("academicId", new TableInfo.Column("academicId", "INTEGER", false, 0));
        _columnsMarkListTable.put("classId", new TableInfo.Column("classId", "INTEGER", false, 0));
        _columnsMarkListTable.put("student", new TableInfo.Column("student", "INTEGER", false, 0));
        _columnsMarkListTable.put("examId", new TableInfo.Column("examId", "INTEGER", true, 0));
        _columnsMarkListTable.put("totalMark_Attain", new TableInfo.Column("totalMark_Attain", "TEXT", false, 0));
        _columnsMarkListTable.put("totalMax_Mark", new TableInfo.Column("totalMax_Mark", "TEXT", false, 0));
        _columnsMarkListTable.put("percentage_obtained", new TableInfo.Column("percentage_obtained", "TEXT", false, 0));
        _columnsMarkListTable.put("overall_Grade", new TableInfo.Column("overall_Grade", "TEXT", false, 0));
        _columnsMarkListTable.put("is_Download", new TableInfo.Column("is_Download", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkListTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkListTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkListTable = new TableInfo("markList_table", _columnsMarkListTable, _foreignKeysMarkListTable, _indicesMarkListTable);
        final TableInfo _existingMarkListTable = TableInfo.read(_db, "markList_table");
        if (! _infoMarkListTable.equals(_existingMarkListTable)) {
          throw new IllegalStateException("Migration didn't properly handle markList_table(com.drarevel.school.modal.MarkList).\n"
                  + " Expected:\n" + _infoMarkListTable + "\n"
                  + " Found:\n" + _existingMarkListTable);
        }
        // Same key and id layout as markList_table, but max_Mark and mark_Attain are expected as
        // REAL.
        final HashMap<String, TableInfo.Column> _columnsResultMarkListTable = new HashMap<String, TableInfo.Column>(10);
        _columnsResultMarkListTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsResultMarkListTable.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0));
        _columnsResultMarkListTable.put("academicId", new TableInfo.Column("academicId", "INTEGER", false, 0));
        _columnsResultMarkListTable.put("classId", new TableInfo.Column("classId", "INTEGER", false, 0));
        _columnsResultMarkListTable.put("student", new TableInfo.Column("student", "INTEGER", false, 0));
        _columnsResultMarkListTable.put("examId", new TableInfo.Column("examId", "INTEGER", true, 0));
        _columnsResultMarkListTable.put("subject_Name", new TableInfo.Column("subject_Name", "TEXT", false, 0));
        _columnsResultMarkListTable.put("max_Mark", new TableInfo.Column("max_Mark", "REAL", false, 0));
        _columnsResultMarkListTable.put("mark_Attain", new TableInfo.Column("mark_Attain", "REAL", false, 0));
        _columnsResultMarkListTable.put("grade_Name", new TableInfo.Column("grade_Name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultMarkListTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultMarkListTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultMarkListTable = new TableInfo("resultMarkList_table", _columnsResultMarkListTable, _foreignKeysResultMarkListTable, _indicesResultMarkListTable);
        final TableInfo _existingResultMarkListTable = TableInfo.read(_db, "resultMarkList_table");
        if (! _infoResultMarkListTable.equals(_existingResultMarkListTable)) {
          throw new IllegalStateException("Migration didn't properly handle resultMarkList_table(com.drarevel.school.modal.ResultMarkList).\n"
                  + " Expected:\n" + _infoResultMarkListTable + "\n"
                  + " Found:\n" + _existingResultMarkListTable);
        }
        // msgId is expected nullable at key position 1; start and end are nullable TEXT and allDay
        // and is_Holiday nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDiaryTable = new HashMap<String, TableInfo.Column>(15);
        _columnsDiaryTable.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", false, 0));
        _columnsDiaryTable.put("academic_Id", new TableInfo.Column("academic_Id", "INTEGER", false, 0));
        _columnsDiaryTable.put("studentId", new TableInfo.Column("studentId", "INTEGER", false, 0));
        _columnsDiaryTable.put("month_name", new TableInfo.Column("month_name", "TEXT", false, 0));
        _columnsDiaryTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDiaryTable.put("titlePopup", new TableInfo.Column("titlePopup", "TEXT", false, 0));
        _columnsDiaryTable.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsDiaryTable.put("msgId", new TableInfo.Column("msgId", "INTEGER", false, 1));
        _columnsDiaryTable.put("start", new TableInfo.Column("start", "TEXT", false, 0));
        _columnsDiaryTable.put("end", new TableInfo.Column("end", "TEXT", false, 0));
        _columnsDiaryTable.put("allDay", new TableInfo.Column("allDay", "INTEGER", false, 0));
        _columnsDiaryTable.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0));
        _columnsDiaryTable.put("genFile", new TableInfo.Column("genFile", "TEXT", false, 0));
        _columnsDiaryTable.put("is_Holiday", new TableInfo.Column("is_Holiday", "INTEGER", false, 0));
        _columnsDiaryTable.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryTable = new TableInfo("diary_table", _columnsDiaryTable, _foreignKeysDiaryTable, _indicesDiaryTable);
        final TableInfo _existingDiaryTable = TableInfo.read(_db, "diary_table");
        if (! _infoDiaryTable.equals(_existingDiaryTable)) {
          throw new IllegalStateException("Migration didn't properly handle diary_table(com.drarevel.school.modal.Diary).\n"
                  + " Expected:\n" + _infoDiaryTable + "\n"
                  + " Found:\n" + _existingDiaryTable);
        }
        // id is expected NOT NULL at key position 1, matching the explicit NOT NULL on its
        // AUTOINCREMENT key; org_Id, login_Id and userType_Id are also NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStafflistChat = new HashMap<String, TableInfo.Column>(8);
        _columnsStafflistChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStafflistChat.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", true, 0));
        _columnsStafflistChat.put("login_Id", new TableInfo.Column("login_Id", "INTEGER", true, 0));
        _columnsStafflistChat.put("staff_name", new TableInfo.Column("staff_name", "TEXT", false, 0));
        _columnsStafflistChat.put("mob_No", new TableInfo.Column("mob_No", "TEXT", false, 0));
        _columnsStafflistChat.put("role_Name", new TableInfo.Column("role_Name", "TEXT", false, 0));
        _columnsStafflistChat.put("userType_Id", new TableInfo.Column("userType_Id", "INTEGER", true, 0));
        _columnsStafflistChat.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStafflistChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStafflistChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStafflistChat = new TableInfo("stafflist_chat", _columnsStafflistChat, _foreignKeysStafflistChat, _indicesStafflistChat);
        final TableInfo _existingStafflistChat = TableInfo.read(_db, "stafflist_chat");
        if (! _infoStafflistChat.equals(_existingStafflistChat)) {
          throw new IllegalStateException("Migration didn't properly handle stafflist_chat(com.drarevel.school.modal.StaffListModel).\n"
                  + " Expected:\n" + _infoStafflistChat + "\n"
                  + " Found:\n" + _existingStafflistChat);
        }
        // idPrimary holds key position 1 while id is an ordinary NOT NULL column; nineteen columns
        // are checked, chat_Id among them as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsChatMain = new HashMap<String, TableInfo.Column>(19);
        _columnsChatMain.put("idPrimary", new TableInfo.Column("idPrimary", "INTEGER", true, 1));
        _columnsChatMain.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsChatMain.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", true, 0));
        _columnsChatMain.put("academic_Id", new TableInfo.Column("academic_Id", "INTEGER", true, 0));
        _columnsChatMain.put("chat_Id", new TableInfo.Column("chat_Id", "TEXT", false, 0));
        _columnsChatMain.put("from_Staff_Id", new TableInfo.Column("from_Staff_Id", "INTEGER", true, 0));
        _columnsChatMain.put("from_staff_name", new TableInfo.Column("from_staff_name", "TEXT", false, 0));
        _columnsChatMain.put("to_Staff_Id", new TableInfo.Column("to_Staff_Id", "INTEGER", true, 0));
        _columnsChatMain.put("to_staff_name", new TableInfo.Column("to_staff_name", "TEXT", false, 0));
        _columnsChatMain.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsChatMain.put("chat_Order", new TableInfo.Column("chat_Order", "INTEGER", true, 0));
        _columnsChatMain.put("is_Group", new TableInfo.Column("is_Group", "INTEGER", true, 0));
        _columnsChatMain.put("from_Type_Id", new TableInfo.Column("from_Type_Id", "INTEGER", true, 0));
        _columnsChatMain.put("created_Date", new TableInfo.Column("created_Date", "TEXT", false, 0));
        _columnsChatMain.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        _columnsChatMain.put("status1", new TableInfo.Column("status1", "INTEGER", true, 0));
        _columnsChatMain.put("to_Type_Id", new TableInfo.Column("to_Type_Id", "INTEGER", true, 0));
        _columnsChatMain.put("local_Id", new TableInfo.Column("local_Id", "TEXT", false, 0));
        _columnsChatMain.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMain = new TableInfo("chat_main", _columnsChatMain, _foreignKeysChatMain, _indicesChatMain);
        final TableInfo _existingChatMain = TableInfo.read(_db, "chat_main");
        if (! _infoChatMain.equals(_existingChatMain)) {
          throw new IllegalStateException("Migration didn't properly handle chat_main(com.drarevel.school.modal.ChatMainModel).\n"
                  + " Expected:\n" + _infoChatMain + "\n"
                  + " Found:\n" + _existingChatMain);
        }
        // chat_Id is expected as TEXT, NOT NULL, at key position 1. This is the last table
        // checked, so reaching the end of the method means every table matched.
        final HashMap<String, TableInfo.Column> _columnsChatMainHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsChatMainHistory.put("org_Id", new TableInfo.Column("org_Id", "INTEGER", true, 0));
        _columnsChatMainHistory.put("chat_Id", new TableInfo.Column("chat_Id", "TEXT", true, 1));
        _columnsChatMainHistory.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsChatMainHistory.put("to_Type_Id", new TableInfo.Column("to_Type_Id", "INTEGER", true, 0));
        _columnsChatMainHistory.put("to_Staff_Id", new TableInfo.Column("to_Staff_Id", "INTEGER", true, 0));
        _columnsChatMainHistory.put("to_staff_name", new TableInfo.Column("to_staff_name", "TEXT", false, 0));
        _columnsChatMainHistory.put("created_Date", new TableInfo.Column("created_Date", "TEXT", false, 0));
        _columnsChatMainHistory.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMainHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMainHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMainHistory = new TableInfo("chat_mainHistory", _columnsChatMainHistory, _foreignKeysChatMainHistory, _indicesChatMainHistory);
        final TableInfo _existingChatMainHistory = TableInfo.read(_db, "chat_mainHistory");
        if (! _infoChatMainHistory.equals(_existingChatMainHistory)) {
          throw new IllegalStateException("Migration didn't properly handle chat_mainHistory(com.drarevel.school.modal.ChatMainHistoryModel).\n"
                  + " Expected:\n" + _infoChatMainHistory + "\n"
                  + " Found:\n" + _existingChatMainHistory);
        }
      }
    }, "a772ee419e200c5a37ee34c477ac8c6b", "9bc724d5e3a63bde550d84d7487e4345");
    // Assembles the helper configuration from the builder's context and name; a null name gives an
    // in-memory database. The callback is the RoomOpenHelper above, so create, upgrade and open
    // all go through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the DatabaseConfiguration, so the kind of SQLite helper used is
    // chosen by the database builder; the helper is returned unopened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables the invalidation tracker observes. Each name must exist in createAllTables,
   * since the tracker works on these exact table names; a table left out here is never reported to
   * observers when it changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names are passed in the same order as the CREATE statements; the list holds all
    // twenty-two app tables and leaves out room_master_table.
    return new InvalidationTracker(this, "class_group","circular_staff","teacher_short_info","assignment_admin","assignment_admin_data","parent_assignment","message_table","attendance_table","attendanceMonth_table","transport_table","payment_table","receipt_table","holiday_table","schedule_table","scheduleReport_table","result_table","markList_table","resultMarkList_table","diary_table","stafflist_chat","chat_main","chat_mainHistory");
  }

  /**
   * Deletes all rows of every table while keeping the schema, then checkpoints and compacts the
   * file. The deletes are all-or-nothing: if one throws, the transaction is not marked successful
   * and endTransaction rolls them all back.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Opening the writable database here may itself trigger create, upgrade or validation through
    // the callback above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through the database rather than the raw connection, so Room's
      // own transaction bookkeeping, including the invalidation tracker, sees it.
      super.beginTransaction();
      // Statement order is free because no table declares a foreign key. DELETE keeps
      // AUTOINCREMENT counters: if attendance_table last issued p_id 50, the next insert after
      // clearing gets 51, while a plain rowid table such as transport_table starts again from 1
      // when empty.
      _db.execSQL("DELETE FROM `class_group`");
      _db.execSQL("DELETE FROM `circular_staff`");
      _db.execSQL("DELETE FROM `teacher_short_info`");
      _db.execSQL("DELETE FROM `assignment_admin`");
      _db.execSQL("DELETE FROM `assignment_admin_data`");
      _db.execSQL("DELETE FROM `parent_assignment`");
      _db.execSQL("DELETE FROM `message_table`");
      _db.execSQL("DELETE FROM `attendance_table`");
      _db.execSQL("DELETE FROM `attendanceMonth_table`");
      _db.execSQL("DELETE FROM `transport_table`");
      _db.execSQL("DELETE FROM `payment_table`");
      _db.execSQL("DELETE FROM `receipt_table`");
      _db.execSQL("DELETE FROM `holiday_table`");
      _db.execSQL("DELETE FROM `schedule_table`");
      _db.execSQL("DELETE FROM `scheduleReport_table`");
      _db.execSQL("DELETE FROM `result_table`");
      _db.execSQL("DELETE FROM `markList_table`");
      _db.execSQL("DELETE FROM `resultMarkList_table`");
      _db.execSQL("DELETE FROM `diary_table`");
      _db.execSQL("DELETE FROM `stafflist_chat`");
      _db.execSQL("DELETE FROM `chat_main`");
      _db.execSQL("DELETE FROM `chat_mainHistory`");
      // Only reached when all twenty-two deletes succeed; without this call endTransaction rolls
      // everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran; this runs even
      // when a delete threw.
      super.endTransaction();
      // In write-ahead-log mode a FULL checkpoint copies logged pages into the main file so VACUUM
      // can reclaim space; the result cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened an outer transaction that is still active after endTransaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are returned and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the cached DAO without locking once it exists. Otherwise it enters this database's
   * monitor, checks again because another thread may have created it while this one waited, builds
   * ClassDao_Impl with this database as its constructor argument, and returns whatever the field
   * then holds.
   */
  @Override
  public ClassDao classDao() {
    if (_classDao != null) {
      return _classDao;
    } else {
      synchronized(this) {
        if(_classDao == null) {
          _classDao = new ClassDao_Impl(this);
        }
        return _classDao;
      }
    }
  }

  /**
   * Same lazy pattern as classDao. The lock is this database object, the monitor every DAO getter
   * uses, so two threads asking for different DAOs for the first time wait for each other briefly;
   * once the DAO exists no lock is taken.
   */
  @Override
  public StaffCircularDao staffCircularDao() {
    if (_staffCircularDao != null) {
      return _staffCircularDao;
    } else {
      synchronized(this) {
        if(_staffCircularDao == null) {
          _staffCircularDao = new StaffCircularDao_Impl(this);
        }
        return _staffCircularDao;
      }
    }
  }

  /**
   * The inner null check keeps the DAO single: if two threads both see null at the unlocked read,
   * only the first one inside the lock constructs AssignmentAdminDao_Impl and the second returns
   * that same instance.
   */
  @Override
  public AssignmentAdminDao assignmentAdminDao() {
    if (_assignmentAdminDao != null) {
      return _assignmentAdminDao;
    } else {
      synchronized(this) {
        if(_assignmentAdminDao == null) {
          _assignmentAdminDao = new AssignmentAdminDao_Impl(this);
        }
        return _assignmentAdminDao;
      }
    }
  }

  /**
   * Nothing in this class ever sets the field back to null, so after the first call the same
   * AdminAssignmentDataDao instance is returned for the rest of this object's life, including
   * after clearAllTables.
   */
  @Override
  public AdminAssignmentDataDao adminAssignmentDataDao() {
    if (_adminAssignmentDataDao != null) {
      return _adminAssignmentDataDao;
    } else {
      synchronized(this) {
        if(_adminAssignmentDataDao == null) {
          _adminAssignmentDataDao = new AdminAssignmentDataDao_Impl(this);
        }
        return _adminAssignmentDataDao;
      }
    }
  }

  /**
   * The return happens while still holding the lock, so the reference is either the object this
   * thread just built or one another thread built earlier; it is never null.
   */
  @Override
  public ParentAssignmentDao parentAssignmentDao() {
    if (_parentAssignmentDao != null) {
      return _parentAssignmentDao;
    } else {
      synchronized(this) {
        if(_parentAssignmentDao == null) {
          _parentAssignmentDao = new ParentAssignmentDao_Impl(this);
        }
        return _parentAssignmentDao;
      }
    }
  }

  /**
   * Any thread may call this; after the first call it costs one volatile read and no locking.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Reading and writing the field only outside the lock could build two AttendenceDao_Impl objects
   * under concurrency; keeping the second read and the write under synchronized(this) rules that
   * out.
   */
  @Override
  public AttendenceDao attendenceDao() {
    if (_attendenceDao != null) {
      return _attendenceDao;
    } else {
      synchronized(this) {
        if(_attendenceDao == null) {
          _attendenceDao = new AttendenceDao_Impl(this);
        }
        return _attendenceDao;
      }
    }
  }

  /**
   * One AttendenceMonthDao_Impl per database object, created on first request through the same
   * double-checked locking as the other getters.
   */
  @Override
  public AttendenceMonthDao attendenceMonthDao() {
    if (_attendenceMonthDao != null) {
      return _attendenceMonthDao;
    } else {
      synchronized(this) {
        if(_attendenceMonthDao == null) {
          _attendenceMonthDao = new AttendenceMonthDao_Impl(this);
        }
        return _attendenceMonthDao;
      }
    }
  }

  /**
   * The volatile fast path returns the existing TransportDao; the locked path is only taken while
   * the field is still null.
   */
  @Override
  public TransportDao transportDao() {
    if (_transportDao != null) {
      return _transportDao;
    } else {
      synchronized(this) {
        if(_transportDao == null) {
          _transportDao = new TransportDao_Impl(this);
        }
        return _transportDao;
      }
    }
  }

  /**
   * A second database object would have its own field and therefore its own PaymentDao; the
   * caching is per database instance, not global.
   */
  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  /**
   * If constructing ReceiptDao_Impl throws, the field stays null and the exception reaches the
   * caller; the next call tries again.
   */
  @Override
  public ReceiptDao receiptDao() {
    if (_receiptDao != null) {
      return _receiptDao;
    } else {
      synchronized(this) {
        if(_receiptDao == null) {
          _receiptDao = new ReceiptDao_Impl(this);
        }
        return _receiptDao;
      }
    }
  }

  /**
   * Same double-checked creation; the new HolidayDao_Impl receives this database, the same object
   * whose monitor guards its creation.
   */
  @Override
  public HolidayDao holidayDao() {
    if (_holidayDao != null) {
      return _holidayDao;
    } else {
      synchronized(this) {
        if(_holidayDao == null) {
          _holidayDao = new HolidayDao_Impl(this);
        }
        return _holidayDao;
      }
    }
  }

  /**
   * Lazily creates and caches ScheduleDao; later calls skip the lock entirely.
   */
  @Override
  public ScheduleDao scheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  /**
   * The unlocked read and the locked re-check together let many threads share a single
   * ScheduleReportDao without locking on every call.
   */
  @Override
  public ScheduleReportDao scheduleReportDao() {
    if (_scheduleReportDao != null) {
      return _scheduleReportDao;
    } else {
      synchronized(this) {
        if(_scheduleReportDao == null) {
          _scheduleReportDao = new ScheduleReportDao_Impl(this);
        }
        return _scheduleReportDao;
      }
    }
  }

  /**
   * Returns the one ResultDao of this database, building it under the database's monitor the first
   * time it is asked for.
   */
  @Override
  public ResultDao resultDao() {
    if (_resultDao != null) {
      return _resultDao;
    } else {
      synchronized(this) {
        if(_resultDao == null) {
          _resultDao = new ResultDao_Impl(this);
        }
        return _resultDao;
      }
    }
  }

  /**
   * MarkListDao is built on demand rather than in the constructor, so a database that never asks
   * for it never creates it.
   */
  @Override
  public MarkListDao markListDao() {
    if (_markListDao != null) {
      return _markListDao;
    } else {
      synchronized(this) {
        if(_markListDao == null) {
          _markListDao = new MarkListDao_Impl(this);
        }
        return _markListDao;
      }
    }
  }

  /**
   * The field is volatile so the write inside the lock is visible to threads that take the
   * unlocked fast path afterwards.
   */
  @Override
  public ResultMarklistDao resultMarklistDao() {
    if (_resultMarklistDao != null) {
      return _resultMarklistDao;
    } else {
      synchronized(this) {
        if(_resultMarklistDao == null) {
          _resultMarklistDao = new ResultMarklistDao_Impl(this);
        }
        return _resultMarklistDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded creation; the cached DiaryDao is shared by every caller of this
   * database object.
   */
  @Override
  public DiaryDao diaryDao() {
    if (_diaryDao != null) {
      return _diaryDao;
    } else {
      synchronized(this) {
        if(_diaryDao == null) {
          _diaryDao = new DiaryDao_Impl(this);
        }
        return _diaryDao;
      }
    }
  }

  /**
   * First call builds StaffListChatDao_Impl under synchronized(this); every later call returns
   * that instance.
   */
  @Override
  public StaffListChatDao staffListChatDao() {
    if (_staffListChatDao != null) {
      return _staffListChatDao;
    } else {
      synchronized(this) {
        if(_staffListChatDao == null) {
          _staffListChatDao = new StaffListChatDao_Impl(this);
        }
        return _staffListChatDao;
      }
    }
  }

  /**
   * Creates ChatMainDao on first use and caches it in its volatile field; concurrent first calls
   * still produce a single instance.
   */
  @Override
  public ChatMainDao chatMainDao() {
    if (_chatMainDao != null) {
      return _chatMainDao;
    } else {
      synchronized(this) {
        if(_chatMainDao == null) {
          _chatMainDao = new ChatMainDao_Impl(this);
        }
        return _chatMainDao;
      }
    }
  }

  /**
   * The last getter, with the same double-checked pattern; the ChatMainHistoryDao it returns lives
   * as long as this database object.
   */
  @Override
  public ChatMainHistoryDao chatMainHistoryDao() {
    if (_chatMainHistoryDao != null) {
      return _chatMainHistoryDao;
    } else {
      synchronized(this) {
        if(_chatMainHistoryDao == null) {
          _chatMainHistoryDao = new ChatMainHistoryDao_Impl(this);
        }
        return _chatMainHistoryDao;
      }
    }
  }
}
