/*
 * Implements StaffListChatDao on Room for the stafflist_chat table. The constructor builds one
 * insertion adapter and two shared statements, update and delete-all, which every write reuses
 * inside its own transaction. getByOrd_id reads at most one row synchronously, while
 * getAllStaffList returns LiveData that re-queries whenever Room reports a change to
 * stafflist_chat. Both reads map each row to StaffListModel through its setters, column by column,
 * in the same order.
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

import com.drarevel.school.modal.StaffListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class StaffListChatDao_Impl implements StaffListChatDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an insert that hits a uniqueness constraint replaces the
   * conflicting row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStaffListModel;

  /**
   * A reusable statement that changes only staff_name and role_Name, leaving id, mob_No,
   * userType_Id and photo as stored.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StaffListChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaffListModel = new EntityInsertionAdapter<StaffListModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, e.g. id 0 becomes NULL while id 7 stays
        // 7; on an integer primary key that NULL lets SQLite assign the id.
        return "INSERT OR REPLACE INTO `stafflist_chat`(`id`,`org_Id`,`login_Id`,`staff_name`,`mob_No`,`role_Name`,`userType_Id`,`photo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffListModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrg_Id());
        stmt.bindLong(3, value.getLogin_Id());
        if (value.getStaff_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaff_name());
        }
        if (value.getMob_No() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMob_No());
        }
        if (value.getRole_Name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRole_Name());
        }
        stmt.bindLong(7, value.getUserType_Id());
        if (value.getPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoto());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 and 2 take the new values and 3 and 4 select rows by org_Id and login_Id;
        // every matching row is updated.
        String _query = "UPDATE stafflist_chat SET staff_name = ?, role_Name = ? WHERE org_Id=? AND login_Id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM stafflist_chat";
        return _query;
      }
    };
  }

  @Override
  public void insert(StaffListModel staffListModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffListModel.insert(staffListModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int orgid, int loginid, String staffname, String rolename) {
    // The shared statement is acquired before binding and released in finally after the
    // transaction ends, so it goes back for reuse even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null name or role is written as SQL NULL, which clears the stored value rather than
      // keeping it.
      if (staffname == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, staffname);
      }
      _argIndex = 2;
      if (rolename == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rolename);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, orgid);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, loginid);
      // If no row matches the org and login, the table stays unchanged; the count of affected rows
      // is discarded.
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
      // Deletes every row for every organisation.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public StaffListModel getByOrd_id(int orgId, int loginId) {
    // The SQL binds login_Id first and org_Id second, the reverse of the parameter order, so
    // indexes 1 and 2 below follow the SQL, not the method signature.
    final String _sql = "SELECT * FROM stafflist_chat WHERE login_Id=? AND org_Id=?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orgId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfLoginId = _cursor.getColumnIndexOrThrow("login_Id");
      final int _cursorIndexOfStaffName = _cursor.getColumnIndexOrThrow("staff_name");
      final int _cursorIndexOfMobNo = _cursor.getColumnIndexOrThrow("mob_No");
      final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("role_Name");
      final int _cursorIndexOfUserTypeId = _cursor.getColumnIndexOrThrow("userType_Id");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final StaffListModel _result;
      // Returns null when no row matches; otherwise only the first row is read.
      if(_cursor.moveToFirst()) {
        _result = new StaffListModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOrg_Id(_cursor.getInt(_cursorIndexOfOrgId));
        _result.setLogin_Id(_cursor.getInt(_cursorIndexOfLoginId));
        _result.setStaff_name(_cursor.getString(_cursorIndexOfStaffName));
        _result.setMob_No(_cursor.getString(_cursorIndexOfMobNo));
        _result.setRole_Name(_cursor.getString(_cursorIndexOfRoleName));
        _result.setUserType_Id(_cursor.getInt(_cursorIndexOfUserTypeId));
        _result.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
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
  public LiveData<List<StaffListModel>> getAllStaffList(int orgId) {
    // Sorts by userType_Id, then staff_name, both ascending; the filter names org_id while the
    // mapping reads org_Id, which SQLite matches without regard to case.
    final String _sql = "SELECT * from stafflist_chat where org_id=? ORDER BY userType_Id,staff_name  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    // The bound query is held for the life of the LiveData and run again on each invalidation.
    return new ComputableLiveData<List<StaffListModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StaffListModel> compute() {
        // The table observer is added once, on the first compute, and kept in _observer so later
        // runs do not register it again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stafflist_chat") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to stafflist_chat, including the inserts, updates and deletes above,
              // triggers a recompute and a new list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");;
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");;
          final int _cursorIndexOfLoginId = _cursor.getColumnIndexOrThrow("login_Id");;
          final int _cursorIndexOfStaffName = _cursor.getColumnIndexOrThrow("staff_name");;
          final int _cursorIndexOfMobNo = _cursor.getColumnIndexOrThrow("mob_No");;
          final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("role_Name");;
          final int _cursorIndexOfUserTypeId = _cursor.getColumnIndexOrThrow("userType_Id");;
          final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");;
          // An empty result gives an empty list, not null.
          final List<StaffListModel> _result = new ArrayList<StaffListModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffListModel _item;
            _item = new StaffListModel();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOrg_Id(_cursor.getInt(_cursorIndexOfOrgId));
            _item.setLogin_Id(_cursor.getInt(_cursorIndexOfLoginId));
            _item.setStaff_name(_cursor.getString(_cursorIndexOfStaffName));
            _item.setMob_No(_cursor.getString(_cursorIndexOfMobNo));
            _item.setRole_Name(_cursor.getString(_cursorIndexOfRoleName));
            _item.setUserType_Id(_cursor.getInt(_cursorIndexOfUserTypeId));
            _item.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only at finalization because every recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }
}
