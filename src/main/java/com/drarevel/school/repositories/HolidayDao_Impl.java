/*
 * Persists Holiday rows in holiday_table through a RoomDatabase. The constructor builds three
 * reusable statement helpers (an insert-or-replace, an update keyed by holiday_Id and a
 * delete-everything), and insert, update and deleteAll each run one of them inside its own
 * transaction. getItem runs a one-shot SELECT and copies the first row into a Holiday.
 * getHolidayList returns LiveData that re-runs its SELECT whenever the database's invalidation
 * tracker reports that holiday_table changed. Both readers map the same ten columns by name, so
 * the column lists in the insert and update queries, the bind indices and the cursor reads must
 * stay in step with each other.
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

import com.drarevel.school.modal.Holiday;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class HolidayDao_Impl implements HolidayDao {
  /**
   * Database that every statement and transaction in this class runs against; it also supplies the
   * invalidation tracker used by getHolidayList.
   */
  private final RoomDatabase __db;

  /**
   * Builds and caches the INSERT OR REPLACE statement and binds one Holiday per call; used only by
   * insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHoliday;

  /**
   * Runs the UPDATE statement defined below for one Holiday; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHoliday;

  /**
   * Shared DELETE statement that deleteAll acquires and must release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HolidayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 10 follow the column list in the query, so a column added to the table
    // needs a matching bind below at the same position.
    this.__insertionAdapterOfHoliday = new EntityInsertionAdapter<Holiday>(__db) {
      @Override
      public String createQuery() {
        // If the new row conflicts with an existing one on a unique or primary key, SQLite deletes
        // the old row and inserts this one, so a re-insert does not throw.
        return "INSERT OR REPLACE INTO `holiday_table`(`rowId`,`org_Id`,`academic_Id`,`holiday_Id`,`holiday_Code`,`holiday_Name`,`holiday_Description`,`holiday_Start`,`holiday_End`,`is_Active`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Holiday value) {
        // Each nullable field is checked first because passing a null Integer to bindLong would
        // fail on unboxing; a null field is written as SQL NULL rather than zero or an empty
        // string.
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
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
        if (value.getHoliday_Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHoliday_Id());
        }
        if (value.getHoliday_Code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHoliday_Code());
        }
        if (value.getHoliday_Name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHoliday_Name());
        }
        if (value.getHoliday_Description() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHoliday_Description());
        }
        if (value.getHoliday_Start() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHoliday_Start());
        }
        if (value.getHoliday_End() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHoliday_End());
        }
        if (value.getIs_Active() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIs_Active());
        }
      }
    };
    this.__updateAdapterOfHoliday = new EntityDeletionOrUpdateAdapter<Holiday>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including holiday_Id itself, on rows whose holiday_Id equals the
        // Holiday's own; OR REPLACE makes SQLite delete a conflicting row instead of aborting when
        // the new values collide with another row's unique key.
        return "UPDATE OR REPLACE `holiday_table` SET `rowId` = ?,`org_Id` = ?,`academic_Id` = ?,`holiday_Id` = ?,`holiday_Code` = ?,`holiday_Name` = ?,`holiday_Description` = ?,`holiday_Start` = ?,`holiday_End` = ?,`is_Active` = ? WHERE `holiday_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Holiday value) {
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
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
        if (value.getHoliday_Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHoliday_Id());
        }
        if (value.getHoliday_Code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHoliday_Code());
        }
        if (value.getHoliday_Name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHoliday_Name());
        }
        if (value.getHoliday_Description() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHoliday_Description());
        }
        if (value.getHoliday_Start() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHoliday_Start());
        }
        if (value.getHoliday_End() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHoliday_End());
        }
        if (value.getIs_Active() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIs_Active());
        }
        // Placeholder 11 is the WHERE key: for a Holiday with holiday_Id 7, placeholders 4 and 11
        // both get 7, so the matching row keeps its id. A null id binds NULL, and since holiday_Id
        // = NULL is never true, no row is updated.
        if (value.getHoliday_Id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHoliday_Id());
        }
      }
    };
    // Shared so deleteAll can reuse one compiled statement; acquire hands it out and release
    // returns it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM holiday_table";
        return _query;
      }
    };
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
   * back, so only a call that returns normally is committed.
   */
  @Override
  public void insert(Holiday holiday) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfHoliday.insert(holiday);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the UPDATE for this Holiday inside a transaction that, as in insert, commits only
   * when handle returns normally.
   */
  @Override
  public void update(Holiday holiday) {
    __db.beginTransaction();
    try {
      __updateAdapterOfHoliday.handle(holiday);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally, so the statement goes back to the
    // shared slot even when the delete throws.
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
   * Returns the first row whose holiday_Id matches, or null when none does; the cursor and the
   * query object are released in finally on every path.
   */
  @Override
  public Holiday getItem(int holiday_Id) {
    final String _sql = "SELECT * FROM holiday_table WHERE holiday_Id = ? LIMIT 1";
    // Takes a pooled query object sized for one argument; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, holiday_Id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the order produced by SELECT * does not matter; a
      // missing column throws IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
      final int _cursorIndexOfHolidayId = _cursor.getColumnIndexOrThrow("holiday_Id");
      final int _cursorIndexOfHolidayCode = _cursor.getColumnIndexOrThrow("holiday_Code");
      final int _cursorIndexOfHolidayName = _cursor.getColumnIndexOrThrow("holiday_Name");
      final int _cursorIndexOfHolidayDescription = _cursor.getColumnIndexOrThrow("holiday_Description");
      final int _cursorIndexOfHolidayStart = _cursor.getColumnIndexOrThrow("holiday_Start");
      final int _cursorIndexOfHolidayEnd = _cursor.getColumnIndexOrThrow("holiday_End");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_Active");
      final Holiday _result;
      // LIMIT 1 caps the result at one row; an empty cursor leaves moveToFirst false and the
      // method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Holiday();
        final Integer _tmpRowId;
        // isNull is checked before getInt because getInt gives 0 for a NULL cell, which would turn
        // a missing id into a real-looking zero.
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        }
        _result.setRowId(_tmpRowId);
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
        final Integer _tmpHoliday_Id;
        if (_cursor.isNull(_cursorIndexOfHolidayId)) {
          _tmpHoliday_Id = null;
        } else {
          _tmpHoliday_Id = _cursor.getInt(_cursorIndexOfHolidayId);
        }
        _result.setHoliday_Id(_tmpHoliday_Id);
        final String _tmpHoliday_Code;
        // Text columns need no separate check, since Cursor.getString returns null for a NULL
        // cell.
        _tmpHoliday_Code = _cursor.getString(_cursorIndexOfHolidayCode);
        _result.setHoliday_Code(_tmpHoliday_Code);
        final String _tmpHoliday_Name;
        _tmpHoliday_Name = _cursor.getString(_cursorIndexOfHolidayName);
        _result.setHoliday_Name(_tmpHoliday_Name);
        final String _tmpHoliday_Description;
        _tmpHoliday_Description = _cursor.getString(_cursorIndexOfHolidayDescription);
        _result.setHoliday_Description(_tmpHoliday_Description);
        final String _tmpHoliday_Start;
        _tmpHoliday_Start = _cursor.getString(_cursorIndexOfHolidayStart);
        _result.setHoliday_Start(_tmpHoliday_Start);
        final String _tmpHoliday_End;
        _tmpHoliday_End = _cursor.getString(_cursorIndexOfHolidayEnd);
        _result.setHoliday_End(_tmpHoliday_End);
        final Integer _tmpIs_Active;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIs_Active = null;
        } else {
          _tmpIs_Active = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _result.setIs_Active(_tmpIs_Active);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding the rows for the given org and academic ids in rowId order,
   * re-queried each time holiday_table is invalidated while the LiveData is active.
   */
  @Override
  public LiveData<List<Holiday>> getHolidayList(Integer org_id, Integer academic_id) {
    // SQLite column names are case-insensitive, so org_id and academic_id here match the org_Id
    // and academic_Id columns.
    final String _sql = "SELECT * from holiday_table WHERE " + " org_id = ?" + " AND academic_id = ?" + " " + "   ORDER BY rowId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL; because org_id = NULL is never true, a null org_id or
    // academic_id gives an empty list.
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
    // The bound statement is captured once and reused by every compute run, so the filter values
    // cannot change after this call.
    return new ComputableLiveData<List<Holiday>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Holiday> compute() {
        // The observer is created on the first compute and kept in the field, so it is registered
        // with the tracker only once per LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("holiday_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate schedules another compute, which re-reads the table and posts the new
              // list to active observers.
              invalidate();
            }
          };
          // Registered as a weak observer, so the tracker alone does not keep this
          // ComputableLiveData reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfHolidayId = _cursor.getColumnIndexOrThrow("holiday_Id");
          final int _cursorIndexOfHolidayCode = _cursor.getColumnIndexOrThrow("holiday_Code");
          final int _cursorIndexOfHolidayName = _cursor.getColumnIndexOrThrow("holiday_Name");
          final int _cursorIndexOfHolidayDescription = _cursor.getColumnIndexOrThrow("holiday_Description");
          final int _cursorIndexOfHolidayStart = _cursor.getColumnIndexOrThrow("holiday_Start");
          final int _cursorIndexOfHolidayEnd = _cursor.getColumnIndexOrThrow("holiday_End");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_Active");
          // Capacity is presized from the row count; a query with no matches returns an empty
          // list, not null.
          final List<Holiday> _result = new ArrayList<Holiday>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in rowId order.
          while(_cursor.moveToNext()) {
            final Holiday _item;
            _item = new Holiday();
            final Integer _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            }
            _item.setRowId(_tmpRowId);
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
            final Integer _tmpHoliday_Id;
            if (_cursor.isNull(_cursorIndexOfHolidayId)) {
              _tmpHoliday_Id = null;
            } else {
              _tmpHoliday_Id = _cursor.getInt(_cursorIndexOfHolidayId);
            }
            _item.setHoliday_Id(_tmpHoliday_Id);
            final String _tmpHoliday_Code;
            _tmpHoliday_Code = _cursor.getString(_cursorIndexOfHolidayCode);
            _item.setHoliday_Code(_tmpHoliday_Code);
            final String _tmpHoliday_Name;
            _tmpHoliday_Name = _cursor.getString(_cursorIndexOfHolidayName);
            _item.setHoliday_Name(_tmpHoliday_Name);
            final String _tmpHoliday_Description;
            _tmpHoliday_Description = _cursor.getString(_cursorIndexOfHolidayDescription);
            _item.setHoliday_Description(_tmpHoliday_Description);
            final String _tmpHoliday_Start;
            _tmpHoliday_Start = _cursor.getString(_cursorIndexOfHolidayStart);
            _item.setHoliday_Start(_tmpHoliday_Start);
            final String _tmpHoliday_End;
            _tmpHoliday_End = _cursor.getString(_cursorIndexOfHolidayEnd);
            _item.setHoliday_End(_tmpHoliday_End);
            final Integer _tmpIs_Active;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIs_Active = null;
            } else {
              _tmpIs_Active = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _item.setIs_Active(_tmpIs_Active);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is held for the whole life of the LiveData and is released only
      // when the garbage collector finalizes this object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
