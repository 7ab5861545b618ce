/*
 * Implements ResultMarklistDao over a RoomDatabase with SQL against resultMarkList_table. The
 * constructor builds three reusable statement holders once: an insert adapter, an update adapter
 * keyed on id, and a shared delete statement. Each write runs in its own transaction. Reads bind
 * their arguments into a pooled RoomSQLiteQuery and copy each cursor row, column by column, into a
 * new ResultMarkList, turning SQL NULL into Java null for the wrapper-typed fields. getBySubject
 * returns one row synchronously, while getResultmarkList returns LiveData that re-runs the same
 * bound query whenever the table is written through this database.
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

import com.drarevel.school.modal.ResultMarkList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ResultMarklistDao_Impl implements ResultMarklistDao {
  /**
   * Every statement and query here shares this database, and all transactions and the invalidation
   * tracker come from it.
   */
  private final RoomDatabase __db;

  /**
   * Holds one INSERT statement that insert reuses, binding a fresh entity on each call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfResultMarkList;

  /**
   * Holds the UPDATE statement used by update; handle binds the entity and runs it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfResultMarkList;

  /**
   * Pooled DELETE statement; deleteAll must acquire it and release it after use so later calls can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The database passed in is stored and handed to each of the three statement holders, so all of
   * them run against the same tables.
   */
  public ResultMarklistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultMarkList = new EntityInsertionAdapter<ResultMarkList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary-key constraint is deleted
        // and the new one written, so inserting an existing key overwrites the stored row instead
        // of failing.
        return "INSERT OR REPLACE INTO `resultMarkList_table`(`id`,`orgId`,`academicId`,`classId`,`student`,`examId`,`subject_Name`,`max_Mark`,`mark_Attain`,`grade_Name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResultMarkList value) {
        // Parameter positions 1 to 10 follow the column list in createQuery, and reordering one
        // without the other writes values into the wrong columns. Each null wrapper field binds
        // SQL NULL instead of being unboxed, which would throw NullPointerException.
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
        if (value.getStudent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStudent());
        }
        // examId has no null branch, so this column always receives a number.
        stmt.bindLong(6, value.getExamId());
        if (value.getSubject_Name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject_Name());
        }
        if (value.getMax_Mark() == null) {
          stmt.bindNull(8);
        } else {
          // Marks are bound as doubles, so a fractional value such as 37.5 is stored as is.
          stmt.bindDouble(8, value.getMax_Mark());
        }
        if (value.getMark_Attain() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getMark_Attain());
        }
        if (value.getGrade_Name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGrade_Name());
        }
      }
    };
    this.__updateAdapterOfResultMarkList = new EntityDeletionOrUpdateAdapter<ResultMarkList>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take the entity's id, so the matched row keeps its id and every other
        // column is overwritten. OR REPLACE lets the new values replace any other row they would
        // collide with on a unique constraint.
        return "UPDATE OR REPLACE `resultMarkList_table` SET `id` = ?,`orgId` = ?,`academicId` = ?,`classId` = ?,`student` = ?,`examId` = ?,`subject_Name` = ?,`max_Mark` = ?,`mark_Attain` = ?,`grade_Name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResultMarkList value) {
        // Positions 1 to 10 mirror the insert binding exactly; position 11 is the WHERE id.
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
        if (value.getStudent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStudent());
        }
        stmt.bindLong(6, value.getExamId());
        if (value.getSubject_Name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject_Name());
        }
        if (value.getMax_Mark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getMax_Mark());
        }
        if (value.getMark_Attain() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getMark_Attain());
        }
        if (value.getGrade_Name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGrade_Name());
        }
        // A null id binds NULL here, and "id = NULL" is never true, so such an update changes no
        // row.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        final String _query = "DELETE FROM resultMarkList_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(ResultMarkList resultMarkList) {
    // setTransactionSuccessful must come before endTransaction for the write to commit. If insert
    // throws, endTransaction runs without it and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResultMarkList.insert(resultMarkList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ResultMarkList resultMarkList) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so an update that
      // matches no row completes silently.
      __updateAdapterOfResultMarkList.handle(resultMarkList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it returns to the pool even when the delete throws.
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
   * Returns the first row matching subject, exam and student, or null if none matches. A null subject
   * binds NULL, and "subject_Name = NULL" is never true, so a null subject always gives null.
   */
  @Override
  public ResultMarkList getBySubject(String subject, long exam, Integer student) {
    final String _sql = "SELECT * FROM resultMarkList_table WHERE subject_Name=? AND examId=? AND student=? LIMIT 1";
    // acquire takes a query object from a shared pool, sized here for 3 arguments. The release in
    // finally gives it back, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, exam);
    _argIndex = 3;
    // A null student also binds NULL, which likewise never matches, so it too yields null.
    if (student == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, student);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before any row is read; getColumnIndexOrThrow
      // throws IllegalArgumentException if the result lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academicId");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("examId");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subject_Name");
      final int _cursorIndexOfMaxMark = _cursor.getColumnIndexOrThrow("max_Mark");
      final int _cursorIndexOfMarkAttain = _cursor.getColumnIndexOrThrow("mark_Attain");
      final int _cursorIndexOfGradeName = _cursor.getColumnIndexOrThrow("grade_Name");
      final ResultMarkList _result;
      // Only the first row is read, and LIMIT 1 allows at most one. No row gives null rather than
      // an empty object.
      if(_cursor.moveToFirst()) {
        _result = new ResultMarkList();
        final Integer _tmpId;
        // The isNull check is what keeps a NULL id as null; getInt alone would return a number
        // instead.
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
        final Integer _tmpStudent;
        if (_cursor.isNull(_cursorIndexOfStudent)) {
          _tmpStudent = null;
        } else {
          _tmpStudent = _cursor.getInt(_cursorIndexOfStudent);
        }
        _result.setStudent(_tmpStudent);
        final long _tmpExamId;
        // examId has no null check and is read straight as a long, matching the primitive it is
        // bound from.
        _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
        _result.setExamId(_tmpExamId);
        final String _tmpSubject_name;
        _tmpSubject_name = _cursor.getString(_cursorIndexOfSubjectName);
        _result.setSubject_Name(_tmpSubject_name);
        final Double _tmpMax_mark;
        if (_cursor.isNull(_cursorIndexOfMaxMark)) {
          _tmpMax_mark = null;
        } else {
          _tmpMax_mark = _cursor.getDouble(_cursorIndexOfMaxMark);
        }
        _result.setMax_Mark(_tmpMax_mark);
        final Double _tmpMark_attain;
        if (_cursor.isNull(_cursorIndexOfMarkAttain)) {
          _tmpMark_attain = null;
        } else {
          _tmpMark_attain = _cursor.getDouble(_cursorIndexOfMarkAttain);
        }
        _result.setMark_Attain(_tmpMark_attain);
        final String _tmpGrade_name;
        _tmpGrade_name = _cursor.getString(_cursorIndexOfGradeName);
        _result.setGrade_Name(_tmpGrade_name);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ResultMarkList>> getResultmarkList(Integer orgId, Integer academicId,
      Integer classId, Integer student, long exam) {
    // Every argument must equal its column. A null Integer binds NULL, and "= NULL" never matches,
    // so null for orgId, academicId, classId or student always produces an empty list.
    final String _sql = "SELECT * from resultMarkList_table WHERE orgId=? AND academicId =? AND classId =? AND student =? AND examId=?  ";
    // Arguments are bound once here and the same bound statement is reused by every later compute,
    // so the filter of this LiveData never changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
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
    _argIndex = 3;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, classId);
    }
    _argIndex = 4;
    if (student == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, student);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, exam);
    // ComputableLiveData runs compute off the main thread when the LiveData becomes active and
    // again after each invalidate, publishing each new list to observers.
    return new ComputableLiveData<List<ResultMarkList>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ResultMarkList> compute() {
        // The observer is created on the first compute and kept in a field, so it is added only
        // once. The tracker holds it weakly, so this field is what keeps it alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("resultMarkList_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to resultMarkList_table through this database marks the data stale, so
              // compute runs again and a fresh list is delivered.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academicId");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
          final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
          final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("examId");
          final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subject_Name");
          final int _cursorIndexOfMaxMark = _cursor.getColumnIndexOrThrow("max_Mark");
          final int _cursorIndexOfMarkAttain = _cursor.getColumnIndexOrThrow("mark_Attain");
          final int _cursorIndexOfGradeName = _cursor.getColumnIndexOrThrow("grade_Name");
          // The list is presized to the row count; with no rows the result is an empty list, never
          // null.
          final List<ResultMarkList> _result = new ArrayList<ResultMarkList>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once, in cursor
          // order.
          while(_cursor.moveToNext()) {
            final ResultMarkList _item;
            _item = new ResultMarkList();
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
            final Integer _tmpStudent;
            if (_cursor.isNull(_cursorIndexOfStudent)) {
              _tmpStudent = null;
            } else {
              _tmpStudent = _cursor.getInt(_cursorIndexOfStudent);
            }
            _item.setStudent(_tmpStudent);
            final long _tmpExamId;
            _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            _item.setExamId(_tmpExamId);
            final String _tmpSubject_name;
            _tmpSubject_name = _cursor.getString(_cursorIndexOfSubjectName);
            _item.setSubject_Name(_tmpSubject_name);
            final Double _tmpMax_mark;
            if (_cursor.isNull(_cursorIndexOfMaxMark)) {
              _tmpMax_mark = null;
            } else {
              _tmpMax_mark = _cursor.getDouble(_cursorIndexOfMaxMark);
            }
            _item.setMax_Mark(_tmpMax_mark);
            final Double _tmpMark_attain;
            if (_cursor.isNull(_cursorIndexOfMarkAttain)) {
              _tmpMark_attain = null;
            } else {
              _tmpMark_attain = _cursor.getDouble(_cursorIndexOfMarkAttain);
            }
            _item.setMark_Attain(_tmpMark_attain);
            final String _tmpGrade_name;
            _tmpGrade_name = _cursor.getString(_cursorIndexOfGradeName);
            _item.setGrade_Name(_tmpGrade_name);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired because later recomputes
          // reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the garbage collector finalizes this object,
        // because every recompute needs it until then.
        _statement.release();
      }
    }.getLiveData();
  }
}
