/*
 * Implements MarkListDao on a RoomDatabase, storing and reading rows of markList_table. The
 * constructor builds three reusable statements once: an INSERT OR REPLACE adapter, an UPDATE keyed
 * by id, and a DELETE of every row. Each write runs inside a database transaction that commits
 * only when the statement finishes without throwing, and each borrowed statement is handed back in
 * a finally block. Reads map cursor columns onto MarkList setters by column name. The single-row
 * lookup returns at once, while getAllData returns LiveData that reruns its query whenever
 * markList_table changes.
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

import com.drarevel.school.modal.MarkList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MarkListDao_Impl implements MarkListDao {
  /**
   * Database that owns the transactions, queries and invalidation tracker used by every DAO method
   * here.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT once and binds one MarkList per call; only insert uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMarkList;

  /**
   * Shared UPDATE statement, acquired and released around each update call so that two concurrent
   * callers don't bind into the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Shared DELETE statement, used the same way by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MarkListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkList = new EntityInsertionAdapter<MarkList>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that collides with an existing key or unique constraint
        // replace the old row instead of failing, so inserting a MarkList whose id is already
        // stored overwrites that row. The column list order fixes bind positions 1 to 11 used in
        // bind below.
        return "INSERT OR REPLACE INTO `markList_table`(`id`,`orgId`,`academicId`,`classId`,`student`,`examId`,`totalMark_Attain`,`totalMax_Mark`,`percentage_obtained`,`overall_Grade`,`is_Download`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkList value) {
        // Each nullable getter is checked first because bindLong and bindString cannot take null;
        // a null field is stored as SQL NULL in that column.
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
        // examId has no null branch, so position 6 always receives a number.
        stmt.bindLong(6, value.getExamId());
        if (value.getTotalMark_Attain() == null) {
          stmt.bindNull(7);
        } else {
          // Positions 7 to 11 are bound as strings, so callers supply marks, percentage, grade and
          // download values already formatted as text.
          stmt.bindString(7, value.getTotalMark_Attain());
        }
        if (value.getTotalMax_Mark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotalMax_Mark());
        }
        if (value.getPercentage_obtained() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPercentage_obtained());
        }
        if (value.getOverall_Grade() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOverall_Grade());
        }
        if (value.getIs_Download() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIs_Download());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 5 follow the SET order and position 6 is the row's id.
        final String _query = "UPDATE markList_table SET totalMax_Mark = ?, percentage_obtained = ?,overall_Grade= ?,is_Download= ?,totalMark_Attain= ? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in markList_table is removed in one statement.
        final String _query = "DELETE FROM markList_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(MarkList MarkList) {
    // Wrapping the single insert in a transaction makes it atomic: if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarkList.insert(MarkList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String totalMax_mark, String percentage, String grade, String total_submit,
      String totalMark_attain, long uId) {
    // The statement is acquired before the transaction starts and released after endTransaction in
    // the finally block, so a failed bind or execute still returns it to the shared slot.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // Arguments bind in SET order. For example, update("100", "85.0", "A", "yes", "85", 7L) sets
      // totalMax_Mark "100", percentage_obtained "85.0", overall_Grade "A", is_Download "yes" and
      // totalMark_Attain "85" on the row whose id is 7, so total_submit is what lands in
      // is_Download.
      int _argIndex = 1;
      if (totalMax_mark == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, totalMax_mark);
      }
      _argIndex = 2;
      if (percentage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, percentage);
      }
      _argIndex = 3;
      if (grade == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, grade);
      }
      _argIndex = 4;
      if (total_submit == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, total_submit);
      }
      _argIndex = 5;
      if (totalMark_attain == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, totalMark_attain);
      }
      _argIndex = 6;
      // uId is a primitive long, so the id placeholder needs no null branch.
      _stmt.bindLong(_argIndex, uId);
      // The affected-row count is ignored, so an id with no row completes silently.
      _stmt.executeUpdateDelete();
      // Reached only when executeUpdateDelete returns normally; an exception skips it and
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, transaction and release order as update, with nothing to bind.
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
  public MarkList gettotalMax_Mark(long uId, Integer student) {
    // uId is matched against examId, not id. LIMIT 1 keeps at most one row even when several rows
    // share the same examId and student.
    final String _sql = "SELECT * FROM markList_table WHERE examId=? AND student=? LIMIT 1";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for two arguments, which must be
    // released; the finally block does this after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    _argIndex = 2;
    // A null student binds SQL NULL, and student = NULL is never true in SQL, so the lookup then
    // finds no row and returns null.
    if (student == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, student);
    }
    // Runs synchronously on the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before any row is read. getColumnIndexOrThrow
      // throws if a column is absent, so a table lacking any of these eleven columns fails here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academicId");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("examId");
      final int _cursorIndexOfTotalMarkAttain = _cursor.getColumnIndexOrThrow("totalMark_Attain");
      final int _cursorIndexOfTotalMaxMark = _cursor.getColumnIndexOrThrow("totalMax_Mark");
      final int _cursorIndexOfPercentageObtained = _cursor.getColumnIndexOrThrow("percentage_obtained");
      final int _cursorIndexOfOverallGrade = _cursor.getColumnIndexOrThrow("overall_Grade");
      final int _cursorIndexOfIsDownload = _cursor.getColumnIndexOrThrow("is_Download");
      final MarkList _result;
      // moveToFirst is false for an empty result, which makes the method return null rather than
      // an empty MarkList, so callers must null-check.
      if(_cursor.moveToFirst()) {
        _result = new MarkList();
        final Integer _tmpId;
        // Integer columns are tested with isNull first, so a NULL column reaches the setter as
        // null instead of a number read by getInt.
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
        // examId is read with getLong and no isNull test, matching its non-null binding in insert.
        final long _tmpExamId;
        _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
        _result.setExamId(_tmpExamId);
        final String _tmpTotalMark_Attain;
        _tmpTotalMark_Attain = _cursor.getString(_cursorIndexOfTotalMarkAttain);
        _result.setTotalMark_Attain(_tmpTotalMark_Attain);
        final String _tmpTotalMax_Mark;
        _tmpTotalMax_Mark = _cursor.getString(_cursorIndexOfTotalMaxMark);
        _result.setTotalMax_Mark(_tmpTotalMax_Mark);
        final String _tmpPercentage_obtained;
        _tmpPercentage_obtained = _cursor.getString(_cursorIndexOfPercentageObtained);
        _result.setPercentage_obtained(_tmpPercentage_obtained);
        final String _tmpOverall_Grade;
        _tmpOverall_Grade = _cursor.getString(_cursorIndexOfOverallGrade);
        _result.setOverall_Grade(_tmpOverall_Grade);
        final String _tmpIs_Download;
        _tmpIs_Download = _cursor.getString(_cursorIndexOfIsDownload);
        _result.setIs_Download(_tmpIs_Download);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the query returns to its pool, both on return and on exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MarkList>> getAllData(Integer orgId, Integer acadId, Integer classId,
      Integer stud_id, Integer examId) {
    // Every filter is an equality. A null argument therefore binds NULL and no row can meet that
    // condition, so passing null for any of the five yields an empty list, not an unfiltered one.
    final String _sql = "SELECT * FROM markList_table WHERE orgId = ? AND academicId =? AND classId =? AND student = ? AND examId=? ";
    // This query object outlives the call because compute reuses it on every rerun. For that
    // reason it is released in finalize below rather than after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (orgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orgId);
    }
    _argIndex = 2;
    if (acadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, acadId);
    }
    _argIndex = 3;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, classId);
    }
    _argIndex = 4;
    if (stud_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, stud_id);
    }
    _argIndex = 5;
    if (examId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, examId);
    }
    // ComputableLiveData runs compute on a background executor when the LiveData first becomes
    // active and again after each invalidate call; getLiveData returns the observable side.
    return new ComputableLiveData<List<MarkList>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MarkList> compute() {
        // The observer is registered lazily on the first compute, and only once, since the field
        // stays set afterwards.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("markList_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to markList_table, including an insert, update or deleteAll through
              // this DAO, marks the data stale, so compute reruns the query and publishes a fresh
              // list.
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so the _observer field is what keeps it alive
          // for as long as this ComputableLiveData exists.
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
          final int _cursorIndexOfTotalMarkAttain = _cursor.getColumnIndexOrThrow("totalMark_Attain");
          final int _cursorIndexOfTotalMaxMark = _cursor.getColumnIndexOrThrow("totalMax_Mark");
          final int _cursorIndexOfPercentageObtained = _cursor.getColumnIndexOrThrow("percentage_obtained");
          final int _cursorIndexOfOverallGrade = _cursor.getColumnIndexOrThrow("overall_Grade");
          final int _cursorIndexOfIsDownload = _cursor.getColumnIndexOrThrow("is_Download");
          // Presized to the row count; an empty result gives an empty list, never null.
          final List<MarkList> _result = new ArrayList<MarkList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarkList _item;
            _item = new MarkList();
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
            final String _tmpTotalMark_Attain;
            _tmpTotalMark_Attain = _cursor.getString(_cursorIndexOfTotalMarkAttain);
            _item.setTotalMark_Attain(_tmpTotalMark_Attain);
            final String _tmpTotalMax_Mark;
            _tmpTotalMax_Mark = _cursor.getString(_cursorIndexOfTotalMaxMark);
            _item.setTotalMax_Mark(_tmpTotalMax_Mark);
            final String _tmpPercentage_obtained;
            _tmpPercentage_obtained = _cursor.getString(_cursorIndexOfPercentageObtained);
            _item.setPercentage_obtained(_tmpPercentage_obtained);
            final String _tmpOverall_Grade;
            _tmpOverall_Grade = _cursor.getString(_cursorIndexOfOverallGrade);
            _item.setOverall_Grade(_tmpOverall_Grade);
            final String _tmpIs_Download;
            _tmpIs_Download = _cursor.getString(_cursorIndexOfIsDownload);
            _item.setIs_Download(_tmpIs_Download);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object is kept for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object when this ComputableLiveData is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
