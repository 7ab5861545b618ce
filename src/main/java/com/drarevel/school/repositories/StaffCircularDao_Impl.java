/*
 * Implements StaffCircularDao on a Room database for the teacher_short_info table. Writes go
 * through an insertion adapter, an update adapter and a shared delete statement, and each runs
 * inside its own transaction. Reads map cursor rows back into GetCircularStaffData. The
 * constructor builds all statements once against the same RoomDatabase, and every later call
 * reuses them. getItem queries synchronously and returns one row or null, while getAllByOrgId
 * returns LiveData that re-runs its query whenever Room reports the table changed. Boolean flags
 * are stored as 0 or 1 and read back as true for any non-zero value.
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

import com.drarevel.school.modal.GetCircularStaffData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class StaffCircularDao_Impl implements StaffCircularDao {
  /**
   * Shared by every adapter and query; it supplies the transactions, the cursors and the
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT statement, so an insert that breaks a table constraint fails instead
   * of replacing the existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGetCircularStaffData;

  /**
   * Holds the UPDATE OR REPLACE statement matched on staff_Id; when no row has that staff_Id
   * nothing changes and nothing is inserted.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGetCircularStaffData;

  /**
   * One DELETE statement reused by every deleteAll call; it must be acquired before each use and
   * released after it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StaffCircularDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGetCircularStaffData = new EntityInsertionAdapter<GetCircularStaffData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 8 in bind below, so a change to one must
        // be mirrored in the other.
        return "INSERT OR ABORT INTO `teacher_short_info`(`staff_Id`,`teacher_Name`,`isSelected`,`isChecked`,`message`,`created_Date`,`genfile_name`,`org_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GetCircularStaffData value) {
        stmt.bindLong(1, value.staff_Id);
        // Nullable text fields are bound as SQL NULL when absent rather than passed to bindString.
        if (value.teacher_Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.teacher_Name);
        }
        final int _tmp;
        // Booleans are stored as integers, e.g. isSelected() true binds 1 and false binds 0; the
        // reads below treat any non-zero value as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.message == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.message);
        }
        if (value.created_Date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.created_Date);
        }
        if (value.genfile_name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.genfile_name);
        }
        stmt.bindLong(8, value.orgId);
      }
    };
    this.__updateAdapterOfGetCircularStaffData = new EntityDeletionOrUpdateAdapter<GetCircularStaffData>(__db) {
      @Override
      public String createQuery() {
        // The first eight placeholders carry the new column values and the ninth picks the row by
        // staff_Id.
        return "UPDATE OR REPLACE `teacher_short_info` SET `staff_Id` = ?,`teacher_Name` = ?,`isSelected` = ?,`isChecked` = ?,`message` = ?,`created_Date` = ?,`genfile_name` = ?,`org_id` = ? WHERE `staff_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GetCircularStaffData value) {
        stmt.bindLong(1, value.staff_Id);
        if (value.teacher_Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.teacher_Name);
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.message == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.message);
        }
        if (value.created_Date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.created_Date);
        }
        if (value.genfile_name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.genfile_name);
        }
        stmt.bindLong(8, value.orgId);
        // Index 9 feeds the WHERE clause, and index 1 gets the same staff_Id, so the key column is
        // rewritten with its own value; e.g. staff_Id 42 updates the row where staff_Id = 42.
        stmt.bindLong(9, value.staff_Id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, whatever its org_id.
        String _query = "DELETE FROM teacher_short_info";
        return _query;
      }
    };
  }

  @Override
  public void insert(GetCircularStaffData getCircularStaffData) {
    // endTransaction in finally rolls back unless setTransactionSuccessful was reached, so a
    // failed insert leaves no partial change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGetCircularStaffData.insert(getCircularStaffData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(GetCircularStaffData getCircularStaffData) {
    __db.beginTransaction();
    try {
      // handle binds this one entity and executes the update.
      __updateAdapterOfGetCircularStaffData.handle(getCircularStaffData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after it ends, so it goes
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
  public GetCircularStaffData getItem(long staff_Id) {
    final String _sql = "SELECT * FROM teacher_short_info WHERE staff_Id = ? LIMIT 1";
    // Takes a pooled query object sized for one argument; the finally block returns it after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staff_Id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so their order in the table does not matter, but a missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfStaffId = _cursor.getColumnIndexOrThrow("staff_Id");
      final int _cursorIndexOfTeacherName = _cursor.getColumnIndexOrThrow("teacher_Name");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("isChecked");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
      final int _cursorIndexOfGenfileName = _cursor.getColumnIndexOrThrow("genfile_name");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_id");
      final GetCircularStaffData _result;
      // With LIMIT 1 and moveToFirst at most one row is read, and an unknown staff_Id returns null
      // instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new GetCircularStaffData();
        _result.staff_Id = _cursor.getLong(_cursorIndexOfStaffId);
        _result.teacher_Name = _cursor.getString(_cursorIndexOfTeacherName);
        final boolean _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
        _result.setSelected(_tmp);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
        _result.setChecked(_tmp_1);
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.created_Date = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.genfile_name = _cursor.getString(_cursorIndexOfGenfileName);
        _result.orgId = _cursor.getLong(_cursorIndexOfOrgId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the query object goes back to the pool, on both the return path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GetCircularStaffData>> getAllByOrgId(long orgId) {
    // created_Date is stored as text, so DESC sorts by string comparison of those values.
    final String _sql = "SELECT * from teacher_short_info WHERE org_id = ? ORDER BY created_Date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    // The bound statement is captured by the ComputableLiveData and reused on every recomputation,
    // so it is not released here.
    return new ComputableLiveData<List<GetCircularStaffData>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<GetCircularStaffData> compute() {
        // The observer is created on the first compute and kept in _observer, so later
        // recomputations do not register it again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("teacher_short_info") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to teacher_short_info marks the data stale, so ComputableLiveData runs
              // compute again and posts a fresh list.
              invalidate();
            }
          };
          // Added as a weak observer, so the tracker does not keep this LiveData alive once
          // nothing else references it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfStaffId = _cursor.getColumnIndexOrThrow("staff_Id");;
          final int _cursorIndexOfTeacherName = _cursor.getColumnIndexOrThrow("teacher_Name");;
          final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");;
          final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("isChecked");;
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");;
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");;
          final int _cursorIndexOfGenfileName = _cursor.getColumnIndexOrThrow("genfile_name");;
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_id");;
          // The capacity is sized from the row count; an org with no rows gives an empty list,
          // never null.
          final List<GetCircularStaffData> _result = new ArrayList<GetCircularStaffData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GetCircularStaffData _item;
            _item = new GetCircularStaffData();
            _item.staff_Id = _cursor.getLong(_cursorIndexOfStaffId);
            _item.teacher_Name = _cursor.getString(_cursorIndexOfTeacherName);
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            _item.setSelected(_tmp);
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
            _item.setChecked(_tmp_1);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.created_Date = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.genfile_name = _cursor.getString(_cursorIndexOfGenfileName);
            _item.orgId = _cursor.getLong(_cursorIndexOfOrgId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this object is finalized, because each recompute
        // needs the statement still bound.
        _statement.release();
      }
    }.getLiveData();
  }
}
