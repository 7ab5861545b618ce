/*
 * Implements AttendenceDao on top of a RoomDatabase. The constructor prepares one insertion
 * adapter, one update adapter and one reusable DELETE statement. Each query method acquires a
 * pooled statement, binds its arguments, reads the cursor row by row into Attendance objects and
 * then releases both. Writes run inside a transaction that commits only when the statement
 * succeeds. The LiveData query registers an invalidation observer on attendance_table, so each
 * write through this DAO leads observers of that query to receive a freshly read list.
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

import com.drarevel.school.modal.Attendance;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class AttendenceDao_Impl implements AttendenceDao {
  /**
   * The database shared by every adapter and query; all transactions and cursors come from it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insert().
   */
  private final EntityInsertionAdapter __insertionAdapterOfAttendance;

  /**
   * Builds and binds the UPDATE statement keyed on p_id; handle() runs it for one entity inside
   * update().
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAttendance;

  /**
   * A single DELETE statement prepared once and lent out through acquire and release, so repeated
   * deleteAll calls reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttendenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendance = new EntityInsertionAdapter<Attendance>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: p_id is 1 and TotalDay
        // is 9. OR REPLACE means a new row that clashes on a unique or primary key deletes the old
        // row and takes its place instead of failing.
        return "INSERT OR REPLACE INTO `attendance_table`(`p_id`,`org_id`,`academic_id`,`month_Name`,`student_Id`,`stud_Name`,`Present`,`Absent`,`TotalDay`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attendance value) {
        // Each nullable field is bound as SQL NULL when null, rather than unboxed, which would
        // throw NullPointerException; the same pattern repeats for every column below.
        if (value.p_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.p_id);
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrgId());
        }
        if (value.getAcademic_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAcademic_id());
        }
        if (value.getMonth_Name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMonth_Name());
        }
        if (value.getStudent_Id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStudent_Id());
        }
        if (value.getStud_Name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStud_Name());
        }
        if (value.getPresent() == null) {
          stmt.bindNull(7);
        } else {
          // Present, Absent and TotalDay are stored as REAL through bindDouble, so a whole count
          // such as 20 reads back as 20.0.
          stmt.bindDouble(7, value.getPresent());
        }
        if (value.getAbsent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAbsent());
        }
        if (value.getTotalDay() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getTotalDay());
        }
      }
    };
    this.__updateAdapterOfAttendance = new EntityDeletionOrUpdateAdapter<Attendance>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, p_id included, to the entity's values, and the tenth placeholder
        // picks the row by p_id. With a null p_id, the test p_id = NULL is never true in SQL, so
        // no row changes. OR REPLACE lets the new values delete another row they clash with on a
        // unique key.
        return "UPDATE OR REPLACE `attendance_table` SET `p_id` = ?,`org_id` = ?,`academic_id` = ?,`month_Name` = ?,`student_Id` = ?,`stud_Name` = ?,`Present` = ?,`Absent` = ?,`TotalDay` = ? WHERE `p_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attendance value) {
        if (value.p_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.p_id);
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrgId());
        }
        if (value.getAcademic_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAcademic_id());
        }
        if (value.getMonth_Name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMonth_Name());
        }
        if (value.getStudent_Id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStudent_Id());
        }
        if (value.getStud_Name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStud_Name());
        }
        if (value.getPresent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPresent());
        }
        if (value.getAbsent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAbsent());
        }
        if (value.getTotalDay() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getTotalDay());
        }
        // Placeholder 10 feeds the WHERE clause with the same p_id bound at 1, so the row is found
        // by its current id and that id stays unchanged.
        if (value.p_id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.p_id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attendance_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(Attendance attendance) {
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
    // finally then commits, or rolls back when the flag was never set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendance.insert(attendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Attendance attendance) {
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; if no row has a matching p_id, the table is
      // left unchanged and no error is raised.
      __updateAdapterOfAttendance.handle(attendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally, so it goes
    // back for reuse even when the delete throws.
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

  @Override
  public List<Attendance> getItems() {
    final String _sql = "SELECT * FROM attendance_table";
    // Acquires a pooled query with zero arguments. It runs on the calling thread and must be
    // released, which the finally block does.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing.
      final int _cursorIndexOfPId = _cursor.getColumnIndexOrThrow("p_id");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_id");
      final int _cursorIndexOfMonthName = _cursor.getColumnIndexOrThrow("month_Name");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_Id");
      final int _cursorIndexOfStudName = _cursor.getColumnIndexOrThrow("stud_Name");
      final int _cursorIndexOfPresent = _cursor.getColumnIndexOrThrow("Present");
      final int _cursorIndexOfAbsent = _cursor.getColumnIndexOrThrow("Absent");
      final int _cursorIndexOfTotalDay = _cursor.getColumnIndexOrThrow("TotalDay");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attendance _item;
        _item = new Attendance();
        // isNull is checked first because getInt returns 0 for NULL, which would make a missing id
        // look like id 0.
        if (_cursor.isNull(_cursorIndexOfPId)) {
          _item.p_id = null;
        } else {
          _item.p_id = _cursor.getInt(_cursorIndexOfPId);
        }
        final Integer _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmpOrgId);
        final Integer _tmpAcademic_id;
        if (_cursor.isNull(_cursorIndexOfAcademicId)) {
          _tmpAcademic_id = null;
        } else {
          _tmpAcademic_id = _cursor.getInt(_cursorIndexOfAcademicId);
        }
        _item.setAcademic_id(_tmpAcademic_id);
        final String _tmpMonth_Name;
        // No isNull test is needed for strings, because getString already returns null for a NULL
        // column.
        _tmpMonth_Name = _cursor.getString(_cursorIndexOfMonthName);
        _item.setMonth_Name(_tmpMonth_Name);
        final Integer _tmpStudent_Id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_Id = null;
        } else {
          _tmpStudent_Id = _cursor.getInt(_cursorIndexOfStudentId);
        }
        _item.setStudent_Id(_tmpStudent_Id);
        final String _tmpStud_Name;
        _tmpStud_Name = _cursor.getString(_cursorIndexOfStudName);
        _item.setStud_Name(_tmpStud_Name);
        final Double _tmpPresent;
        if (_cursor.isNull(_cursorIndexOfPresent)) {
          _tmpPresent = null;
        } else {
          _tmpPresent = _cursor.getDouble(_cursorIndexOfPresent);
        }
        _item.setPresent(_tmpPresent);
        final Double _tmpAbsent;
        if (_cursor.isNull(_cursorIndexOfAbsent)) {
          _tmpAbsent = null;
        } else {
          _tmpAbsent = _cursor.getDouble(_cursorIndexOfAbsent);
        }
        _item.setAbsent(_tmpAbsent);
        final Double _tmpTotalDay;
        if (_cursor.isNull(_cursorIndexOfTotalDay)) {
          _tmpTotalDay = null;
        } else {
          _tmpTotalDay = _cursor.getDouble(_cursorIndexOfTotalDay);
        }
        _item.setTotalDay(_tmpTotalDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Attendance getdatabymnthname(String monthName) {
    // LIMIT 1 means at most one row is read; with several rows for the same month and no ORDER BY,
    // SQLite decides which one comes first.
    final String _sql = "SELECT * FROM attendance_table WHERE month_Name = ? LIMIT 1";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null monthName binds NULL, and month_Name = NULL is never true, so the method then returns
    // null.
    if (monthName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPId = _cursor.getColumnIndexOrThrow("p_id");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_id");
      final int _cursorIndexOfMonthName = _cursor.getColumnIndexOrThrow("month_Name");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_Id");
      final int _cursorIndexOfStudName = _cursor.getColumnIndexOrThrow("stud_Name");
      final int _cursorIndexOfPresent = _cursor.getColumnIndexOrThrow("Present");
      final int _cursorIndexOfAbsent = _cursor.getColumnIndexOrThrow("Absent");
      final int _cursorIndexOfTotalDay = _cursor.getColumnIndexOrThrow("TotalDay");
      final Attendance _result;
      // moveToFirst is false on an empty result, so the method returns null rather than an empty
      // Attendance.
      if(_cursor.moveToFirst()) {
        _result = new Attendance();
        if (_cursor.isNull(_cursorIndexOfPId)) {
          _result.p_id = null;
        } else {
          _result.p_id = _cursor.getInt(_cursorIndexOfPId);
        }
        final Integer _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
        }
        _result.setOrgId(_tmpOrgId);
        final Integer _tmpAcademic_id;
        if (_cursor.isNull(_cursorIndexOfAcademicId)) {
          _tmpAcademic_id = null;
        } else {
          _tmpAcademic_id = _cursor.getInt(_cursorIndexOfAcademicId);
        }
        _result.setAcademic_id(_tmpAcademic_id);
        final String _tmpMonth_Name;
        _tmpMonth_Name = _cursor.getString(_cursorIndexOfMonthName);
        _result.setMonth_Name(_tmpMonth_Name);
        final Integer _tmpStudent_Id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_Id = null;
        } else {
          _tmpStudent_Id = _cursor.getInt(_cursorIndexOfStudentId);
        }
        _result.setStudent_Id(_tmpStudent_Id);
        final String _tmpStud_Name;
        _tmpStud_Name = _cursor.getString(_cursorIndexOfStudName);
        _result.setStud_Name(_tmpStud_Name);
        final Double _tmpPresent;
        if (_cursor.isNull(_cursorIndexOfPresent)) {
          _tmpPresent = null;
        } else {
          _tmpPresent = _cursor.getDouble(_cursorIndexOfPresent);
        }
        _result.setPresent(_tmpPresent);
        final Double _tmpAbsent;
        if (_cursor.isNull(_cursorIndexOfAbsent)) {
          _tmpAbsent = null;
        } else {
          _tmpAbsent = _cursor.getDouble(_cursorIndexOfAbsent);
        }
        _result.setAbsent(_tmpAbsent);
        final Double _tmpTotalDay;
        if (_cursor.isNull(_cursorIndexOfTotalDay)) {
          _tmpTotalDay = null;
        } else {
          _tmpTotalDay = _cursor.getDouble(_cursorIndexOfTotalDay);
        }
        _result.setTotalDay(_tmpTotalDay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Attendance>> getMessagesForParentInboxBy(Integer orgId, Integer acdmicId,
      Integer studentId) {
    // The three filters are joined with AND, so a row must match the organisation, academic_id and
    // student all at once. Rows are sorted by the text of month_Name.
    final String _sql = "SELECT * from attendance_table WHERE  org_id = ? AND academic_id = ? AND student_Id =? ORDER BY month_Name ASC";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Any null id binds NULL, which makes its equality test false for every row and leaves the
    // list empty.
    if (orgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orgId);
    }
    _argIndex = 2;
    if (acdmicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, acdmicId);
    }
    _argIndex = 3;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, studentId);
    }
    // The statement is bound once here and reused by every compute run, so it is released only in
    // finalize rather than after each query.
    return new ComputableLiveData<List<Attendance>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attendance> compute() {
        // The observer is created on the first compute and added as a weak observer, so the
        // tracker does not keep this LiveData alive. Any change to attendance_table then calls
        // invalidate, which schedules compute to run again and post a new list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("attendance_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // compute runs off the main thread on the LiveData's executor. Each run reads the current
        // rows afresh and closes its own cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPId = _cursor.getColumnIndexOrThrow("p_id");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfMonthName = _cursor.getColumnIndexOrThrow("month_Name");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_Id");
          final int _cursorIndexOfStudName = _cursor.getColumnIndexOrThrow("stud_Name");
          final int _cursorIndexOfPresent = _cursor.getColumnIndexOrThrow("Present");
          final int _cursorIndexOfAbsent = _cursor.getColumnIndexOrThrow("Absent");
          final int _cursorIndexOfTotalDay = _cursor.getColumnIndexOrThrow("TotalDay");
          // A new list is built on every run, so observers never share one list object between two
          // results.
          final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attendance _item;
            _item = new Attendance();
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _item.p_id = null;
            } else {
              _item.p_id = _cursor.getInt(_cursorIndexOfPId);
            }
            final Integer _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
            }
            _item.setOrgId(_tmpOrgId);
            final Integer _tmpAcademic_id;
            if (_cursor.isNull(_cursorIndexOfAcademicId)) {
              _tmpAcademic_id = null;
            } else {
              _tmpAcademic_id = _cursor.getInt(_cursorIndexOfAcademicId);
            }
            _item.setAcademic_id(_tmpAcademic_id);
            final String _tmpMonth_Name;
            _tmpMonth_Name = _cursor.getString(_cursorIndexOfMonthName);
            _item.setMonth_Name(_tmpMonth_Name);
            final Integer _tmpStudent_Id;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudent_Id = null;
            } else {
              _tmpStudent_Id = _cursor.getInt(_cursorIndexOfStudentId);
            }
            _item.setStudent_Id(_tmpStudent_Id);
            final String _tmpStud_Name;
            _tmpStud_Name = _cursor.getString(_cursorIndexOfStudName);
            _item.setStud_Name(_tmpStud_Name);
            final Double _tmpPresent;
            if (_cursor.isNull(_cursorIndexOfPresent)) {
              _tmpPresent = null;
            } else {
              _tmpPresent = _cursor.getDouble(_cursorIndexOfPresent);
            }
            _item.setPresent(_tmpPresent);
            final Double _tmpAbsent;
            if (_cursor.isNull(_cursorIndexOfAbsent)) {
              _tmpAbsent = null;
            } else {
              _tmpAbsent = _cursor.getDouble(_cursorIndexOfAbsent);
            }
            _item.setAbsent(_tmpAbsent);
            final Double _tmpTotalDay;
            if (_cursor.isNull(_cursorIndexOfTotalDay)) {
              _tmpTotalDay = null;
            } else {
              _tmpTotalDay = _cursor.getDouble(_cursorIndexOfTotalDay);
            }
            _item.setTotalDay(_tmpTotalDay);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // finalize runs only when this object is garbage collected, and only then does the pooled
        // statement go back.
        _statement.release();
      }
    }.getLiveData();
  }
}
