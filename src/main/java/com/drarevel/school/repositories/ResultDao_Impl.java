/*
 * Stores Result rows in result_table through Room and reads them back, either as one row by
 * exam_Id or as a LiveData list that refreshes itself. The constructor builds three write helpers
 * against the shared database: an insertion adapter, an update adapter and a shared delete-all
 * statement. insert, update and deleteAll each run one of them between beginTransaction and
 * endTransaction. Both readers map cursor columns onto a new Result, turning SQL NULL into null
 * for the boxed Integer fields, while exam_Id is read as a plain int. getResult's LiveData
 * registers an invalidation observer on result_table during its first compute, so a change to that
 * table triggers a fresh query.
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

import com.drarevel.school.modal.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room data access for result_table. Every write runs in its own transaction, and every query
 * releases its statement or cursor in a finally block.
 */
@SuppressWarnings("unchecked")
public class ResultDao_Impl implements ResultDao {
  /**
   * The database that the adapters and queries below are bound to; its beginTransaction and
   * endTransaction calls bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Result with INSERT OR REPLACE, so a row that clashes with an existing row on a
   * uniqueness constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfResult;

  /**
   * Rewrites every column of the row selected by the entity's id; handle returns how many rows
   * changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfResult;

  /**
   * Compiled DELETE statement that deleteAll borrows with acquire and must give back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The three write helpers are built once per DAO instance, so their statements can be reused
   * across calls.
   */
  public ResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResult = new EntityInsertionAdapter<Result>(__db) {
      @Override
      public String createQuery() {
        // A null id lets SQLite assign the next AUTOINCREMENT value.
        return "INSERT OR REPLACE INTO `result_table`(`id`,`org_Id`,`academicId`,`classId`,`term`,`student_Id`,`exam_Id`,`exam_Name`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 8 follow the column list in createQuery; boxed fields bind NULL when
      // absent, so SQLite stores NULL rather than 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, Result value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrgId());
        }
        if (value.getAcademicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAcademicId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getClassId());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTerm());
        }
        if (value.getStudent_Id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStudent_Id());
        }
        // exam_Id has no null branch: the getter's value goes straight to bindLong, and the update
        // binding below does the same at position 7.
        stmt.bindLong(7, value.getExam_Id());
        if (value.getExam_Name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExam_Name());
        }
      }
    };
    this.__updateAdapterOfResult = new EntityDeletionOrUpdateAdapter<Result>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, if the new values clash with another row's unique key, SQLite deletes
        // that other row so this update can proceed.
        return "UPDATE OR REPLACE `result_table` SET `id` = ?,`org_Id` = ?,`academicId` = ?,`classId` = ?,`term` = ?,`student_Id` = ?,`exam_Id` = ?,`exam_Name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Result value) {
        // Positions 1 to 8 repeat the insert binding, so SET also writes the id; writing back the
        // same id keeps the row in place.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrgId());
        }
        if (value.getAcademicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAcademicId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getClassId());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTerm());
        }
        if (value.getStudent_Id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStudent_Id());
        }
        stmt.bindLong(7, value.getExam_Id());
        if (value.getExam_Name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExam_Name());
        }
        // Parameter 9 is the WHERE key. A null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM result_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(Result structure) {
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached; an
    // exception from the adapter skips that call and the insert rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResult.insert(structure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Result payment) {
    // Same transaction pattern as insert; a Result whose id matches no row leaves the table
    // untouched and raises no error.
    __db.beginTransaction();
    try {
      __updateAdapterOfResult.handle(payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after endTransaction, in
    // the finally block, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause every row of result_table is removed; on an empty table the statement
      // simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns null when no row has this exam_Id.
   */
  @Override
  public Result getItemByExamId(int examid) {
    // LIMIT 1 has no ORDER BY, so when several rows share an exam_Id only the first row SQLite
    // returns is mapped, and which row that is is not fixed.
    final String _sql = "SELECT * FROM result_table WHERE exam_Id = ? LIMIT 1";
    // Borrows a pooled query object with one argument slot; the finally block releases it after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before any row is read; getColumnIndexOrThrow
      // throws if the table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academicId");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfTerm = _cursor.getColumnIndexOrThrow("term");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_Id");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_Id");
      final int _cursorIndexOfExamName = _cursor.getColumnIndexOrThrow("exam_Name");
      final Result _result;
      // An empty result makes moveToFirst return false, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new Result();
        final Integer _tmpId;
        // The isNull check keeps a stored NULL apart from a stored 0; getInt alone has no way to
        // report NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
        }
        _result.setOrgId(_tmpOrgId);
        final Integer _tmpAcademicId;
        if (_cursor.isNull(_cursorIndexOfAcademicId)) {
          _tmpAcademicId = null;
        } else {
          _tmpAcademicId = _cursor.getInt(_cursorIndexOfAcademicId);
        }
        _result.setAcademicId(_tmpAcademicId);
        final Integer _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        }
        _result.setClassId(_tmpClassId);
        final Integer _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
        }
        _result.setTerm(_tmpTerm);
        final Integer _tmpStudent_Id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_Id = null;
        } else {
          _tmpStudent_Id = _cursor.getInt(_cursorIndexOfStudentId);
        }
        _result.setStudent_Id(_tmpStudent_Id);
        final int _tmpExam_Id;
        // exam_Id is read with getInt and no isNull check, and the value goes directly to the int
        // setter.
        _tmpExam_Id = _cursor.getInt(_cursorIndexOfExamId);
        _result.setExam_Id(_tmpExam_Id);
        final String _tmpExam_Name;
        // getString already yields null for a NULL column, so exam_Name needs no separate check.
        _tmpExam_Name = _cursor.getString(_cursorIndexOfExamName);
        _result.setExam_Name(_tmpExam_Name);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The five arguments are not used by the query, so every row is returned whatever they hold.
   */
  @Override
  public LiveData<List<Result>> getResult(Integer OrgId, Integer AcdcId, Integer ClasId,
      Integer SecId, Integer StuId) {
    final String _sql = "SELECT * FROM result_table";
    // Acquired once per returned LiveData and reused by every compute, so it is released in
    // finalize below rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs when the LiveData becomes active and again after each invalidate(), and returns
    // a new list each time.
    return new ComputableLiveData<List<Result>>() {
      // Created lazily, so only one observer is registered per LiveData no matter how often
      // compute runs.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Result> compute() {
        // The query reruns whenever result_table changes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("result_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the current list stale so that compute runs again and posts fresh rows.
              invalidate();
            }
          };
          // The tracker holds only a weak reference; the _observer field keeps the observer
          // reachable for as long as this ComputableLiveData lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academicId");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
          final int _cursorIndexOfTerm = _cursor.getColumnIndexOrThrow("term");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_Id");
          final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_Id");
          final int _cursorIndexOfExamName = _cursor.getColumnIndexOrThrow("exam_Name");
          // The capacity is sized to the row count, so the list does not have to grow while it
          // fills.
          final List<Result> _result = new ArrayList<Result>(_cursor.getCount());
          // moveToNext starts before the first row and visits each row in turn; an empty table
          // gives an empty list, never null.
          while(_cursor.moveToNext()) {
            final Result _item;
            _item = new Result();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
            }
            _item.setOrgId(_tmpOrgId);
            final Integer _tmpAcademicId;
            if (_cursor.isNull(_cursorIndexOfAcademicId)) {
              _tmpAcademicId = null;
            } else {
              _tmpAcademicId = _cursor.getInt(_cursorIndexOfAcademicId);
            }
            _item.setAcademicId(_tmpAcademicId);
            final Integer _tmpClassId;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            _item.setClassId(_tmpClassId);
            final Integer _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            }
            _item.setTerm(_tmpTerm);
            final Integer _tmpStudent_Id;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudent_Id = null;
            } else {
              _tmpStudent_Id = _cursor.getInt(_cursorIndexOfStudentId);
            }
            _item.setStudent_Id(_tmpStudent_Id);
            final int _tmpExam_Id;
            _tmpExam_Id = _cursor.getInt(_cursorIndexOfExamId);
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
        // Releasing here, when the garbage collector reclaims this object, returns the query
        // object that compute reused on every run.
        _statement.release();
      }
    }.getLiveData();
  }
}
