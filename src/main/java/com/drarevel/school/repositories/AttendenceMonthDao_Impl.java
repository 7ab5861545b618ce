/*
 * Stores and reads per-student attendance rows in attendanceMonth_table, each with an id, a
 * student id, an attendance date string and an is_present integer. The constructor prepares three
 * reusable statements: an insert-or-replace, an is_present update keyed by date and student, and a
 * delete of every row. Each write runs in its own transaction, which commits only if its statement
 * does not throw. getdatabymnthname reads at most one row on the calling thread, while
 * getattendancebystudid returns LiveData that re-runs its query whenever attendanceMonth_table
 * changes.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.drarevel.school.modal.MonthAttendance;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter field is a raw type, so its insert call is unchecked; this annotation silences that
 * warning.
 */
@SuppressWarnings("unchecked")
public class AttendenceMonthDao_Impl implements AttendenceMonthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMonthAttendance;

  /**
   * Shared across calls: each update acquires it, binds new values over the old ones and releases
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttendenceMonthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Values bind in the order of the column list, positions 1 to 4; a row that collides on a
    // primary or unique key replaces the existing one instead of failing.
    this.__insertionAdapterOfMonthAttendance = new EntityInsertionAdapter<MonthAttendance>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attendanceMonth_table`(`id`,`student_Id`,`attendance_Date`,`is_present`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonthAttendance value) {
        // A null Integer passed to bindLong would unbox and throw NullPointerException, so each
        // boxed field binds SQL NULL instead.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.getStudent_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStudent_Id());
        }
        if (value.getAttendance_Date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttendance_Date());
        }
        if (value.getIs_present() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIs_present());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _sql = new StringBuilder();
        // Placeholder order is is_present, attendance_Date, student_Id, which differs from the
        // update method's parameter order.
        _sql.append("UPDATE attendanceMonth_table SET is_present=? WHERE attendance_Date = ? and student_Id= ?");
        return _sql.toString();
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _sql = new StringBuilder();
        _sql.append("DELETE FROM attendanceMonth_table");
        return _sql.toString();
      }
    };
  }

  @Override
  public void insert(MonthAttendance monthAttendance) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonthAttendance.insert(monthAttendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Integer Student_Id, String Attendance_Date, Integer is_present) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // For update(7, "Mar", 1): position 1 gets 1, position 2 gets "Mar" and position 3 gets 7,
      // so rows of student 7 on "Mar" get is_present=1.
      int _argIndex = 1;
      if (is_present == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, is_present);
      }
      _argIndex = 2;
      // A null date binds NULL, and attendance_Date = NULL is never true in SQL, so the call then
      // changes no rows; a null Student_Id acts the same way.
      if (Attendance_Date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Attendance_Date);
      }
      _argIndex = 3;
      if (Student_Id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, Student_Id);
      }
      // The changed-row count is discarded; matching no rows is not an error and inserts nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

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

  @Override
  public MonthAttendance getdatabymnthname(String attendance_Date, Integer Student_Id) {
    // Without ORDER BY, SQLite decides which row LIMIT 1 keeps when several rows share the date
    // and student.
    final String _sql = "SELECT * FROM attendanceMonth_table WHERE attendance_Date = ? and student_Id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (attendance_Date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendance_Date);
    }
    _argIndex = 2;
    if (Student_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, Student_Id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_Id");
      final int _cursorIndexOfAttendanceDate = _cursor.getColumnIndexOrThrow("attendance_Date");
      final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("is_present");
      final MonthAttendance _result;
      // An empty result leaves moveToFirst false and the method returns null, so callers must
      // check for null.
      if(_cursor.moveToFirst()) {
        _result = new MonthAttendance();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        final Integer _tmpStudent_Id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_Id = null;
        } else {
          _tmpStudent_Id = _cursor.getInt(_cursorIndexOfStudentId);
        }
        _result.setStudent_Id(_tmpStudent_Id);
        final String _tmpAttendance_Date;
        // No isNull check is needed here because getString returns null for a NULL cell.
        _tmpAttendance_Date = _cursor.getString(_cursorIndexOfAttendanceDate);
        _result.setAttendance_Date(_tmpAttendance_Date);
        final Integer _tmpIs_present;
        if (_cursor.isNull(_cursorIndexOfIsPresent)) {
          _tmpIs_present = null;
        } else {
          _tmpIs_present = _cursor.getInt(_cursorIndexOfIsPresent);
        }
        _result.setIs_present(_tmpIs_present);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MonthAttendance>> getattendancebystudid(Integer Student_Id) {
    final String _sql = "SELECT * from attendanceMonth_table WHERE  student_Id =? ORDER BY attendance_Date";
    // Bound once and reused by every compute run, so it is released only in finalize, not after
    // each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Student_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, Student_Id);
    }
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active,
    // and again after each invalidate call.
    return new ComputableLiveData<List<MonthAttendance>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MonthAttendance> compute() {
        // The observer is registered only on the first compute; the tracker holds it weakly, so
        // this field is what keeps it alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("attendanceMonth_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_Id");
          final int _cursorIndexOfAttendanceDate = _cursor.getColumnIndexOrThrow("attendance_Date");
          final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("is_present");
          // Sized from the row count; a student with no rows yields an empty list, never null.
          final List<MonthAttendance> _result = new ArrayList<MonthAttendance>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MonthAttendance _item;
            _item = new MonthAttendance();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            final Integer _tmpStudent_Id;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudent_Id = null;
            } else {
              _tmpStudent_Id = _cursor.getInt(_cursorIndexOfStudentId);
            }
            _item.setStudent_Id(_tmpStudent_Id);
            final String _tmpAttendance_Date;
            _tmpAttendance_Date = _cursor.getString(_cursorIndexOfAttendanceDate);
            _item.setAttendance_Date(_tmpAttendance_Date);
            final Integer _tmpIs_present;
            if (_cursor.isNull(_cursorIndexOfIsPresent)) {
              _tmpIs_present = null;
            } else {
              _tmpIs_present = _cursor.getInt(_cursorIndexOfIsPresent);
            }
            _item.setIs_present(_tmpIs_present);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
