/*
 * Keeps Schedule rows (id, org_Id, academic_Id, exam_Id, exam_Name) in schedule_table through
 * Room. Inserts and updates go through adapters built in the constructor, and deleteAll goes
 * through a shared DELETE statement; each runs inside its own transaction. getdatabyExamId maps at
 * most one matching row to a Schedule or returns null. getExamType returns a LiveData that filters
 * by org_Id and academic_Id and reruns its query whenever schedule_table is invalidated. exam_Id
 * is a nullable Integer on both the write and read paths, so it is bound and read with null checks
 * like the other ids.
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

import com.drarevel.school.modal.Schedule;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room data access for schedule_table. Every write runs in its own transaction, and every query
 * releases its statement or cursor in a finally block.
 */
@SuppressWarnings("unchecked")
public class ScheduleDao_Impl implements ScheduleDao {
  /**
   * The database that the adapters, the shared statement and both queries run on.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Schedule with INSERT OR REPLACE; a clash with an existing row on a unique key
   * replaces that row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSchedule;

  /**
   * UPDATE OR REPLACE keyed on id; handle reports how many rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSchedule;

  /**
   * deleteAll borrows this statement through acquire and returns it through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // A null id lets SQLite assign the next AUTOINCREMENT value.
        return "INSERT OR REPLACE INTO `schedule_table`(`id`,`org_Id`,`academic_Id`,`exam_Id`,`exam_Name`) VALUES (?,?,?,?,?)";
      }

      // Positions 1 to 5 follow the column list in createQuery; each field, exam_Id included,
      // binds NULL when its getter returns null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOrg_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrg_Id());
        }
        if (value.getAcademic_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAcademic_Id());
        }
        if (value.getExam_Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExam_Id());
        }
        if (value.getExam_Name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExam_Name());
        }
      }
    };
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, a new value that clashes with another row's unique key makes SQLite
        // delete that other row first.
        return "UPDATE OR REPLACE `schedule_table` SET `id` = ?,`org_Id` = ?,`academic_Id` = ?,`exam_Id` = ?,`exam_Name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // The SET positions 1 to 5 mirror the insert binding, so the id is rewritten with the same
        // value the WHERE clause matches on.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOrg_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrg_Id());
        }
        if (value.getAcademic_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAcademic_Id());
        }
        if (value.getExam_Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExam_Id());
        }
        if (value.getExam_Name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExam_Name());
        }
        // Parameter 6 is the WHERE key. A null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(Schedule schedule) {
    // endTransaction commits the insert only if setTransactionSuccessful ran; an exception rolls
    // it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchedule.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Schedule schedule) {
    // A Schedule whose id matches no row changes nothing and raises no error.
    __db.beginTransaction();
    try {
      __updateAdapterOfSchedule.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it is handed back even when the delete fails.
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
   * Returns null when no row has this exam_Id. A null exam_Id binds NULL and matches no row.
   */
  @Override
  public Schedule getdatabyExamId(Integer exam_Id) {
    // Without ORDER BY, LIMIT 1 keeps whichever matching row SQLite returns first when an exam_Id
    // appears more than once.
    final String _sql = "SELECT * FROM schedule_table WHERE exam_Id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (exam_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, exam_Id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are resolved by name once per query; a missing column makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_Id");
      final int _cursorIndexOfExamName = _cursor.getColumnIndexOrThrow("exam_Name");
      final Schedule _result;
      // When no row matches, moveToFirst returns false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Schedule();
        final Integer _tmpId;
        // isNull separates a stored NULL from 0, which getInt alone cannot do.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpOrg_Id;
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
        // exam_Id is checked for NULL here, matching its nullable binding on the write side.
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _tmpExam_Id = null;
        } else {
          _tmpExam_Id = _cursor.getInt(_cursorIndexOfExamId);
        }
        _result.setExam_Id(_tmpExam_Id);
        final String _tmpExam_Name;
        // getString returns null for a NULL exam_Name, so no check is needed.
        _tmpExam_Name = _cursor.getString(_cursorIndexOfExamName);
        _result.setExam_Name(_tmpExam_Name);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Schedule>> getExamType(Integer orgId, Integer academicId) {
    // In SQL, org_Id = NULL is never true, so a null orgId or academicId yields an empty list
    // rather than all rows; for example, getExamType(3, 7) returns the rows with org_Id 3 and
    // academic_Id 7.
    final String _sql = "SELECT * FROM schedule_table WHERE org_Id = ? AND academic_Id = ?";
    // Both argument slots are filled before the LiveData is built, and the bound values stay the
    // same for every later compute of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orgId);
    }
    _argIndex = 2;
    if (academicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, academicId);
    }
    // Each compute reruns the same bound query and returns a new list; the first compute also
    // registers the table observer.
    return new ComputableLiveData<List<Schedule>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Schedule> compute() {
        // The query reruns whenever schedule_table changes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("schedule_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the list stale, so compute runs again with the same arguments.
              invalidate();
            }
          };
          // The tracker holds the observer weakly; the _observer field keeps it alive along with
          // this LiveData.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_Id");
          final int _cursorIndexOfExamName = _cursor.getColumnIndexOrThrow("exam_Name");
          // The list is sized to the row count up front.
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          // Each row is visited once, starting from before the first row; no rows gives an empty
          // list, not null.
          while(_cursor.moveToNext()) {
            final Schedule _item;
            _item = new Schedule();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
            final String _tmpExam_Name;
            _tmpExam_Name = _cursor.getString(_cursorIndexOfExamName);
            _item.setExam_Name(_tmpExam_Name);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is shared by all computes, so it is released only when this LiveData
        // object is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
