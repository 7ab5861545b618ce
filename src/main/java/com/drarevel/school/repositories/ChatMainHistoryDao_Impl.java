/*
 * Stores and reads chat_mainHistory rows, each with org_Id, chat_Id, photo, to_Type_Id,
 * to_Staff_Id, to_staff_name, created_Date and message. The constructor prepares an
 * insert-or-replace, a delete of every row and a four-field update keyed by org id and chat id.
 * Each is reused across calls and runs in its own transaction, which commits only if the statement
 * does not throw. getByChat_id returns at most one row synchronously, and
 * ChatFrontHistoryRepository uses its null result to choose insert over update. getAllMesage
 * returns LiveData of an organisation's rows that re-runs its query whenever chat_mainHistory
 * changes.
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

import com.drarevel.school.modal.ChatMainHistoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter field is a raw EntityInsertionAdapter, so its insert call is unchecked; this
 * annotation silences that warning.
 */
@SuppressWarnings("unchecked")
public class ChatMainHistoryDao_Impl implements ChatMainHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfChatMainHistoryModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared across calls: each update acquires it, binds all six positions afresh and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public ChatMainHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMainHistoryModel = new EntityInsertionAdapter<ChatMainHistoryModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns a collision on a primary or unique key into a replacement of the
        // stored row rather than a failure.
        return "INSERT OR REPLACE INTO `chat_mainHistory`(`org_Id`,`chat_Id`,`photo`,`to_Type_Id`,`to_Staff_Id`,`to_staff_name`,`created_Date`,`message`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMainHistoryModel value) {
        // org_Id, to_Type_Id and to_Staff_Id are primitive ints and bind directly; the String
        // fields bind SQL NULL when null.
        stmt.bindLong(1, value.getOrg_Id());
        if (value.getChat_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChat_Id());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto());
        }
        stmt.bindLong(4, value.getTo_Type_Id());
        stmt.bindLong(5, value.getTo_Staff_Id());
        if (value.getTo_staff_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTo_staff_name());
        }
        if (value.getCreated_Date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_Date());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _sql = new StringBuilder();
        _sql.append("DELETE FROM chat_mainHistory");
        return _sql.toString();
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _sql = new StringBuilder();
        // Placeholders run message, created_Date, to_staff_name, photo, then org_Id and chat_Id,
        // which differs from the update method's parameter order.
        _sql.append("UPDATE chat_mainHistory SET message = ? , created_Date=? , to_staff_name=?,photo=? WHERE   org_Id=? AND chat_Id=? ");
        return _sql.toString();
      }
    };
  }

  @Override
  public void insert(ChatMainHistoryModel historyModel) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMainHistoryModel.insert(historyModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement, committed only when it completes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void update(int org_id, String chat_id, String message, String to_staff,
      String created_Date, String photo) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // For update(3, "c1", "hi", "S", "d", "p.png"), positions 1 to 6 get "hi", "d", "S",
      // "p.png", 3 and "c1", so the row with org_Id 3 and chat_Id "c1" is rewritten.
      int _argIndex = 1;
      if (message == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, message);
      }
      _argIndex = 2;
      if (created_Date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, created_Date);
      }
      _argIndex = 3;
      if (to_staff == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, to_staff);
      }
      _argIndex = 4;
      if (photo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, photo);
      }
      _argIndex = 5;
      _stmt.bindLong(_argIndex, org_id);
      _argIndex = 6;
      // A null chat_id binds NULL, and chat_Id = NULL is never true in SQL, so nothing changes.
      if (chat_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, chat_id);
      }
      // The changed-row count is discarded; when no row matches nothing is inserted, so a caller
      // that needs the row must insert it itself.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public ChatMainHistoryModel getByChat_id(int org_id, String chat_id) {
    final String _sql = "SELECT * FROM chat_mainHistory WHERE  org_Id=? AND chat_Id=? LIMIT 1";
    // Takes a pooled query object for two arguments; the finally block releases it after closing
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, org_id);
    _argIndex = 2;
    if (chat_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chat_id);
    }
    // Runs synchronously on the calling thread, such as the repository's AsyncTask background
    // thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent.
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_Id");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfToTypeId = _cursor.getColumnIndexOrThrow("to_Type_Id");
      final int _cursorIndexOfToStaffId = _cursor.getColumnIndexOrThrow("to_Staff_Id");
      final int _cursorIndexOfToStaffName = _cursor.getColumnIndexOrThrow("to_staff_name");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final ChatMainHistoryModel _result;
      // LIMIT 1 and moveToFirst give at most one model; an empty result returns null, which the
      // repository reads as no row yet.
      if(_cursor.moveToFirst()) {
        _result = new ChatMainHistoryModel();
        final int _tmpOrg_Id;
        // The int columns have no isNull check: getInt on a NULL cell gives 0, so 0 and NULL look
        // alike here.
        _tmpOrg_Id = _cursor.getInt(_cursorIndexOfOrgId);
        _result.setOrg_Id(_tmpOrg_Id);
        final String _tmpChat_Id;
        // getString returns null for a NULL cell, so the String fields need no separate check.
        _tmpChat_Id = _cursor.getString(_cursorIndexOfChatId);
        _result.setChat_Id(_tmpChat_Id);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _result.setPhoto(_tmpPhoto);
        final int _tmpTo_Type_Id;
        _tmpTo_Type_Id = _cursor.getInt(_cursorIndexOfToTypeId);
        _result.setTo_Type_Id(_tmpTo_Type_Id);
        final int _tmpTo_Staff_Id;
        _tmpTo_Staff_Id = _cursor.getInt(_cursorIndexOfToStaffId);
        _result.setTo_Staff_Id(_tmpTo_Staff_Id);
        final String _tmpTo_staff_name;
        _tmpTo_staff_name = _cursor.getString(_cursorIndexOfToStaffName);
        _result.setTo_staff_name(_tmpTo_staff_name);
        final String _tmpCreated_Date;
        _tmpCreated_Date = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreated_Date(_tmpCreated_Date);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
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
  public LiveData<List<ChatMainHistoryModel>> getAllMesage(int orgid) {
    // Sorted by created_Date descending with no LIMIT, so every row of the organisation is loaded.
    final String _sql = "SELECT * from chat_mainHistory where  org_id=?  ORDER BY created_Date  DESC";
    // Bound once and reused by every compute run, so it is released only in finalize, not after
    // each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgid);
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active,
    // and again after each invalidate call.
    return new ComputableLiveData<List<ChatMainHistoryModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ChatMainHistoryModel> compute() {
        // The observer is registered only on the first compute; the tracker holds it weakly, so
        // this field is what keeps it alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("chat_mainHistory") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the cached list stale, so compute runs again and the LiveData receives a
              // fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_Id");
          final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
          final int _cursorIndexOfToTypeId = _cursor.getColumnIndexOrThrow("to_Type_Id");
          final int _cursorIndexOfToStaffId = _cursor.getColumnIndexOrThrow("to_Staff_Id");
          final int _cursorIndexOfToStaffName = _cursor.getColumnIndexOrThrow("to_staff_name");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          // Sized from the row count; an organisation with no rows yields an empty list, never
          // null.
          final List<ChatMainHistoryModel> _result = new ArrayList<ChatMainHistoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMainHistoryModel _item;
            _item = new ChatMainHistoryModel();
            final int _tmpOrg_Id;
            _tmpOrg_Id = _cursor.getInt(_cursorIndexOfOrgId);
            _item.setOrg_Id(_tmpOrg_Id);
            final String _tmpChat_Id;
            _tmpChat_Id = _cursor.getString(_cursorIndexOfChatId);
            _item.setChat_Id(_tmpChat_Id);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _item.setPhoto(_tmpPhoto);
            final int _tmpTo_Type_Id;
            _tmpTo_Type_Id = _cursor.getInt(_cursorIndexOfToTypeId);
            _item.setTo_Type_Id(_tmpTo_Type_Id);
            final int _tmpTo_Staff_Id;
            _tmpTo_Staff_Id = _cursor.getInt(_cursorIndexOfToStaffId);
            _item.setTo_Staff_Id(_tmpTo_Staff_Id);
            final String _tmpTo_staff_name;
            _tmpTo_staff_name = _cursor.getString(_cursorIndexOfToStaffName);
            _item.setTo_staff_name(_tmpTo_staff_name);
            final String _tmpCreated_Date;
            _tmpCreated_Date = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreated_Date(_tmpCreated_Date);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this object is garbage collected, since compute may
        // reuse it until then.
        _statement.release();
      }
    }.getLiveData();
  }
}
