/*
 * Maps ScheduleReport objects to and from rows of scheduleReport_table through the RoomDatabase it
 * is given. The constructor defines three reusable statements: an insert that replaces conflicting
 * rows, an update matched on subject_Id, and a delete of every row. Each write method runs its
 * statement inside a transaction that commits only if the statement finishes without throwing.
 * Reads either return one report for a subject_Id synchronously on the calling thread, or return a
 * LiveData list that re-runs its query whenever the table is reported as changed. Both reads copy
 * cursor columns into setters by name, keeping SQL NULL as null for the boxed fields.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.drarevel.school.modal.ScheduleReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapters are declared with raw types, so the unchecked warnings from passing a
 * ScheduleReport to their generic insert and handle methods are silenced for the whole class.
 */
@SuppressWarnings("unchecked")
public class ScheduleReportDao_Impl implements ScheduleReportDao {
  /**
   * Database that every statement and cursor in this class runs against; it also supplies the
   * transaction calls and the invalidation tracker used by the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Its SQL lists all sixteen columns in the order bind fills placeholders 1 to 16, so adding a
   * column means changing both the query and bind together.
   */
  private final EntityInsertionAdapter __insertionAdapterOfScheduleReport;

  /**
   * Update counterpart of the insertion adapter: the same sixteen SET values plus a seventeenth
   * placeholder for the WHERE subject_Id match.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfScheduleReport;

  /**
   * Shared DELETE statement; acquire hands out a compiled statement and release gives it back, so
   * repeated calls reuse it rather than recompiling the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and defines the SQL and binding for each statement; the statements
   * themselves are compiled later, when an adapter or acquire first needs them.
   */
  public ScheduleReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleReport = new EntityInsertionAdapter<ScheduleReport>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that collides with an existing unique key replace that row
        // instead of failing, so insert doubles as an overwrite.
        return "INSERT OR REPLACE INTO `scheduleReport_table`(`org_Id`,`academic_Id`,`exam_Id`,`class_Id`,`subject_Id`,`schedule_Id`,`branch_Id`,`branch_Name`,`exam_Name`,`class_Name`,`subject_Name`,`exam_Date`,`start_Time`,`end_Time`,`is_Active`,`comments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list above; each boxed field goes to
      // bindNull when absent, numbers go through bindLong and text through bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleReport value) {
        if (value.getOrg_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrg_Id());
        }
        if (value.getAcademic_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAcademic_Id());
        }
        if (value.getExam_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getExam_Id());
        }
        if (value.getClass_Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getClass_Id());
        }
        // subject_Id and schedule_Id are bound with no null branch, matching the primitive long
        // the queries read them back as.
        stmt.bindLong(5, value.getSubject_Id());
        stmt.bindLong(6, value.getSchedule_Id());
        if (value.getBranch_Id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBranch_Id());
        }
        if (value.getBranch_Name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBranch_Name());
        }
        if (value.getExam_Name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExam_Name());
        }
        if (value.getClass_Name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClass_Name());
        }
        if (value.getSubject_Name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubject_Name());
        }
        if (value.getExam_Date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExam_Date());
        }
        if (value.getStart_Time() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStart_Time());
        }
        if (value.getEnd_Time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnd_Time());
        }
        // A null is_Active stays SQL NULL rather than being stored as 0, and is read back as null.
        if (value.getIs_Active() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIs_Active());
        }
        if (value.getComments() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComments());
        }
      }
    };
    this.__updateAdapterOfScheduleReport = new EntityDeletionOrUpdateAdapter<ScheduleReport>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including subject_Id itself, on the rows whose subject_Id equals the
        // seventeenth value; if no row matches, nothing is written and no row is added.
        return "UPDATE OR REPLACE `scheduleReport_table` SET `org_Id` = ?,`academic_Id` = ?,`exam_Id` = ?,`class_Id` = ?,`subject_Id` = ?,`schedule_Id` = ?,`branch_Id` = ?,`branch_Name` = ?,`exam_Name` = ?,`class_Name` = ?,`subject_Name` = ?,`exam_Date` = ?,`start_Time` = ?,`end_Time` = ?,`is_Active` = ?,`comments` = ? WHERE `subject_Id` = ?";
      }

      // Binds the same sixteen values in the same order as the insert, then the key for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleReport value) {
        if (value.getOrg_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrg_Id());
        }
        if (value.getAcademic_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAcademic_Id());
        }
        if (value.getExam_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getExam_Id());
        }
        if (value.getClass_Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getClass_Id());
        }
        stmt.bindLong(5, value.getSubject_Id());
        stmt.bindLong(6, value.getSchedule_Id());
        if (value.getBranch_Id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBranch_Id());
        }
        if (value.getBranch_Name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBranch_Name());
        }
        if (value.getExam_Name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExam_Name());
        }
        if (value.getClass_Name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClass_Name());
        }
        if (value.getSubject_Name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubject_Name());
        }
        if (value.getExam_Date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExam_Date());
        }
        if (value.getStart_Time() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStart_Time());
        }
        if (value.getEnd_Time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnd_Time());
        }
        if (value.getIs_Active() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIs_Active());
        }
        if (value.getComments() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComments());
        }
        // For a report whose subject_Id is 7, both slot 5 and slot 17 get 7, so the matched row
        // keeps its key.
        stmt.bindLong(17, value.getSubject_Id());
      }
    };
    // No placeholders and no WHERE clause, so executing it empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scheduleReport_table";
        return _query;
      }
    };
  }

  /**
   * If binding or the insert throws, setTransactionSuccessful is skipped and endTransaction in the
   * finally block rolls the change back.
   */
  @Override
  public void insert(ScheduleReport schedule) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleReport.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the UPDATE for one object; a report with no matching subject_Id changes no rows
   * and raises no error, so ScheduleRepositories checks existence first and calls insert in that
   * case.
   */
  @Override
  public void update(ScheduleReport schedule) {
    __db.beginTransaction();
    try {
      __updateAdapterOfScheduleReport.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released after endTransaction in the
   * finally path, so it is handed back even when the delete throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Looks up one report by subject_Id, whatever the parameter is called, blocking the calling
   * thread on the query; the repository calls it from its AsyncTask.
   */
  @Override
  public ScheduleReport getdatabyExamId(long ExamId) {
    final String _sql = "SELECT * FROM scheduleReport_table WHERE subject_Id = ? LIMIT 1";
    // Borrows a pooled query object sized for one argument; the finally block releases it after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ExamId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once by name before any row is read; getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is absent, rather than returning -1.
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_Id");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("subject_Id");
      final int _cursorIndexOfScheduleId = _cursor.getColumnIndexOrThrow("schedule_Id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_Id");
      final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branch_Name");
      final int _cursorIndexOfExamName = _cursor.getColumnIndexOrThrow("exam_Name");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_Name");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subject_Name");
      final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("exam_Date");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_Time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_Time");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_Active");
      final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
      final ScheduleReport _result;
      // LIMIT 1 allows at most one row; when the cursor is empty, moveToFirst returns false and
      // the method returns null rather than an empty report.
      if(_cursor.moveToFirst()) {
        _result = new ScheduleReport();
        final Integer _tmpOrg_Id;
        // Boxed columns are checked with isNull first, because getInt cannot return null for a SQL
        // NULL.
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrg_Id = null;
        } else {
          _tmpOrg_Id = _cursor.getInt(_cursorIndexOfOrgId);
        }
        _result.setOrg_Id(_tmpOrg_Id);
        final Integer _tmpAcademic_Id;
        if (_cursor.isNull(_cursorIndexOfAcademicId)) {
          _tmpAcademic_Id = null;
        } else {
          _tmpAcademic_Id = _cursor.getInt(_cursorIndexOfAcademicId);
        }
        _result.setAcademic_Id(_tmpAcademic_Id);
        final Integer _tmpExam_Id;
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _tmpExam_Id = null;
        } else {
          _tmpExam_Id = _cursor.getInt(_cursorIndexOfExamId);
        }
        _result.setExam_Id(_tmpExam_Id);
        final Integer _tmpClass_Id;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClass_Id = null;
        } else {
          _tmpClass_Id = _cursor.getInt(_cursorIndexOfClassId);
        }
        _result.setClass_Id(_tmpClass_Id);
        // subject_Id and schedule_Id are read straight into primitive longs with no null check.
        final long _tmpSubject_Id;
        _tmpSubject_Id = _cursor.getLong(_cursorIndexOfSubjectId);
        _result.setSubject_Id(_tmpSubject_Id);
        final long _tmpSchedule_Id;
        _tmpSchedule_Id = _cursor.getLong(_cursorIndexOfScheduleId);
        _result.setSchedule_Id(_tmpSchedule_Id);
        final Integer _tmpBranch_Id;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranch_Id = null;
        } else {
          _tmpBranch_Id = _cursor.getInt(_cursorIndexOfBranchId);
        }
        _result.setBranch_Id(_tmpBranch_Id);
        final String _tmpBranch_Name;
        // Text columns need no isNull test: getString returns null for a SQL NULL, so absent text
        // stays null on the report.
        _tmpBranch_Name = _cursor.getString(_cursorIndexOfBranchName);
        _result.setBranch_Name(_tmpBranch_Name);
        final String _tmpExam_Name;
        _tmpExam_Name = _cursor.getString(_cursorIndexOfExamName);
        _result.setExam_Name(_tmpExam_Name);
        final String _tmpClass_Name;
        _tmpClass_Name = _cursor.getString(_cursorIndexOfClassName);
        _result.setClass_Name(_tmpClass_Name);
        final String _tmpSubject_Name;
        _tmpSubject_Name = _cursor.getString(_cursorIndexOfSubjectName);
        _result.setSubject_Name(_tmpSubject_Name);
        final String _tmpExam_Date;
        _tmpExam_Date = _cursor.getString(_cursorIndexOfExamDate);
        _result.setExam_Date(_tmpExam_Date);
        final String _tmpStart_Time;
        _tmpStart_Time = _cursor.getString(_cursorIndexOfStartTime);
        _result.setStart_Time(_tmpStart_Time);
        final String _tmpEnd_Time;
        _tmpEnd_Time = _cursor.getString(_cursorIndexOfEndTime);
        _result.setEnd_Time(_tmpEnd_Time);
        final Integer _tmpIs_Active;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIs_Active = null;
        } else {
          _tmpIs_Active = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _result.setIs_Active(_tmpIs_Active);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _result.setComments(_tmpComments);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, both on success and when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The arguments are bound once here and reused for every recomputation of the list.
   */
  @Override
  public LiveData<List<ScheduleReport>> getExamReportType(Integer org_id,
      Integer academic_id, Integer class_Id,Integer branch_id,Integer exam_id) {
    // SQLite column names are case-insensitive, so org_id and academic_id match org_Id and
    // academic_Id; ORDER BY exam_Date compares the stored text, not parsed dates.
    final String _sql = "SELECT * from scheduleReport_table WHERE  org_id = ? AND academic_id = ? AND class_Id =? AND branch_Id =? AND exam_Id=? ORDER BY exam_Date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and since a comparison with NULL is never true in SQL,
    // any null filter makes the list empty rather than dropping that filter.
    if (org_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, org_id);
    }
    _argIndex = 2;
    if (academic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, academic_id);
    }

    _argIndex = 3;
    if (class_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, class_Id);
    }
    _argIndex = 4;
    if (branch_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, branch_id);
    }
    _argIndex = 5;
    if (exam_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, exam_id);
    }
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active
    // and again after each invalidate.
    return new ComputableLiveData<List<ScheduleReport>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ScheduleReport> compute() {
        // The observer is created and registered on the first compute only, and later runs reuse
        // it; the weak registration lets the tracker drop it once this LiveData is no longer
        // referenced.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("scheduleReport_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to the table marks the data stale; invalidate schedules a fresh compute
              // that re-runs the same bound statement.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each run opens a new cursor on the same statement, so the list reflects the table as it
        // stands at that run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_Id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_Id");
          final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("subject_Id");
          final int _cursorIndexOfScheduleId = _cursor.getColumnIndexOrThrow("schedule_Id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_Id");
          final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branch_Name");
          final int _cursorIndexOfExamName = _cursor.getColumnIndexOrThrow("exam_Name");
          final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_Name");
          final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subject_Name");
          final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("exam_Date");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_Time");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_Time");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_Active");
          final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
          // Presized to the row count; a query with no matching rows yields an empty list, never
          // null.
          final List<ScheduleReport> _result = new ArrayList<ScheduleReport>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row once, in the exam_Date order
          // the query sorts them.
          while(_cursor.moveToNext()) {
            final ScheduleReport _item;
            _item = new ScheduleReport();
            final Integer _tmpOrg_Id;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrg_Id = null;
            } else {
              _tmpOrg_Id = _cursor.getInt(_cursorIndexOfOrgId);
            }
            _item.setOrg_Id(_tmpOrg_Id);
            final Integer _tmpAcademic_Id;
            if (_cursor.isNull(_cursorIndexOfAcademicId)) {
              _tmpAcademic_Id = null;
            } else {
              _tmpAcademic_Id = _cursor.getInt(_cursorIndexOfAcademicId);
            }
            _item.setAcademic_Id(_tmpAcademic_Id);
            final Integer _tmpExam_Id;
            if (_cursor.isNull(_cursorIndexOfExamId)) {
              _tmpExam_Id = null;
            } else {
              _tmpExam_Id = _cursor.getInt(_cursorIndexOfExamId);
            }
            _item.setExam_Id(_tmpExam_Id);
            final Integer _tmpClass_Id;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClass_Id = null;
            } else {
              _tmpClass_Id = _cursor.getInt(_cursorIndexOfClassId);
            }
            _item.setClass_Id(_tmpClass_Id);
            final long _tmpSubject_Id;
            _tmpSubject_Id = _cursor.getLong(_cursorIndexOfSubjectId);
            _item.setSubject_Id(_tmpSubject_Id);
            final long _tmpSchedule_Id;
            _tmpSchedule_Id = _cursor.getLong(_cursorIndexOfScheduleId);
            _item.setSchedule_Id(_tmpSchedule_Id);
            final Integer _tmpBranch_Id;
            if (_cursor.isNull(_cursorIndexOfBranchId)) {
              _tmpBranch_Id = null;
            } else {
              _tmpBranch_Id = _cursor.getInt(_cursorIndexOfBranchId);
            }
            _item.setBranch_Id(_tmpBranch_Id);
            final String _tmpBranch_Name;
            _tmpBranch_Name = _cursor.getString(_cursorIndexOfBranchName);
            _item.setBranch_Name(_tmpBranch_Name);
            final String _tmpExam_Name;
            _tmpExam_Name = _cursor.getString(_cursorIndexOfExamName);
            _item.setExam_Name(_tmpExam_Name);
            final String _tmpClass_Name;
            _tmpClass_Name = _cursor.getString(_cursorIndexOfClassName);
            _item.setClass_Name(_tmpClass_Name);
            final String _tmpSubject_Name;
            _tmpSubject_Name = _cursor.getString(_cursorIndexOfSubjectName);
            _item.setSubject_Name(_tmpSubject_Name);
            final String _tmpExam_Date;
            _tmpExam_Date = _cursor.getString(_cursorIndexOfExamDate);
            _item.setExam_Date(_tmpExam_Date);
            final String _tmpStart_Time;
            _tmpStart_Time = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStart_Time(_tmpStart_Time);
            final String _tmpEnd_Time;
            _tmpEnd_Time = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEnd_Time(_tmpEnd_Time);
            final Integer _tmpIs_Active;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIs_Active = null;
            } else {
              _tmpIs_Active = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _item.setIs_Active(_tmpIs_Active);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive this run for the next
          // recomputation.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this object is finalized, since every compute
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
