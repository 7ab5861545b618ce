/*
 * Stores and reads chat messages in the chat_main table through Room, mapping each ChatMainModel
 * to one row of nineteen columns. Writes go through an insert adapter, an update adapter or three
 * reusable fixed-SQL statements, and each write runs in its own transaction on the shared
 * RoomDatabase. Reads copy every cursor column into a new model: getByOrd_id runs at once on the
 * caller's thread, getAllMesage and getLastDate return LiveData that re-queries when chat_main
 * changes, and getMessagesWithStatus returns an RxJava Maybe that queries only when subscribed.
 * Bind positions and cursor reads must follow the SQL column order, because placeholders are
 * matched by position.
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

import com.drarevel.school.modal.ChatMainModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ChatMainDao_Impl implements ChatMainDao {
  /**
   * Database shared by every adapter, statement and query here; it supplies transactions, cursors
   * and the invalidation tracker that drives the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole model with INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatMainModel;

  /**
   * Rewrites every column of the row whose idPrimary matches the model's.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChatMainModel;

  /**
   * Reusable statement that empties chat_main, held for the life of this object so its SQL is not
   * recompiled on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that sets status, chat id and attachment on rows picked by local id and org
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Reusable statement that sets only the status on rows picked by local id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalStatus;

  /**
   * Builds all adapters and shared statements up front against the given database; none of them
   * compiles its SQL until first used.
   */
  public ChatMainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMainModel = new EntityInsertionAdapter<ChatMainModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_main`(`idPrimary`,`id`,`org_Id`,`academic_Id`,`chat_Id`,`from_Staff_Id`,`from_staff_name`,`to_Staff_Id`,`to_staff_name`,`message`,`chat_Order`,`is_Group`,`from_Type_Id`,`created_Date`,`fileName`,`status1`,`to_Type_Id`,`local_Id`,`attachment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMainModel value) {
        // Positions 1 to 19 must match the column list above one for one. Integer fields are bound
        // as longs directly; each String field is checked because a null must be bound with
        // bindNull, not bindString.
        stmt.bindLong(1, value.idPrimary);
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getOrg_Id());
        stmt.bindLong(4, value.getAcademic_Id());
        if (value.getChat_Id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChat_Id());
        }
        stmt.bindLong(6, value.getFrom_Staff_Id());
        if (value.getFrom_staff_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFrom_staff_name());
        }
        stmt.bindLong(8, value.getTo_Staff_Id());
        if (value.getTo_staff_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTo_staff_name());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        stmt.bindLong(11, value.getChat_Order());
        stmt.bindLong(12, value.getIs_Group());
        stmt.bindLong(13, value.getFrom_Type_Id());
        if (value.getCreated_Date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreated_Date());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileName());
        }
        // status1 and idPrimary are read as plain fields, while the other columns go through
        // getters.
        stmt.bindLong(16, value.status1);
        stmt.bindLong(17, value.getTo_Type_Id());
        if (value.getLocal_Id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocal_Id());
        }
        if (value.getAttachment() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAttachment());
        }
      }
    };
    this.__updateAdapterOfChatMainModel = new EntityDeletionOrUpdateAdapter<ChatMainModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique column, that
        // other row is removed rather than the update failing. The twentieth placeholder is the
        // WHERE key.
        return "UPDATE OR REPLACE `chat_main` SET `idPrimary` = ?,`id` = ?,`org_Id` = ?,`academic_Id` = ?,`chat_Id` = ?,`from_Staff_Id` = ?,`from_staff_name` = ?,`to_Staff_Id` = ?,`to_staff_name` = ?,`message` = ?,`chat_Order` = ?,`is_Group` = ?,`from_Type_Id` = ?,`created_Date` = ?,`fileName` = ?,`status1` = ?,`to_Type_Id` = ?,`local_Id` = ?,`attachment` = ? WHERE `idPrimary` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMainModel value) {
        // Same nineteen bindings as the insert adapter, including the null checks on String
        // fields.
        stmt.bindLong(1, value.idPrimary);
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getOrg_Id());
        stmt.bindLong(4, value.getAcademic_Id());
        if (value.getChat_Id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChat_Id());
        }
        stmt.bindLong(6, value.getFrom_Staff_Id());
        if (value.getFrom_staff_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFrom_staff_name());
        }
        stmt.bindLong(8, value.getTo_Staff_Id());
        if (value.getTo_staff_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTo_staff_name());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        stmt.bindLong(11, value.getChat_Order());
        stmt.bindLong(12, value.getIs_Group());
        stmt.bindLong(13, value.getFrom_Type_Id());
        if (value.getCreated_Date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreated_Date());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileName());
        }
        stmt.bindLong(16, value.status1);
        stmt.bindLong(17, value.getTo_Type_Id());
        if (value.getLocal_Id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocal_Id());
        }
        if (value.getAttachment() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAttachment());
        }
        // The key is bound twice: once as the new value at position 1 and once here to find the
        // row. For a model with idPrimary 7 both are 7, so row 7 gets every column overwritten; if
        // no row has key 7, nothing changes.
        stmt.bindLong(20, value.idPrimary);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_main";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run status1, chat_Id, attachment, local_Id, org_Id, which is not the order
        // of the update method's parameters; see the binding there.
        final String _query = "UPDATE chat_main SET status1 = ? , chat_Id=? , attachment=? WHERE local_Id=? and org_Id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // local_id in lower case still matches the local_Id column, since SQLite column names
        // ignore case.
        final String _query = "UPDATE chat_main SET status1 =? WHERE local_id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert inside a transaction so the write is committed as one unit; if the
   * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
   */
  @Override
  public void insert(ChatMainModel chatMainModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMainModel.insert(chatMainModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates by idPrimary using the update adapter; the count of changed rows that handle returns
   * is dropped, so a model with no matching row passes without notice.
   */
  @Override
  public void update1(ChatMainModel chatMainModel) {
    __db.beginTransaction();
    try {
      __updateAdapterOfChatMainModel.handle(chatMainModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in finally only after
   * endTransaction, so it is returned for reuse even when the delete throws.
   */
  @Override
  public void deleteAll() {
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
   * Parameters are bound by SQL position, not by argument order: status goes to 1, messsageid to 2
   * (chat_Id), file to 3 (attachment), tempId to 4 (local_Id) and orgid to 5 (org_Id). For example
   * update("t1", 3, "m9", 2, null) sets status1=2, chat_Id='m9', attachment=NULL on rows with
   * local_Id 't1' and org_Id 3. A null tempId binds NULL, and local_Id = NULL is never true in
   * SQL, so no row changes.
   */
  @Override
  public void update(String tempId, int orgid, String messsageid, int status, String file) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      if (messsageid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, messsageid);
      }
      _argIndex = 3;
      if (file == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, file);
      }
      _argIndex = 4;
      if (tempId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tempId);
      }
      _argIndex = 5;
      _stmt.bindLong(_argIndex, orgid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Changes status1 on every row sharing localId, across all orgs. A null localId matches no row,
   * because comparing with NULL is never true.
   */
  @Override
  public void updateLocalStatus(int s_status, String localId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, s_status);
      _argIndex = 2;
      if (localId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, localId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalStatus.release(_stmt);
    }
  }

  /**
   * Runs the query at once on the calling thread and returns the first matching row, or null when
   * none match. The third argument, affid, is compared with academic_Id. A null ordid binds NULL
   * and so always yields null.
   */
  @Override
  public ChatMainModel getByOrd_id(String ordid, int orgid, int affid) {
    final String _sql = "SELECT * FROM chat_main WHERE local_Id=? AND org_Id=? AND academic_Id=? LIMIT 1";
    // Taken from Room's shared pool with room for three arguments; it must be released, which the
    // finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ordid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ordid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, orgid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, affid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before reading; getColumnIndexOrThrow fails
      // with an exception if the table lacks a column, rather than reading a wrong one.
      final int _cursorIndexOfIdPrimary = _cursor.getColumnIndexOrThrow("idPrimary");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_Id");
      final int _cursorIndexOfFromStaffId = _cursor.getColumnIndexOrThrow("from_Staff_Id");
      final int _cursorIndexOfFromStaffName = _cursor.getColumnIndexOrThrow("from_staff_name");
      final int _cursorIndexOfToStaffId = _cursor.getColumnIndexOrThrow("to_Staff_Id");
      final int _cursorIndexOfToStaffName = _cursor.getColumnIndexOrThrow("to_staff_name");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfChatOrder = _cursor.getColumnIndexOrThrow("chat_Order");
      final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("is_Group");
      final int _cursorIndexOfFromTypeId = _cursor.getColumnIndexOrThrow("from_Type_Id");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfStatus1 = _cursor.getColumnIndexOrThrow("status1");
      final int _cursorIndexOfToTypeId = _cursor.getColumnIndexOrThrow("to_Type_Id");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_Id");
      final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
      final ChatMainModel _result;
      // moveToFirst is false on an empty result, which is how the null case arises. getInt reads a
      // NULL column as 0 and getString as null.
      if(_cursor.moveToFirst()) {
        _result = new ChatMainModel();
        _result.idPrimary = _cursor.getInt(_cursorIndexOfIdPrimary);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOrg_Id(_cursor.getInt(_cursorIndexOfOrgId));
        _result.setAcademic_Id(_cursor.getInt(_cursorIndexOfAcademicId));
        _result.setChat_Id(_cursor.getString(_cursorIndexOfChatId));
        _result.setFrom_Staff_Id(_cursor.getInt(_cursorIndexOfFromStaffId));
        _result.setFrom_staff_name(_cursor.getString(_cursorIndexOfFromStaffName));
        _result.setTo_Staff_Id(_cursor.getInt(_cursorIndexOfToStaffId));
        _result.setTo_staff_name(_cursor.getString(_cursorIndexOfToStaffName));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setChat_Order(_cursor.getInt(_cursorIndexOfChatOrder));
        _result.setIs_Group(_cursor.getInt(_cursorIndexOfIsGroup));
        _result.setFrom_Type_Id(_cursor.getInt(_cursorIndexOfFromTypeId));
        _result.setCreated_Date(_cursor.getString(_cursorIndexOfCreatedDate));
        _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _result.status1 = _cursor.getInt(_cursorIndexOfStatus1);
        _result.setTo_Type_Id(_cursor.getInt(_cursorIndexOfToTypeId));
        _result.setLocal_Id(_cursor.getString(_cursorIndexOfLocalId));
        _result.setAttachment(_cursor.getString(_cursorIndexOfAttachment));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Newest first by created_Date, which is stored as text, so the order follows the string form;
   * the list only sorts by time if those strings sort that way.
   */
  @Override
  public LiveData<List<ChatMainModel>> getAllMesage(int orgid, String chatId) {
    final String _sql = "SELECT * from chat_main where  org_id=? AND chat_Id=? ORDER BY created_Date  DESC";
    // Bound once here and reused by every later compute, so the same org and chat are queried each
    // time the data refreshes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgid);
    _argIndex = 2;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // ComputableLiveData runs compute off the main thread once the LiveData becomes active, and
    // again after each invalidate call, publishing each new list to observers.
    return new ComputableLiveData<List<ChatMainModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ChatMainModel> compute() {
        // The observer is made on the first compute only, so repeated recomputes do not stack
        // observers. It is added weakly, so the tracker does not keep this LiveData alive, and any
        // change to chat_main, whatever the chat, triggers a full requery.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("chat_main") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIdPrimary = _cursor.getColumnIndexOrThrow("idPrimary");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_Id");
          final int _cursorIndexOfFromStaffId = _cursor.getColumnIndexOrThrow("from_Staff_Id");
          final int _cursorIndexOfFromStaffName = _cursor.getColumnIndexOrThrow("from_staff_name");
          final int _cursorIndexOfToStaffId = _cursor.getColumnIndexOrThrow("to_Staff_Id");
          final int _cursorIndexOfToStaffName = _cursor.getColumnIndexOrThrow("to_staff_name");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfChatOrder = _cursor.getColumnIndexOrThrow("chat_Order");
          final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("is_Group");
          final int _cursorIndexOfFromTypeId = _cursor.getColumnIndexOrThrow("from_Type_Id");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
          final int _cursorIndexOfStatus1 = _cursor.getColumnIndexOrThrow("status1");
          final int _cursorIndexOfToTypeId = _cursor.getColumnIndexOrThrow("to_Type_Id");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_Id");
          final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
          // The list is sized from the row count; an empty result gives an empty list, never null,
          // so observers always receive a list.
          final List<ChatMainModel> _result = new ArrayList<ChatMainModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMainModel _item;
            _item = new ChatMainModel();
            _item.idPrimary = _cursor.getInt(_cursorIndexOfIdPrimary);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOrg_Id(_cursor.getInt(_cursorIndexOfOrgId));
            _item.setAcademic_Id(_cursor.getInt(_cursorIndexOfAcademicId));
            _item.setChat_Id(_cursor.getString(_cursorIndexOfChatId));
            _item.setFrom_Staff_Id(_cursor.getInt(_cursorIndexOfFromStaffId));
            _item.setFrom_staff_name(_cursor.getString(_cursorIndexOfFromStaffName));
            _item.setTo_Staff_Id(_cursor.getInt(_cursorIndexOfToStaffId));
            _item.setTo_staff_name(_cursor.getString(_cursorIndexOfToStaffName));
            _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
            _item.setChat_Order(_cursor.getInt(_cursorIndexOfChatOrder));
            _item.setIs_Group(_cursor.getInt(_cursorIndexOfIsGroup));
            _item.setFrom_Type_Id(_cursor.getInt(_cursorIndexOfFromTypeId));
            _item.setCreated_Date(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
            _item.status1 = _cursor.getInt(_cursorIndexOfStatus1);
            _item.setTo_Type_Id(_cursor.getInt(_cursorIndexOfToTypeId));
            _item.setLocal_Id(_cursor.getString(_cursorIndexOfLocalId));
            _item.setAttachment(_cursor.getString(_cursorIndexOfAttachment));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is only handed back when this object is garbage collected, since it has
      // to stay bound for as long as recomputes can happen.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same refresh behaviour as getAllMesage, but LIMIT 2 keeps only the two newest rows by
   * created_Date. For three rows whose created_Date strings sort as A < B < C, the list is [C, B];
   * with one row it holds one item.
   */
  @Override
  public LiveData<List<ChatMainModel>> getLastDate(int orgid, String chat_id) {
    final String _sql = "SELECT * from chat_main where  org_id=? AND chat_Id=? ORDER BY created_Date DESC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgid);
    _argIndex = 2;
    if (chat_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chat_id);
    }
    return new ComputableLiveData<List<ChatMainModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ChatMainModel> compute() {
        // Registered once, weakly, on the first compute; each change to chat_main triggers a fresh
        // query of these two rows.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("chat_main") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIdPrimary = _cursor.getColumnIndexOrThrow("idPrimary");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_Id");
          final int _cursorIndexOfFromStaffId = _cursor.getColumnIndexOrThrow("from_Staff_Id");
          final int _cursorIndexOfFromStaffName = _cursor.getColumnIndexOrThrow("from_staff_name");
          final int _cursorIndexOfToStaffId = _cursor.getColumnIndexOrThrow("to_Staff_Id");
          final int _cursorIndexOfToStaffName = _cursor.getColumnIndexOrThrow("to_staff_name");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfChatOrder = _cursor.getColumnIndexOrThrow("chat_Order");
          final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("is_Group");
          final int _cursorIndexOfFromTypeId = _cursor.getColumnIndexOrThrow("from_Type_Id");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
          final int _cursorIndexOfStatus1 = _cursor.getColumnIndexOrThrow("status1");
          final int _cursorIndexOfToTypeId = _cursor.getColumnIndexOrThrow("to_Type_Id");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_Id");
          final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
          // With no matching rows the result is an empty list rather than null.
          final List<ChatMainModel> _result = new ArrayList<ChatMainModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMainModel _item;
            _item = new ChatMainModel();
            _item.idPrimary = _cursor.getInt(_cursorIndexOfIdPrimary);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOrg_Id(_cursor.getInt(_cursorIndexOfOrgId));
            _item.setAcademic_Id(_cursor.getInt(_cursorIndexOfAcademicId));
            _item.setChat_Id(_cursor.getString(_cursorIndexOfChatId));
            _item.setFrom_Staff_Id(_cursor.getInt(_cursorIndexOfFromStaffId));
            _item.setFrom_staff_name(_cursor.getString(_cursorIndexOfFromStaffName));
            _item.setTo_Staff_Id(_cursor.getInt(_cursorIndexOfToStaffId));
            _item.setTo_staff_name(_cursor.getString(_cursorIndexOfToStaffName));
            _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
            _item.setChat_Order(_cursor.getInt(_cursorIndexOfChatOrder));
            _item.setIs_Group(_cursor.getInt(_cursorIndexOfIsGroup));
            _item.setFrom_Type_Id(_cursor.getInt(_cursorIndexOfFromTypeId));
            _item.setCreated_Date(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
            _item.status1 = _cursor.getInt(_cursorIndexOfStatus1);
            _item.setTo_Type_Id(_cursor.getInt(_cursorIndexOfToTypeId));
            _item.setLocal_Id(_cursor.getString(_cursorIndexOfLocalId));
            _item.setAttachment(_cursor.getString(_cursorIndexOfAttachment));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only once this LiveData source is collected, because each
      // recompute reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the rows with the given status, oldest created_Date first (text order). Nothing is
   * read until the Maybe is subscribed, and each subscription runs the query again on the
   * subscriber's thread.
   */
  @Override
  public Maybe<List<ChatMainModel>> getMessagesWithStatus(int status) {
    final String _sql = "SELECT * FROM chat_main WHERE status1 = ? ORDER BY created_Date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    // fromCallable completes empty only when call returns null; since call always returns a list,
    // subscribers get a success value even when no rows match, just an empty list.
    return Maybe.fromCallable(new Callable<List<ChatMainModel>>() {
      @Override
      public List<ChatMainModel> call() throws Exception {
        // Reuses the statement bound above, so every subscription queries the same status.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIdPrimary = _cursor.getColumnIndexOrThrow("idPrimary");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_Id");
          final int _cursorIndexOfFromStaffId = _cursor.getColumnIndexOrThrow("from_Staff_Id");
          final int _cursorIndexOfFromStaffName = _cursor.getColumnIndexOrThrow("from_staff_name");
          final int _cursorIndexOfToStaffId = _cursor.getColumnIndexOrThrow("to_Staff_Id");
          final int _cursorIndexOfToStaffName = _cursor.getColumnIndexOrThrow("to_staff_name");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfChatOrder = _cursor.getColumnIndexOrThrow("chat_Order");
          final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("is_Group");
          final int _cursorIndexOfFromTypeId = _cursor.getColumnIndexOrThrow("from_Type_Id");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
          final int _cursorIndexOfStatus1 = _cursor.getColumnIndexOrThrow("status1");
          final int _cursorIndexOfToTypeId = _cursor.getColumnIndexOrThrow("to_Type_Id");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_Id");
          final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
          // The list is pre-sized to the row count, and rows are added in cursor order, keeping
          // the ASC sort.
          final List<ChatMainModel> _result = new ArrayList<ChatMainModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMainModel _item;
            _item = new ChatMainModel();
            _item.idPrimary = _cursor.getInt(_cursorIndexOfIdPrimary);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOrg_Id(_cursor.getInt(_cursorIndexOfOrgId));
            _item.setAcademic_Id(_cursor.getInt(_cursorIndexOfAcademicId));
            _item.setChat_Id(_cursor.getString(_cursorIndexOfChatId));
            _item.setFrom_Staff_Id(_cursor.getInt(_cursorIndexOfFromStaffId));
            _item.setFrom_staff_name(_cursor.getString(_cursorIndexOfFromStaffName));
            _item.setTo_Staff_Id(_cursor.getInt(_cursorIndexOfToStaffId));
            _item.setTo_staff_name(_cursor.getString(_cursorIndexOfToStaffName));
            _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
            _item.setChat_Order(_cursor.getInt(_cursorIndexOfChatOrder));
            _item.setIs_Group(_cursor.getInt(_cursorIndexOfIsGroup));
            _item.setFrom_Type_Id(_cursor.getInt(_cursorIndexOfFromTypeId));
            _item.setCreated_Date(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
            _item.status1 = _cursor.getInt(_cursorIndexOfStatus1);
            _item.setTo_Type_Id(_cursor.getInt(_cursorIndexOfToTypeId));
            _item.setLocal_Id(_cursor.getString(_cursorIndexOfLocalId));
            _item.setAttachment(_cursor.getString(_cursorIndexOfAttachment));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is collected, not after each call, because
      // any new subscription reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
