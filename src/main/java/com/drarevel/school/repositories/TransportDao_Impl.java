/*
 * Implements TransportDao on a RoomDatabase for transport_table. The constructor builds three
 * reusable statement helpers: an insert-or-replace adapter, an update adapter matched on id and a
 * shared delete statement. Each write method runs one of them inside a database transaction. The
 * two reads bind their arguments into a pooled RoomSQLiteQuery and copy each cursor row into a new
 * Transport through its setters, one column at a time. getTransport wraps that copy in a
 * ComputableLiveData that runs the query again whenever the invalidation tracker reports a change
 * to transport_table.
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

import com.drarevel.school.modal.Transport;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TransportDao_Impl implements TransportDao {
  /**
   * Shared by every adapter and query below; all transactions begin and end on it, and
   * getTransport takes its invalidation tracker from it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement; insert binds each Transport into it through the bind
   * method defined in the constructor.
   */
  private final EntityInsertionAdapter<Transport> __insertionAdapterOfTransport;

  /**
   * Holds the UPDATE statement matched on id; update passes the entity to it through handle.
   */
  private final EntityDeletionOrUpdateAdapter<Transport> __updateAdapterOfTransport;

  /**
   * deleteAll acquires this statement and must release it on every call so that the helper can
   * hand it out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the helpers and runs no SQL here; each one keeps a reference to the same database.
   */
  public TransportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransport = new EntityInsertionAdapter<Transport>(__db) {
      @Override
      public String createQuery() {
        // The order of the twenty columns fixes the index that each bind call must use; for
        // example, placeholder 13 is the idrop_routeNod column. With OR REPLACE, a row that
        // clashes on the primary key or on a unique constraint is deleted before the new row is
        // stored.
        return "INSERT OR REPLACE INTO `transport_table`(`id`,`orgId`,`academicId`,`studentId`,`pickup_routeNo`,`pickup_driver`,`pickup_drivermobile`,`pickup_helper`,`pickup_helpermobile`,`pickupstop`,`pickup_Time`,`pickUp_Bus_No`,`idrop_routeNod`,`drop_driver`,`drop_drivermobile`,`drop_helper`,`drop_helpermobile`,`dropstop`,`drop_Time`,`drop_Bus_No`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transport value) {
        // The id is bound without a null check, unlike the nullable columns that follow.
        stmt.bindLong(1, value.getId());
        // Each nullable Integer is bound as NULL when it is absent, because passing null straight
        // to bindLong would unbox it and throw NullPointerException.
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
        if (value.getStudentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStudentId());
        }
        // The String columns follow the same pattern for indexes 5 through 20, in the column order
        // of createQuery.
        if (value.getPickup_routeNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPickup_routeNo());
        }
        if (value.getPickup_driver() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPickup_driver());
        }
        if (value.getPickup_drivermobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPickup_drivermobile());
        }
        if (value.getPickup_helper() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPickup_helper());
        }
        if (value.getPickup_helpermobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPickup_helpermobile());
        }
        if (value.getPickupstop() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPickupstop());
        }
        if (value.getPickup_Time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPickup_Time());
        }
        if (value.getPickUp_Bus_No() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPickUp_Bus_No());
        }
        // Index 13 pairs getDrop_routeNo with the idrop_routeNod column, matching position 13 in
        // the column list.
        if (value.getDrop_routeNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDrop_routeNo());
        }
        if (value.getDrop_driver() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDrop_driver());
        }
        if (value.getDrop_drivermobile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDrop_drivermobile());
        }
        if (value.getDrop_helper() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDrop_helper());
        }
        if (value.getDrop_helpermobile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDrop_helpermobile());
        }
        if (value.getDropstop() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDropstop());
        }
        if (value.getDrop_Time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDrop_Time());
        }
        if (value.getDrop_Bus_No() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDrop_Bus_No());
        }
      }
    };
    // Built in the same way as the insertion adapter, but its bind also fills the WHERE
    // placeholder.
    this.__updateAdapterOfTransport = new EntityDeletionOrUpdateAdapter<Transport>(__db) {
      @Override
      public String createQuery() {
        // Sets all twenty columns, including id, and then matches the row by id, so the 21st
        // placeholder is the same id again. With OR REPLACE, if the new values clash on a unique
        // constraint with another row, that row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `transport_table` SET `id` = ?,`orgId` = ?,`academicId` = ?,`studentId` = ?,`pickup_routeNo` = ?,`pickup_driver` = ?,`pickup_drivermobile` = ?,`pickup_helper` = ?,`pickup_helpermobile` = ?,`pickupstop` = ?,`pickup_Time` = ?,`pickUp_Bus_No` = ?,`idrop_routeNod` = ?,`drop_driver` = ?,`drop_drivermobile` = ?,`drop_helper` = ?,`drop_helpermobile` = ?,`dropstop` = ?,`drop_Time` = ?,`drop_Bus_No` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transport value) {
        // Indexes 1 to 20 are bound exactly as in the insertion adapter above.
        stmt.bindLong(1, value.getId());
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
        if (value.getStudentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStudentId());
        }
        if (value.getPickup_routeNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPickup_routeNo());
        }
        if (value.getPickup_driver() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPickup_driver());
        }
        if (value.getPickup_drivermobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPickup_drivermobile());
        }
        if (value.getPickup_helper() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPickup_helper());
        }
        if (value.getPickup_helpermobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPickup_helpermobile());
        }
        if (value.getPickupstop() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPickupstop());
        }
        if (value.getPickup_Time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPickup_Time());
        }
        if (value.getPickUp_Bus_No() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPickUp_Bus_No());
        }
        if (value.getDrop_routeNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDrop_routeNo());
        }
        if (value.getDrop_driver() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDrop_driver());
        }
        if (value.getDrop_drivermobile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDrop_drivermobile());
        }
        if (value.getDrop_helper() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDrop_helper());
        }
        if (value.getDrop_helpermobile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDrop_helpermobile());
        }
        if (value.getDropstop() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDropstop());
        }
        if (value.getDrop_Time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDrop_Time());
        }
        if (value.getDrop_Bus_No() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDrop_Bus_No());
        }
        // Placeholder 21 is the WHERE id. For example, a Transport whose id is 7 writes id = 7 and
        // changes only the row whose id is already 7.
        stmt.bindLong(21, value.getId());
      }
    };
    // Reused by every deleteAll call; it takes no arguments, so it needs no bind step.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of transport_table is removed.
        final String _query = "DELETE FROM transport_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(Transport transport) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the transaction back, leaving the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransport.insert(transport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Transport lTransport) {
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the update; this method discards the count of changed
      // rows that it returns.
      __updateAdapterOfTransport.handle(lTransport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the helper even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if executeUpdateDelete returns normally; otherwise the delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Transport getItemByExamId(final Integer studentId) {
    final String _sql = "SELECT * FROM transport_table WHERE studentId = ? LIMIT 1";
    // Takes a pooled query sized for one argument; the finally block returns it to the pool after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL turns the condition into studentId = NULL, which SQL never treats as true, so a
    // null studentId always yields a null result.
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, studentId);
    }
    // The query runs synchronously on the calling thread, with no transaction around it.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if a name such as idrop_routeNod is absent from the
      // result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academicId");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("studentId");
      final int _cursorIndexOfPickupRouteNo = _cursor.getColumnIndexOrThrow("pickup_routeNo");
      final int _cursorIndexOfPickupDriver = _cursor.getColumnIndexOrThrow("pickup_driver");
      final int _cursorIndexOfPickupDrivermobile = _cursor.getColumnIndexOrThrow("pickup_drivermobile");
      final int _cursorIndexOfPickupHelper = _cursor.getColumnIndexOrThrow("pickup_helper");
      final int _cursorIndexOfPickupHelpermobile = _cursor.getColumnIndexOrThrow("pickup_helpermobile");
      final int _cursorIndexOfPickupstop = _cursor.getColumnIndexOrThrow("pickupstop");
      final int _cursorIndexOfPickupTime = _cursor.getColumnIndexOrThrow("pickup_Time");
      final int _cursorIndexOfPickUpBusNo = _cursor.getColumnIndexOrThrow("pickUp_Bus_No");
      final int _cursorIndexOfDropRouteNo = _cursor.getColumnIndexOrThrow("idrop_routeNod");
      final int _cursorIndexOfDropDriver = _cursor.getColumnIndexOrThrow("drop_driver");
      final int _cursorIndexOfDropDrivermobile = _cursor.getColumnIndexOrThrow("drop_drivermobile");
      final int _cursorIndexOfDropHelper = _cursor.getColumnIndexOrThrow("drop_helper");
      final int _cursorIndexOfDropHelpermobile = _cursor.getColumnIndexOrThrow("drop_helpermobile");
      final int _cursorIndexOfDropstop = _cursor.getColumnIndexOrThrow("dropstop");
      final int _cursorIndexOfDropTime = _cursor.getColumnIndexOrThrow("drop_Time");
      final int _cursorIndexOfDropBusNo = _cursor.getColumnIndexOrThrow("drop_Bus_No");
      final Transport _result;
      // An empty result makes moveToFirst return false, and the method then returns null rather
      // than an empty Transport.
      if(_cursor.moveToFirst()) {
        _result = new Transport();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        // getInt cannot report NULL, so isNull is checked first; this keeps a stored NULL as null
        // in the Integer field rather than turning it into a number.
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
        final Integer _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
        }
        _result.setStudentId(_tmpStudentId);
        // String columns need no null check, because getString returns null for a NULL column.
        final String _tmpPickup_routeNo;
        _tmpPickup_routeNo = _cursor.getString(_cursorIndexOfPickupRouteNo);
        _result.setPickup_routeNo(_tmpPickup_routeNo);
        final String _tmpPickup_driver;
        _tmpPickup_driver = _cursor.getString(_cursorIndexOfPickupDriver);
        _result.setPickup_driver(_tmpPickup_driver);
        final String _tmpPickup_drivermobile;
        _tmpPickup_drivermobile = _cursor.getString(_cursorIndexOfPickupDrivermobile);
        _result.setPickup_drivermobile(_tmpPickup_drivermobile);
        final String _tmpPickup_helper;
        _tmpPickup_helper = _cursor.getString(_cursorIndexOfPickupHelper);
        _result.setPickup_helper(_tmpPickup_helper);
        final String _tmpPickup_helpermobile;
        _tmpPickup_helpermobile = _cursor.getString(_cursorIndexOfPickupHelpermobile);
        _result.setPickup_helpermobile(_tmpPickup_helpermobile);
        final String _tmpPickupstop;
        _tmpPickupstop = _cursor.getString(_cursorIndexOfPickupstop);
        _result.setPickupstop(_tmpPickupstop);
        final String _tmpPickup_Time;
        _tmpPickup_Time = _cursor.getString(_cursorIndexOfPickupTime);
        _result.setPickup_Time(_tmpPickup_Time);
        final String _tmpPickUp_Bus_No;
        _tmpPickUp_Bus_No = _cursor.getString(_cursorIndexOfPickUpBusNo);
        _result.setPickUp_Bus_No(_tmpPickUp_Bus_No);
        final String _tmpDrop_routeNo;
        // The value read from the idrop_routeNod column goes into the drop route setter, mirroring
        // bind index 13.
        _tmpDrop_routeNo = _cursor.getString(_cursorIndexOfDropRouteNo);
        _result.setDrop_routeNo(_tmpDrop_routeNo);
        final String _tmpDrop_driver;
        _tmpDrop_driver = _cursor.getString(_cursorIndexOfDropDriver);
        _result.setDrop_driver(_tmpDrop_driver);
        final String _tmpDrop_drivermobile;
        _tmpDrop_drivermobile = _cursor.getString(_cursorIndexOfDropDrivermobile);
        _result.setDrop_drivermobile(_tmpDrop_drivermobile);
        final String _tmpDrop_helper;
        _tmpDrop_helper = _cursor.getString(_cursorIndexOfDropHelper);
        _result.setDrop_helper(_tmpDrop_helper);
        final String _tmpDrop_helpermobile;
        _tmpDrop_helpermobile = _cursor.getString(_cursorIndexOfDropHelpermobile);
        _result.setDrop_helpermobile(_tmpDrop_helpermobile);
        final String _tmpDropstop;
        _tmpDropstop = _cursor.getString(_cursorIndexOfDropstop);
        _result.setDropstop(_tmpDropstop);
        final String _tmpDrop_Time;
        _tmpDrop_Time = _cursor.getString(_cursorIndexOfDropTime);
        _result.setDrop_Time(_tmpDrop_Time);
        final String _tmpDrop_Bus_No;
        _tmpDrop_Bus_No = _cursor.getString(_cursorIndexOfDropBusNo);
        _result.setDrop_Bus_No(_tmpDrop_Bus_No);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on the found path, the
      // not-found path and any exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the three filters once and returns a LiveData whose value is computed again from that
   * same bound statement each time the table changes.
   */
  @Override
  public LiveData<List<Transport>> getTransport(Integer orgId, Integer academicId,
      Integer studentId) {
    final String _sql = "SELECT * from transport_table WHERE  orgId=? AND academicId= ? AND studentId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in getItemByExamId, a null for any of the three arguments makes that equality false for
    // every row, so the list comes back empty.
    if (orgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orgId);
    }
    // The index is set explicitly for each argument, in the order orgId, academicId, studentId, to
    // match the three placeholders of the query.
    _argIndex = 2;
    if (academicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, academicId);
    }
    _argIndex = 3;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, studentId);
    }
    // ComputableLiveData runs compute on a background executor when the LiveData first becomes
    // active, and again after each invalidate call.
    return new ComputableLiveData<List<Transport>>() {
      // Created on the first compute and kept in this field, so the weakly held observer stays
      // reachable for as long as this object does.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Transport> compute() {
        // The null check registers the observer only once, however many times compute runs.
        if (_observer == null) {
          // Any write to transport_table, including insert, update and deleteAll above, triggers
          // onInvalidated, which marks the data stale so that compute runs again.
          _observer = new InvalidationTracker.Observer("transport_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer only weakly, so the field above is what keeps it
          // registered.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each run of compute reuses the same statement with the arguments bound above, so it sees
        // the current table contents for those fixed filters.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The column positions are resolved again on each compute, because every run opens a new
          // cursor.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academicId");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("studentId");
          final int _cursorIndexOfPickupRouteNo = _cursor.getColumnIndexOrThrow("pickup_routeNo");
          final int _cursorIndexOfPickupDriver = _cursor.getColumnIndexOrThrow("pickup_driver");
          final int _cursorIndexOfPickupDrivermobile = _cursor.getColumnIndexOrThrow("pickup_drivermobile");
          final int _cursorIndexOfPickupHelper = _cursor.getColumnIndexOrThrow("pickup_helper");
          final int _cursorIndexOfPickupHelpermobile = _cursor.getColumnIndexOrThrow("pickup_helpermobile");
          final int _cursorIndexOfPickupstop = _cursor.getColumnIndexOrThrow("pickupstop");
          final int _cursorIndexOfPickupTime = _cursor.getColumnIndexOrThrow("pickup_Time");
          final int _cursorIndexOfPickUpBusNo = _cursor.getColumnIndexOrThrow("pickUp_Bus_No");
          final int _cursorIndexOfDropRouteNo = _cursor.getColumnIndexOrThrow("idrop_routeNod");
          final int _cursorIndexOfDropDriver = _cursor.getColumnIndexOrThrow("drop_driver");
          final int _cursorIndexOfDropDrivermobile = _cursor.getColumnIndexOrThrow("drop_drivermobile");
          final int _cursorIndexOfDropHelper = _cursor.getColumnIndexOrThrow("drop_helper");
          final int _cursorIndexOfDropHelpermobile = _cursor.getColumnIndexOrThrow("drop_helpermobile");
          final int _cursorIndexOfDropstop = _cursor.getColumnIndexOrThrow("dropstop");
          final int _cursorIndexOfDropTime = _cursor.getColumnIndexOrThrow("drop_Time");
          final int _cursorIndexOfDropBusNo = _cursor.getColumnIndexOrThrow("drop_Bus_No");
          // The list is sized to the row count and filled in cursor order. An empty result gives
          // an empty list, never null.
          final List<Transport> _result = new ArrayList<Transport>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Transport _item;
            _item = new Transport();
            // Each row maps to a new Transport with the same column rules as getItemByExamId:
            // Integer columns go through an isNull check and String columns are copied as they
            // are.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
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
            final Integer _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            }
            _item.setStudentId(_tmpStudentId);
            final String _tmpPickup_routeNo;
            _tmpPickup_routeNo = _cursor.getString(_cursorIndexOfPickupRouteNo);
            _item.setPickup_routeNo(_tmpPickup_routeNo);
            final String _tmpPickup_driver;
            _tmpPickup_driver = _cursor.getString(_cursorIndexOfPickupDriver);
            _item.setPickup_driver(_tmpPickup_driver);
            final String _tmpPickup_drivermobile;
            _tmpPickup_drivermobile = _cursor.getString(_cursorIndexOfPickupDrivermobile);
            _item.setPickup_drivermobile(_tmpPickup_drivermobile);
            final String _tmpPickup_helper;
            _tmpPickup_helper = _cursor.getString(_cursorIndexOfPickupHelper);
            _item.setPickup_helper(_tmpPickup_helper);
            final String _tmpPickup_helpermobile;
            _tmpPickup_helpermobile = _cursor.getString(_cursorIndexOfPickupHelpermobile);
            _item.setPickup_helpermobile(_tmpPickup_helpermobile);
            final String _tmpPickupstop;
            _tmpPickupstop = _cursor.getString(_cursorIndexOfPickupstop);
            _item.setPickupstop(_tmpPickupstop);
            final String _tmpPickup_Time;
            _tmpPickup_Time = _cursor.getString(_cursorIndexOfPickupTime);
            _item.setPickup_Time(_tmpPickup_Time);
            final String _tmpPickUp_Bus_No;
            _tmpPickUp_Bus_No = _cursor.getString(_cursorIndexOfPickUpBusNo);
            _item.setPickUp_Bus_No(_tmpPickUp_Bus_No);
            final String _tmpDrop_routeNo;
            // The idrop_routeNod value again feeds the drop route setter.
            _tmpDrop_routeNo = _cursor.getString(_cursorIndexOfDropRouteNo);
            _item.setDrop_routeNo(_tmpDrop_routeNo);
            final String _tmpDrop_driver;
            _tmpDrop_driver = _cursor.getString(_cursorIndexOfDropDriver);
            _item.setDrop_driver(_tmpDrop_driver);
            final String _tmpDrop_drivermobile;
            _tmpDrop_drivermobile = _cursor.getString(_cursorIndexOfDropDrivermobile);
            _item.setDrop_drivermobile(_tmpDrop_drivermobile);
            final String _tmpDrop_helper;
            _tmpDrop_helper = _cursor.getString(_cursorIndexOfDropHelper);
            _item.setDrop_helper(_tmpDrop_helper);
            final String _tmpDrop_helpermobile;
            _tmpDrop_helpermobile = _cursor.getString(_cursorIndexOfDropHelpermobile);
            _item.setDrop_helpermobile(_tmpDrop_helpermobile);
            final String _tmpDropstop;
            _tmpDropstop = _cursor.getString(_cursorIndexOfDropstop);
            _item.setDropstop(_tmpDropstop);
            final String _tmpDrop_Time;
            _tmpDrop_Time = _cursor.getString(_cursorIndexOfDropTime);
            _item.setDrop_Time(_tmpDrop_Time);
            final String _tmpDrop_Bus_No;
            _tmpDrop_Bus_No = _cursor.getString(_cursorIndexOfDropBusNo);
            _item.setDrop_Bus_No(_tmpDrop_Bus_No);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired because later computes
          // reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when the garbage collector finalizes this
        // object, which happens at no fixed time.
        _statement.release();
      }
    }.getLiveData();
  }
}
