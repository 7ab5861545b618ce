/*
 * Implements DiaryDao against diary_table through Room's SQLite wrapper. Each write (insert,
 * update, deleteAll) runs one prepared statement inside its own transaction. Each read builds a
 * pooled RoomSQLiteQuery, binds nullable Integer arguments, and maps cursor rows into Diary
 * objects through their setters. The two adapters and the shared delete statement are built once
 * in the constructor and reused on every call. The two LiveData reads keep their bound statement
 * for the life of the returned LiveData and re-run it whenever the invalidation tracker reports a
 * change to diary_table.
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

import com.drarevel.school.modal.Diary;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields below are declared with raw types, so calls that pass a Diary to them would
 * otherwise raise unchecked warnings.
 */
@SuppressWarnings("unchecked")
public class DiaryDao_Impl implements DiaryDao {
  /**
   * Database that every statement here runs against; it also supplies the transactions and the
   * invalidation tracker used by the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Prepares and binds the INSERT OR REPLACE statement; the same adapter serves every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDiary;

  /**
   * Serves only updates; the statement it prepares matches the target row by msgId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDiary;

  /**
   * Compiled once and lent out through acquire and release, so deleteAll does not re-prepare its
   * SQL on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DiaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiary = new EntityInsertionAdapter<Diary>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders are numbered 1 to 15 in the column order listed, and bind must
        // use the same order. With OR REPLACE, a row that conflicts on a unique key is deleted and
        // this one is inserted in its place, rather than the insert failing.
        return "INSERT OR REPLACE INTO `diary_table`(`org_Id`,`academic_Id`,`studentId`,`month_name`,`title`,`titlePopup`,`color`,`msgId`,`start`,`end`,`allDay`,`attachment`,`genFile`,`is_Holiday`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Diary value) {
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
        if (value.getStudentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStudentId());
        }
        if (value.getMonth_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMonth_name());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getTitlePopup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitlePopup());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(8);
        } else {
          // msgId fills slot 8 here; the update statement binds it a second time as slot 16 for
          // its WHERE clause.
          stmt.bindLong(8, value.getMsgId());
        }
        if (value.getStart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStart());
        }
        if (value.getEnd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnd());
        }
        if (value.getAllDay() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAllDay());
        }
        if (value.getAttachment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAttachment());
        }
        if (value.getGenFile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGenFile());
        }
        if (value.getIs_Holiday() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIs_Holiday());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedDate());
        }
      }
    };
    this.__updateAdapterOfDiary = new EntityDeletionOrUpdateAdapter<Diary>(__db) {
      @Override
      public String createQuery() {
        // Overwrites all fifteen columns of the row whose msgId equals the sixteenth placeholder.
        // With OR REPLACE, if the new values collide with another row's unique key, SQLite deletes
        // that other row instead of aborting. A msgId that matches no row changes nothing.
        return "UPDATE OR REPLACE `diary_table` SET `org_Id` = ?,`academic_Id` = ?,`studentId` = ?,`month_name` = ?,`title` = ?,`titlePopup` = ?,`color` = ?,`msgId` = ?,`start` = ?,`end` = ?,`allDay` = ?,`attachment` = ?,`genFile` = ?,`is_Holiday` = ?,`createdDate` = ? WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Diary value) {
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
        if (value.getStudentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStudentId());
        }
        if (value.getMonth_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMonth_name());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getTitlePopup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitlePopup());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMsgId());
        }
        if (value.getStart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStart());
        }
        if (value.getEnd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnd());
        }
        if (value.getAllDay() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAllDay());
        }
        if (value.getAttachment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAttachment());
        }
        if (value.getGenFile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGenFile());
        }
        if (value.getIs_Holiday() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIs_Holiday());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedDate());
        }
        // Slot 16 repeats slot 8, so the row is found by its current msgId and keeps it. A null
        // msgId binds NULL here, and msgId = NULL is never true in SQL, so no row is updated.
        if (value.getMsgId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMsgId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, whatever its org_Id, academic_Id or studentId.
        final String _query = "DELETE FROM diary_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(Diary diary) {
    // The single insert is wrapped in a transaction. If insert throws, setTransactionSuccessful is
    // skipped, and endTransaction in the finally block rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiary.insert(diary);
      // Must come before endTransaction; without it, endTransaction discards the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Diary diary) {
    __db.beginTransaction();
    try {
      // handle binds the Diary and executes the update; the affected-row count it returns is not
      // used here, so a missing row goes unnoticed by the caller.
      __updateAdapterOfDiary.handle(diary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so the shared statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so clearing an already empty table behaves the
      // same as clearing a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Diary getdatabyMesgId(final Integer id) {
    final String _sql = "SELECT * FROM diary_table WHERE msgId = ? LIMIT 1";
    // Takes a pooled query object sized for one argument; the finally block below returns it to
    // the pool with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and msgId = NULL matches no row, so a null id always yields a null
    // result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name, so the mapping below does not depend on the column
      // order of SELECT *. getColumnIndexOrThrow throws IllegalArgumentException if a named column
      // is absent.
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("studentId");
      final int _cursorIndexOfMonthName = _cursor.getColumnIndexOrThrow("month_name");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTitlePopup = _cursor.getColumnIndexOrThrow("titlePopup");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
      final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
      final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
      final int _cursorIndexOfAllDay = _cursor.getColumnIndexOrThrow("allDay");
      final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
      final int _cursorIndexOfGenFile = _cursor.getColumnIndexOrThrow("genFile");
      final int _cursorIndexOfIsHoliday = _cursor.getColumnIndexOrThrow("is_Holiday");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final Diary _result;
      // LIMIT 1 gives at most one row. On an empty result moveToFirst returns false and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new Diary();
        final Integer _tmpOrgId;
        // getInt returns a primitive and cannot express NULL, so isNull is checked first to keep a
        // NULL column as a null Integer instead of a number.
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
        }
        _result.setOrg_Id(_tmpOrgId);
        final Integer _tmpAcademic_Id;
        if (_cursor.isNull(_cursorIndexOfAcademicId)) {
          _tmpAcademic_Id = null;
        } else {
          _tmpAcademic_Id = _cursor.getInt(_cursorIndexOfAcademicId);
        }
        _result.setAcademic_Id(_tmpAcademic_Id);
        final Integer _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
        }
        _result.setStudentId(_tmpStudentId);
        final String _tmpMonth_name;
        // String columns skip the isNull check, because getString on Android's SQLite cursor
        // already returns null for a NULL cell.
        _tmpMonth_name = _cursor.getString(_cursorIndexOfMonthName);
        _result.setMonth_name(_tmpMonth_name);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpTitlePopup;
        _tmpTitlePopup = _cursor.getString(_cursorIndexOfTitlePopup);
        _result.setTitlePopup(_tmpTitlePopup);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final Integer _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getInt(_cursorIndexOfMsgId);
        }
        _result.setMsgId(_tmpMsgId);
        final String _tmpStart;
        _tmpStart = _cursor.getString(_cursorIndexOfStart);
        _result.setStart(_tmpStart);
        final String _tmpEnd;
        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        _result.setEnd(_tmpEnd);
        final Integer _tmpAllDay;
        if (_cursor.isNull(_cursorIndexOfAllDay)) {
          _tmpAllDay = null;
        } else {
          _tmpAllDay = _cursor.getInt(_cursorIndexOfAllDay);
        }
        _result.setAllDay(_tmpAllDay);
        final String _tmpAttachment;
        _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
        _result.setAttachment(_tmpAttachment);
        final String _tmpGenFile;
        _tmpGenFile = _cursor.getString(_cursorIndexOfGenFile);
        _result.setGenFile(_tmpGenFile);
        final Integer _tmpIs_Holiday;
        if (_cursor.isNull(_cursorIndexOfIsHoliday)) {
          _tmpIs_Holiday = null;
        } else {
          _tmpIs_Holiday = _cursor.getInt(_cursorIndexOfIsHoliday);
        }
        _result.setIs_Holiday(_tmpIs_Holiday);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Diary> getLastDateofDairy(final Integer org_Id, final Integer academic_id,
      final Integer studentId) {
    // org_id and academic_id in lower case still match the org_Id and academic_Id columns, because
    // SQLite column names are case-insensitive. A null argument binds NULL, and col = NULL is
    // never true, so a null for any ID yields no row.
    final String _sql = "SELECT * from diary_table WHERE  org_id = ? AND academic_id = ? AND studentId=?  ORDER BY createdDate DESC LIMIT 1 ";
    // Bound once here, outside compute, so every recomputation reuses the same statement and
    // arguments. The filter is fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (org_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, org_Id);
    }
    _argIndex = 2;
    if (academic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, academic_id);
    }
    _argIndex = 3;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, studentId);
    }
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active
    // and again after each invalidate call, then posts the result to its observers.
    return new ComputableLiveData<Diary>() {
      // The tracker holds its observers only weakly. This field is what keeps the observer alive
      // for as long as this object is reachable.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Diary compute() {
        // The observer is registered on the first compute rather than at construction. The null
        // check keeps later recomputes from adding it a second time.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("diary_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to diary_table, even to rows for other IDs, marks this result stale and
              // schedules another compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("studentId");
          final int _cursorIndexOfMonthName = _cursor.getColumnIndexOrThrow("month_name");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfTitlePopup = _cursor.getColumnIndexOrThrow("titlePopup");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
          final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
          final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
          final int _cursorIndexOfAllDay = _cursor.getColumnIndexOrThrow("allDay");
          final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
          final int _cursorIndexOfGenFile = _cursor.getColumnIndexOrThrow("genFile");
          final int _cursorIndexOfIsHoliday = _cursor.getColumnIndexOrThrow("is_Holiday");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          final Diary _result;
          // moveToFirst returns false when nothing matches, and the LiveData then emits null.
          if(_cursor.moveToFirst()) {
            _result = new Diary();
            final Integer _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
            }
            _result.setOrg_Id(_tmpOrgId);
            final Integer _tmpAcademic_Id;
            if (_cursor.isNull(_cursorIndexOfAcademicId)) {
              _tmpAcademic_Id = null;
            } else {
              _tmpAcademic_Id = _cursor.getInt(_cursorIndexOfAcademicId);
            }
            _result.setAcademic_Id(_tmpAcademic_Id);
            final Integer _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            }
            _result.setStudentId(_tmpStudentId);
            final String _tmpMonth_name;
            _tmpMonth_name = _cursor.getString(_cursorIndexOfMonthName);
            _result.setMonth_name(_tmpMonth_name);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpTitlePopup;
            _tmpTitlePopup = _cursor.getString(_cursorIndexOfTitlePopup);
            _result.setTitlePopup(_tmpTitlePopup);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _result.setColor(_tmpColor);
            final Integer _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getInt(_cursorIndexOfMsgId);
            }
            _result.setMsgId(_tmpMsgId);
            final String _tmpStart;
            _tmpStart = _cursor.getString(_cursorIndexOfStart);
            _result.setStart(_tmpStart);
            final String _tmpEnd;
            _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
            _result.setEnd(_tmpEnd);
            final Integer _tmpAllDay;
            if (_cursor.isNull(_cursorIndexOfAllDay)) {
              _tmpAllDay = null;
            } else {
              _tmpAllDay = _cursor.getInt(_cursorIndexOfAllDay);
            }
            _result.setAllDay(_tmpAllDay);
            final String _tmpAttachment;
            _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
            _result.setAttachment(_tmpAttachment);
            final String _tmpGenFile;
            _tmpGenFile = _cursor.getString(_cursorIndexOfGenFile);
            _result.setGenFile(_tmpGenFile);
            final Integer _tmpIs_Holiday;
            if (_cursor.isNull(_cursorIndexOfIsHoliday)) {
              _tmpIs_Holiday = null;
            } else {
              _tmpIs_Holiday = _cursor.getInt(_cursorIndexOfIsHoliday);
            }
            _result.setIs_Holiday(_tmpIs_Holiday);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _result.setCreatedDate(_tmpCreatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound because later recomputes run
          // it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Diary>> getAlldiarydata(final Integer org_Id, final Integer academic_id,
      final Integer studentId) {
    // A null for any of the three IDs binds NULL and matches no rows, so the list comes back
    // empty.
    final String _sql = "SELECT * from diary_table WHERE  org_id = ? AND academic_id = ? AND studentId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (org_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, org_Id);
    }
    _argIndex = 2;
    if (academic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, academic_id);
    }
    _argIndex = 3;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, studentId);
    }
    return new ComputableLiveData<List<Diary>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Diary> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("diary_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("studentId");
          final int _cursorIndexOfMonthName = _cursor.getColumnIndexOrThrow("month_name");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfTitlePopup = _cursor.getColumnIndexOrThrow("titlePopup");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
          final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
          final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
          final int _cursorIndexOfAllDay = _cursor.getColumnIndexOrThrow("allDay");
          final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
          final int _cursorIndexOfGenFile = _cursor.getColumnIndexOrThrow("genFile");
          final int _cursorIndexOfIsHoliday = _cursor.getColumnIndexOrThrow("is_Holiday");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          // Capacity is set to the row count up front, so the list does not need to grow while it
          // is filled.
          final List<Diary> _result = new ArrayList<Diary>(_cursor.getCount());
          // The cursor starts before the first row, and moveToNext visits each row exactly once.
          // For example, three matching rows give a three-element list in cursor order.
          while(_cursor.moveToNext()) {
            final Diary _item;
            _item = new Diary();
            final Integer _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
            }
            _item.setOrg_Id(_tmpOrgId);
            final Integer _tmpAcademic_Id;
            if (_cursor.isNull(_cursorIndexOfAcademicId)) {
              _tmpAcademic_Id = null;
            } else {
              _tmpAcademic_Id = _cursor.getInt(_cursorIndexOfAcademicId);
            }
            _item.setAcademic_Id(_tmpAcademic_Id);
            final Integer _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            }
            _item.setStudentId(_tmpStudentId);
            final String _tmpMonth_name;
            _tmpMonth_name = _cursor.getString(_cursorIndexOfMonthName);
            _item.setMonth_name(_tmpMonth_name);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpTitlePopup;
            _tmpTitlePopup = _cursor.getString(_cursorIndexOfTitlePopup);
            _item.setTitlePopup(_tmpTitlePopup);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _item.setColor(_tmpColor);
            final Integer _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getInt(_cursorIndexOfMsgId);
            }
            _item.setMsgId(_tmpMsgId);
            final String _tmpStart;
            _tmpStart = _cursor.getString(_cursorIndexOfStart);
            _item.setStart(_tmpStart);
            final String _tmpEnd;
            _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
            _item.setEnd(_tmpEnd);
            final Integer _tmpAllDay;
            if (_cursor.isNull(_cursorIndexOfAllDay)) {
              _tmpAllDay = null;
            } else {
              _tmpAllDay = _cursor.getInt(_cursorIndexOfAllDay);
            }
            _item.setAllDay(_tmpAllDay);
            final String _tmpAttachment;
            _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
            _item.setAttachment(_tmpAttachment);
            final String _tmpGenFile;
            _tmpGenFile = _cursor.getString(_cursorIndexOfGenFile);
            _item.setGenFile(_tmpGenFile);
            final Integer _tmpIs_Holiday;
            if (_cursor.isNull(_cursorIndexOfIsHoliday)) {
              _tmpIs_Holiday = null;
            } else {
              _tmpIs_Holiday = _cursor.getInt(_cursorIndexOfIsHoliday);
            }
            _item.setIs_Holiday(_tmpIs_Holiday);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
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
