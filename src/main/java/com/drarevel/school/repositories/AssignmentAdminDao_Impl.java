/*
 * Implements AssignmentAdminDao on a RoomDatabase for the assignment_admin table. Writes go
 * through prepared adapters or a shared statement, each wrapped in a transaction that
 * endTransaction rolls back when setTransactionSuccessful was not reached. getItemBySectionId
 * reads one row synchronously. getAllAssignments returns LiveData that re-queries whenever the
 * invalidation tracker reports a change to the table, so every insert, update or deleteAll here
 * reaches its observers.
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

import com.drarevel.school.modal.AssignmentData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AssignmentAdminDao_Impl implements AssignmentAdminDao {
  /**
   * Database used for all queries, transactions and the invalidation tracker that drives the
   * LiveData refresh.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAssignmentData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAssignmentData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssignmentAdminDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that collides with an existing one on a unique constraint
    // replaces it instead of raising an error.
    this.__insertionAdapterOfAssignmentData = new EntityInsertionAdapter<AssignmentData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `assignment_admin`(`class_Id`,`branch_Id`,`section_Id`,`sectionName`,`org_id`,`academic_id`,`staff_id`,`user_role_id`,`user_type_id`,`class_Order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignmentData value) {
        // Binding positions 1 to 10 must follow the column order in createQuery; sectionName is
        // the only object-typed column, so a null name is bound explicitly as SQL NULL.
        stmt.bindLong(1, value.class_Id);
        stmt.bindLong(2, value.branch_Id);
        stmt.bindLong(3, value.section_Id);
        if (value.sectionName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sectionName);
        }
        stmt.bindLong(5, value.getOrgId());
        stmt.bindLong(6, value.getAcademicId());
        stmt.bindLong(7, value.getStaffId());
        stmt.bindLong(8, value.getUserRoleId());
        stmt.bindLong(9, value.getUserTypeId());
        stmt.bindLong(10, value.getClass_Order());
      }
    };
    // Rows are matched by section_Id, so an object with section_Id 7 rewrites the row whose
    // section_Id is 7, and nothing changes if no such row exists; OR REPLACE resolves any
    // constraint clash during the update by replacing the conflicting row.
    this.__updateAdapterOfAssignmentData = new EntityDeletionOrUpdateAdapter<AssignmentData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `assignment_admin` SET `class_Id` = ?,`branch_Id` = ?,`section_Id` = ?,`sectionName` = ?,`org_id` = ?,`academic_id` = ?,`staff_id` = ?,`user_role_id` = ?,`user_type_id` = ?,`class_Order` = ? WHERE `section_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignmentData value) {
        stmt.bindLong(1, value.class_Id);
        stmt.bindLong(2, value.branch_Id);
        stmt.bindLong(3, value.section_Id);
        if (value.sectionName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sectionName);
        }
        stmt.bindLong(5, value.getOrgId());
        stmt.bindLong(6, value.getAcademicId());
        stmt.bindLong(7, value.getStaffId());
        stmt.bindLong(8, value.getUserRoleId());
        stmt.bindLong(9, value.getUserTypeId());
        stmt.bindLong(10, value.getClass_Order());
        // The eleventh placeholder feeds the WHERE clause, so it carries section_Id again.
        stmt.bindLong(11, value.section_Id);
      }
    };
    // The statement is compiled once and reused; deleteAll borrows it through acquire and hands it
    // back through release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assignment_admin";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AssignmentData assign_data) {
    // The insert is committed only if it returns without throwing; otherwise endTransaction in the
    // finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignmentData.insert(assign_data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssignmentData assign_data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAssignmentData.handle(assign_data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after endTransaction, in
    // the finally block, so the next call can reuse it even after a failure.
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
  public AssignmentData getItemBySectionId(long sectionId) {
    // LIMIT 1 with no ORDER BY returns a single row; if several rows share a section_Id, which one
    // comes back is not fixed.
    final String _sql = "SELECT * FROM assignment_admin WHERE section_Id = ? LIMIT 1";
    // A pooled query object with one argument slot; it is released in the finally block along with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // table, so a schema mismatch fails here instead of reading the wrong data.
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_Id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_Id");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_Id");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_id");
      final int _cursorIndexOfStaffId = _cursor.getColumnIndexOrThrow("staff_id");
      final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("user_role_id");
      final int _cursorIndexOfUserTypeId = _cursor.getColumnIndexOrThrow("user_type_id");
      final int _cursorIndexOfClassOrder = _cursor.getColumnIndexOrThrow("class_Order");
      final AssignmentData _result;
      // An empty result leaves moveToFirst false, and the method returns null rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new AssignmentData();
        _result.class_Id = _cursor.getLong(_cursorIndexOfClassId);
        _result.branch_Id = _cursor.getLong(_cursorIndexOfBranchId);
        _result.section_Id = _cursor.getLong(_cursorIndexOfSectionId);
        _result.sectionName = _cursor.getString(_cursorIndexOfSectionName);
        _result.setOrgId(_cursor.getLong(_cursorIndexOfOrgId));
        _result.setAcademicId(_cursor.getLong(_cursorIndexOfAcademicId));
        _result.setStaffId(_cursor.getLong(_cursorIndexOfStaffId));
        _result.setUserRoleId(_cursor.getLong(_cursorIndexOfUserRoleId));
        _result.setUserTypeId(_cursor.getLong(_cursorIndexOfUserTypeId));
        _result.setClass_Order(_cursor.getLong(_cursorIndexOfClassOrder));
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
  public LiveData<List<AssignmentData>> getAllAssignments() {
    final String _sql = "SELECT * from assignment_admin ORDER BY class_Order ASC";
    // One query object with no arguments is acquired per LiveData and reused by every compute; it
    // is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute when the LiveData becomes active and again after each
    // invalidate call, publishing the new list to observers.
    return new ComputableLiveData<List<AssignmentData>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AssignmentData> compute() {
        // The observer is created and registered on the first compute only. It is added as a weak
        // observer, so the tracker alone does not keep the LiveData alive, while the _observer
        // field keeps a strong reference for as long as this object lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("assignment_admin") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to assignment_admin marks the data stale, which triggers a fresh
              // compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_Id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_Id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_Id");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfStaffId = _cursor.getColumnIndexOrThrow("staff_id");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("user_role_id");
          final int _cursorIndexOfUserTypeId = _cursor.getColumnIndexOrThrow("user_type_id");
          final int _cursorIndexOfClassOrder = _cursor.getColumnIndexOrThrow("class_Order");
          // The list is sized to the row count; an empty table yields an empty list, never null.
          final List<AssignmentData> _result = new ArrayList<AssignmentData>(_cursor.getCount());
          // Starting before the first row, moveToNext visits every row once, in ascending
          // class_Order as the query specifies.
          while(_cursor.moveToNext()) {
            final AssignmentData _item;
            _item = new AssignmentData();
            _item.class_Id = _cursor.getLong(_cursorIndexOfClassId);
            _item.branch_Id = _cursor.getLong(_cursorIndexOfBranchId);
            _item.section_Id = _cursor.getLong(_cursorIndexOfSectionId);
            _item.sectionName = _cursor.getString(_cursorIndexOfSectionName);
            _item.setOrgId(_cursor.getLong(_cursorIndexOfOrgId));
            _item.setAcademicId(_cursor.getLong(_cursorIndexOfAcademicId));
            _item.setStaffId(_cursor.getLong(_cursorIndexOfStaffId));
            _item.setUserRoleId(_cursor.getLong(_cursorIndexOfUserRoleId));
            _item.setUserTypeId(_cursor.getLong(_cursorIndexOfUserTypeId));
            _item.setClass_Order(_cursor.getLong(_cursorIndexOfClassOrder));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when this LiveData object is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
