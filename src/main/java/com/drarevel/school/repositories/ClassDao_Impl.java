/*
 * Implements the class_group queries against a RoomDatabase by binding GroupData fields to
 * numbered SQL parameters and reading cursor columns back into new GroupData objects. Writes run
 * inside a transaction that is marked successful only after the statement completes, so an
 * exception leaves the change rolled back. Both single-row writers bind the same seventeen columns
 * in the same order, and both readers map those columns back by name. The list query returns
 * LiveData that reruns its SQL whenever the invalidation tracker reports a change to class_group.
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
import android.support.annotation.NonNull;

import com.drarevel.school.modal.GroupData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ClassDao_Impl implements ClassDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it prepares the statement from createQuery and calls
   * bind for each entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroupData;

  /**
   * Prepares the UPDATE once and binds and executes it for one entity per handle() call.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGroupData;

  /**
   * Holds the parameterless DELETE so deleteAll can acquire and release it instead of compiling a
   * new statement on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupData = new EntityInsertionAdapter<GroupData>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholders must line up with the bind indices below, from position
        // 1 for class_id to position 17 for role_id. OR ABORT fails the statement on a key or
        // constraint clash.
        return "INSERT OR ABORT INTO `class_group`(`class_id`,`class_Name`,`class_Description`,`class_Order`,`classType_Id`,`isActive`,`isSelected`,`isChecked`,`message`,`created_Date`,`file_name`,`genfile_name`,`org_id`,`academic_id`,`user_type_id`,`staff_id`,`role_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupData value) {
        // SQLite parameters are numbered from 1, not 0.
        stmt.bindLong(1, value.class_Id);
        // Null strings are bound as SQL NULL explicitly instead of being passed to bindString.
        if (value.class_Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.class_Name);
        }
        if (value.class_Description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.class_Description);
        }
        stmt.bindLong(4, value.class_Order);
        stmt.bindLong(5, value.classType_Id);
        stmt.bindLong(6, value.isActive);
        final int _tmp;
        // SQLite has no boolean type, so the flags are stored as 1 for true and 0 for false. The
        // readers turn any nonzero value back into true.
        _tmp = value.isSelected ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.message == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.message);
        }
        if (value.created_Date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.created_Date);
        }
        if (value.file_name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_name);
        }
        if (value.genfile_name == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.genfile_name);
        }
        // The last five columns come from getters instead of fields, but they still bind at fixed
        // positions 13 to 17.
        stmt.bindLong(13, value.getOrgId());
        stmt.bindLong(14, value.getAcademicId());
        stmt.bindLong(15, value.getUserTypeId());
        stmt.bindLong(16, value.getStaffId());
        stmt.bindLong(17, value.getRoleId());
      }
    };
    this.__updateAdapterOfGroupData = new EntityDeletionOrUpdateAdapter<GroupData>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all seventeen columns of the row whose class_id matches. With OR REPLACE, if
        // the new values clash with another row's unique constraint, SQLite deletes that other row
        // instead of failing the update.
        return "UPDATE OR REPLACE `class_group` SET `class_id` = ?,`class_Name` = ?,`class_Description` = ?,`class_Order` = ?,`classType_Id` = ?,`isActive` = ?,`isSelected` = ?,`isChecked` = ?,`message` = ?,`created_Date` = ?,`file_name` = ?,`genfile_name` = ?,`org_id` = ?,`academic_id` = ?,`user_type_id` = ?,`staff_id` = ?,`role_id` = ? WHERE `class_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupData value) {
        // Positions 1 to 17 mirror the insert binding so that the SET list lines up with the same
        // fields.
        stmt.bindLong(1, value.class_Id);
        if (value.class_Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.class_Name);
        }
        if (value.class_Description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.class_Description);
        }
        stmt.bindLong(4, value.class_Order);
        stmt.bindLong(5, value.classType_Id);
        stmt.bindLong(6, value.isActive);
        final int _tmp;
        _tmp = value.isSelected ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.message == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.message);
        }
        if (value.created_Date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.created_Date);
        }
        if (value.file_name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_name);
        }
        if (value.genfile_name == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.genfile_name);
        }
        stmt.bindLong(13, value.getOrgId());
        stmt.bindLong(14, value.getAcademicId());
        stmt.bindLong(15, value.getUserTypeId());
        stmt.bindLong(16, value.getStaffId());
        stmt.bindLong(17, value.getRoleId());
        // The 18th parameter is the WHERE key, so class_Id is bound a second time. A GroupData
        // whose class_Id has no stored row therefore updates nothing, and no error is raised.
        stmt.bindLong(18, value.class_Id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM class_group";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GroupData groupData) {
    // If the insert throws, setTransactionSuccessful is skipped, endTransaction in the finally
    // block rolls the change back, and the exception still reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupData.insert(groupData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GroupData groupData) {
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupData.handle(groupData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after it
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

  @Override
  public GroupData getItem(final int classId) {
    final String _sql = "SELECT * FROM class_group WHERE class_Id = ? LIMIT 1";
    // Takes a pooled query object sized for one argument; the finally block releases it once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    // Runs synchronously on whatever thread calls getItem.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is absent, so a table missing one of these
      // columns fails here.
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_Name");
      final int _cursorIndexOfClassDescription = _cursor.getColumnIndexOrThrow("class_Description");
      final int _cursorIndexOfClassOrder = _cursor.getColumnIndexOrThrow("class_Order");
      final int _cursorIndexOfClassTypeId = _cursor.getColumnIndexOrThrow("classType_Id");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("isChecked");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfGenfileName = _cursor.getColumnIndexOrThrow("genfile_name");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_id");
      final int _cursorIndexOfUserTypeId = _cursor.getColumnIndexOrThrow("user_type_id");
      final int _cursorIndexOfStaffId = _cursor.getColumnIndexOrThrow("staff_id");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("role_id");
      final GroupData _result;
      // Only the first row is read, and LIMIT 1 already caps the result at one. With no match, the
      // method returns null instead of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new GroupData();
        _result.class_Id = _cursor.getInt(_cursorIndexOfClassId);
        _result.class_Name = _cursor.getString(_cursorIndexOfClassName);
        _result.class_Description = _cursor.getString(_cursorIndexOfClassDescription);
        _result.class_Order = _cursor.getInt(_cursorIndexOfClassOrder);
        _result.classType_Id = _cursor.getInt(_cursorIndexOfClassTypeId);
        _result.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero stored value maps to true, so 1 becomes true and 0 becomes false.
        _result.isSelected = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
        _result.isChecked = _tmp_1 != 0;
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.created_Date = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.file_name = _cursor.getString(_cursorIndexOfFileName);
        _result.genfile_name = _cursor.getString(_cursorIndexOfGenfileName);
        _result.setOrgId(_cursor.getInt(_cursorIndexOfOrgId));
        _result.setAcademicId(_cursor.getInt(_cursorIndexOfAcademicId));
        _result.setUserTypeId(_cursor.getInt(_cursorIndexOfUserTypeId));
        _result.setStaffId(_cursor.getInt(_cursorIndexOfStaffId));
        _result.setRoleId(_cursor.getInt(_cursorIndexOfRoleId));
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
  public LiveData<List<GroupData>> getClassesBy(final long org_id, final long acad_id,
      final long usertype_id, final long staff_id, final long role_id) {
    final String _sql = "SELECT * from class_group WHERE org_id = ? AND academic_id = ? AND user_type_id = ? AND staff_id = ? AND role_id = ? ORDER BY created_Date desc";
    // Five placeholders, bound in the order org_id, acad_id, usertype_id, staff_id, role_id. For
    // example, org 3 and academic 7 put 3 at position 1 and 7 at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, org_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, acad_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, usertype_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, staff_id);
    _argIndex = 5;
    _statement.bindLong(_argIndex, role_id);
    // The statement is bound once here and reused by every recompute. That is why it is released
    // only in finalize, not after each query.
    return new ComputableLiveData<List<GroupData>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<GroupData> compute() {
        // The observer is created lazily on the first compute, so nothing is registered until the
        // LiveData actually computes.
        if (_observer == null) {
          // Watches only class_group. A change to that table invalidates the LiveData, and
          // ComputableLiveData then calls compute again and posts the fresh list.
          _observer = new InvalidationTracker.Observer("class_group") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer lets the tracker drop it once this ComputableLiveData is garbage
          // collected, so the registration itself does not keep the query alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_Name");
          final int _cursorIndexOfClassDescription = _cursor.getColumnIndexOrThrow("class_Description");
          final int _cursorIndexOfClassOrder = _cursor.getColumnIndexOrThrow("class_Order");
          final int _cursorIndexOfClassTypeId = _cursor.getColumnIndexOrThrow("classType_Id");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
          final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
          final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("isChecked");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenfileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfUserTypeId = _cursor.getColumnIndexOrThrow("user_type_id");
          final int _cursorIndexOfStaffId = _cursor.getColumnIndexOrThrow("staff_id");
          final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("role_id");
          // Sized from the row count so the list does not grow while it fills. An empty result
          // yields an empty list, never null.
          final List<GroupData> _result = new ArrayList<GroupData>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once,
          // newest created_Date first.
          while(_cursor.moveToNext()) {
            final GroupData _item;
            _item = new GroupData();
            _item.class_Id = _cursor.getInt(_cursorIndexOfClassId);
            _item.class_Name = _cursor.getString(_cursorIndexOfClassName);
            _item.class_Description = _cursor.getString(_cursorIndexOfClassDescription);
            _item.class_Order = _cursor.getInt(_cursorIndexOfClassOrder);
            _item.classType_Id = _cursor.getInt(_cursorIndexOfClassTypeId);
            _item.isActive = _cursor.getInt(_cursorIndexOfIsActive);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _item.isSelected = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _item.isChecked = _tmp_1 != 0;
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.created_Date = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.file_name = _cursor.getString(_cursorIndexOfFileName);
            _item.genfile_name = _cursor.getString(_cursorIndexOfGenfileName);
            _item.setOrgId(_cursor.getInt(_cursorIndexOfOrgId));
            _item.setAcademicId(_cursor.getInt(_cursorIndexOfAcademicId));
            _item.setUserTypeId(_cursor.getInt(_cursorIndexOfUserTypeId));
            _item.setStaffId(_cursor.getInt(_cursorIndexOfStaffId));
            _item.setRoleId(_cursor.getInt(_cursorIndexOfRoleId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for the next
          // recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when this object is collected; when that happens is up to
        // the garbage collector.
        _statement.release();
      }
    }.getLiveData();
  }
}
