/*
 * Implements PaymentDao against payment_table by binding each Payment field to a positional SQL
 * parameter and mapping cursor rows back into Payment objects. The constructor builds three
 * reusable statement holders, for insert, update and delete-all, and the write methods run them
 * inside a database transaction. getItem runs a one-shot query on the calling thread and returns
 * one row or null. getPayment returns LiveData whose query re-runs whenever the invalidation
 * tracker reports that payment_table changed. Both readers share the same column-to-setter
 * mapping, so a new column must be added to the SQL strings, to both bind methods and to both
 * readers together.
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

import com.drarevel.school.modal.Payment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class PaymentDao_Impl implements PaymentDao {
  /**
   * The database that every method uses; it supplies transactions, queries and the invalidation
   * tracker.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and its binder; insert passes each Payment through it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPayment;

  /**
   * Holds the UPDATE text and its binder; handle binds one Payment and runs the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPayment;

  /**
   * A reusable DELETE statement; deleteAll acquires it and must release it afterward.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Columns and placeholders appear in the same order, so bind position n fills the nth column,
    // with 22 placeholders for 22 columns. OR REPLACE deletes any row whose key or unique column
    // clashes with the new one and writes the new row in its place.
    this.__insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_table`(`org_Id`,`academic_Id`,`class_Id`,`section_Id`,`student_Id`,`category_Id`,`subCategory_Id`,`duration_Id`,`type_Id`,`month_Id`,`structure_Id`,`class_Name`,`section_Name`,`student_Name`,`category_Name`,`subCategory_Name`,`duration_Name`,`type_Name`,`receipt_Amount`,`structure_Amount`,`discount_Amount`,`balance_Amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        stmt.bindLong(1, value.getOrg_Id());
        stmt.bindLong(2, value.getAcademic_Id());
        stmt.bindLong(3, value.getClass_Id());
        stmt.bindLong(4, value.getSection_Id());
        stmt.bindLong(5, value.getStudent_Id());
        // Nullable id getters are checked so that a missing value is stored as SQL NULL instead of
        // failing to unbox. For example, a Payment with no category id gets NULL in slot 6 and
        // reads back as a null Integer.
        if (value.getCategory_Id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategory_Id());
        }
        if (value.getSubCategory_Id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSubCategory_Id());
        }
        if (value.getDuration_Id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDuration_Id());
        }
        // type_Id and structure_Id, like the first five ids, are bound without a null check, so
        // their getters must always yield a number.
        stmt.bindLong(9, value.getType_Id());
        if (value.getMonth_Id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMonth_Id());
        }
        stmt.bindLong(11, value.getStructure_Id());
        // Name strings follow the same rule: null becomes SQL NULL, and anything else is bound as
        // text.
        if (value.getClass_Name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClass_Name());
        }
        if (value.getSection_Name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSection_Name());
        }
        if (value.getStudent_Name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStudent_Name());
        }
        if (value.getCategory_Name() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategory_Name());
        }
        if (value.getSubCategory_Name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubCategory_Name());
        }
        if (value.getDuration_Name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDuration_Name());
        }
        if (value.getType_Name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getType_Name());
        }
        // The four amounts are bound as doubles with no null branch.
        stmt.bindDouble(19, value.getReceipt_Amount());
        stmt.bindDouble(20, value.getStructure_Amount());
        stmt.bindDouble(21, value.getDiscount_Amount());
        stmt.bindDouble(22, value.getBalance_Amount());
      }
    };
    // Sets all 22 columns and finds the target row by structure_Id. UPDATE OR REPLACE resolves a
    // unique-constraint clash by deleting the other row.
    this.__updateAdapterOfPayment = new EntityDeletionOrUpdateAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `payment_table` SET `org_Id` = ?,`academic_Id` = ?,`class_Id` = ?,`section_Id` = ?,`student_Id` = ?,`category_Id` = ?,`subCategory_Id` = ?,`duration_Id` = ?,`type_Id` = ?,`month_Id` = ?,`structure_Id` = ?,`class_Name` = ?,`section_Name` = ?,`student_Name` = ?,`category_Name` = ?,`subCategory_Name` = ?,`duration_Name` = ?,`type_Name` = ?,`receipt_Amount` = ?,`structure_Amount` = ?,`discount_Amount` = ?,`balance_Amount` = ? WHERE `structure_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        // Slots 1 to 22 are bound exactly as in the insert binder above, so both binders must stay
        // in step with the column list.
        stmt.bindLong(1, value.getOrg_Id());
        stmt.bindLong(2, value.getAcademic_Id());
        stmt.bindLong(3, value.getClass_Id());
        stmt.bindLong(4, value.getSection_Id());
        stmt.bindLong(5, value.getStudent_Id());
        if (value.getCategory_Id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategory_Id());
        }
        if (value.getSubCategory_Id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSubCategory_Id());
        }
        if (value.getDuration_Id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDuration_Id());
        }
        stmt.bindLong(9, value.getType_Id());
        if (value.getMonth_Id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMonth_Id());
        }
        stmt.bindLong(11, value.getStructure_Id());
        if (value.getClass_Name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClass_Name());
        }
        if (value.getSection_Name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSection_Name());
        }
        if (value.getStudent_Name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStudent_Name());
        }
        if (value.getCategory_Name() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategory_Name());
        }
        if (value.getSubCategory_Name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubCategory_Name());
        }
        if (value.getDuration_Name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDuration_Name());
        }
        if (value.getType_Name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getType_Name());
        }
        stmt.bindDouble(19, value.getReceipt_Amount());
        stmt.bindDouble(20, value.getStructure_Amount());
        stmt.bindDouble(21, value.getDiscount_Amount());
        stmt.bindDouble(22, value.getBalance_Amount());
        // Slot 23 feeds the WHERE clause, so structure_Id is bound twice. A Payment with structure
        // id 42 runs SET structure_Id = 42 ... WHERE structure_Id = 42, and an object whose id
        // matches no row changes nothing.
        stmt.bindLong(23, value.getStructure_Id());
      }
    };
    // The query string is built once; SharedSQLiteStatement reuses the compiled statement between
    // calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(Payment Payment) {
    // The transaction makes the write atomic: if the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayment.insert(Payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Payment Payment) {
    __db.beginTransaction();
    try {
      // handle binds the Payment and executes the update; matching zero rows is not an error.
      __updateAdapterOfPayment.handle(Payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the pool even when the delete throws.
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
  public Payment getItem(long structureId) {
    // Because of LIMIT 1, when several rows share a structure id only the first one the database
    // returns is mapped.
    final String _sql = "SELECT * FROM payment_table WHERE structure_Id = ? LIMIT 1";
    // Borrows a pooled query with room for one argument; the finally block below releases it after
    // closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, structureId);
    // Runs synchronously on the calling thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up by name once, before any row is read.
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column, so a
      // schema mismatch shows up at once.
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_Id");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_Id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_Id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_Id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("subCategory_Id");
      final int _cursorIndexOfDurationId = _cursor.getColumnIndexOrThrow("duration_Id");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_Id");
      final int _cursorIndexOfMonthId = _cursor.getColumnIndexOrThrow("month_Id");
      final int _cursorIndexOfStructureId = _cursor.getColumnIndexOrThrow("structure_Id");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_Name");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("section_Name");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("student_Name");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_Name");
      final int _cursorIndexOfSubCategoryName = _cursor.getColumnIndexOrThrow("subCategory_Name");
      final int _cursorIndexOfDurationName = _cursor.getColumnIndexOrThrow("duration_Name");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_Name");
      final int _cursorIndexOfReceiptAmount = _cursor.getColumnIndexOrThrow("receipt_Amount");
      final int _cursorIndexOfStructureAmount = _cursor.getColumnIndexOrThrow("structure_Amount");
      final int _cursorIndexOfDiscountAmount = _cursor.getColumnIndexOrThrow("discount_Amount");
      final int _cursorIndexOfBalanceAmount = _cursor.getColumnIndexOrThrow("balance_Amount");
      final Payment _result;
      // When no row matches, the result is null rather than an empty Payment, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        _result = new Payment();
        _result.setOrg_Id(_cursor.getLong(_cursorIndexOfOrgId));
        _result.setAcademic_Id(_cursor.getLong(_cursorIndexOfAcademicId));
        _result.setClass_Id(_cursor.getLong(_cursorIndexOfClassId));
        _result.setSection_Id(_cursor.getLong(_cursorIndexOfSectionId));
        _result.setStudent_Id(_cursor.getLong(_cursorIndexOfStudentId));
        // Nullable id columns are tested with isNull first, and a present value is read with
        // getInt into an Integer; the non-null ids are read with getLong.
        final Integer _tmpCategory_Id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_Id = null;
        } else {
          _tmpCategory_Id = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _result.setCategory_Id(_tmpCategory_Id);
        final Integer _tmpSubCategory_Id;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategory_Id = null;
        } else {
          _tmpSubCategory_Id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        }
        _result.setSubCategory_Id(_tmpSubCategory_Id);
        final Integer _tmpDuration_Id;
        if (_cursor.isNull(_cursorIndexOfDurationId)) {
          _tmpDuration_Id = null;
        } else {
          _tmpDuration_Id = _cursor.getInt(_cursorIndexOfDurationId);
        }
        _result.setDuration_Id(_tmpDuration_Id);
        _result.setType_Id(_cursor.getLong(_cursorIndexOfTypeId));
        final Integer _tmpMonth_Id;
        if (_cursor.isNull(_cursorIndexOfMonthId)) {
          _tmpMonth_Id = null;
        } else {
          _tmpMonth_Id = _cursor.getInt(_cursorIndexOfMonthId);
        }
        _result.setMonth_Id(_tmpMonth_Id);
        _result.setStructure_Id(_cursor.getLong(_cursorIndexOfStructureId));
        // Strings are passed to the setters without a null check.
        _result.setClass_Name(_cursor.getString(_cursorIndexOfClassName));
        _result.setSection_Name(_cursor.getString(_cursorIndexOfSectionName));
        _result.setStudent_Name(_cursor.getString(_cursorIndexOfStudentName));
        _result.setCategory_Name(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setSubCategory_Name(_cursor.getString(_cursorIndexOfSubCategoryName));
        _result.setDuration_Name(_cursor.getString(_cursorIndexOfDurationName));
        _result.setType_Name(_cursor.getString(_cursorIndexOfTypeName));
        _result.setReceipt_Amount(_cursor.getDouble(_cursorIndexOfReceiptAmount));
        _result.setStructure_Amount(_cursor.getDouble(_cursorIndexOfStructureAmount));
        _result.setDiscount_Amount(_cursor.getDouble(_cursorIndexOfDiscountAmount));
        _result.setBalance_Amount(_cursor.getDouble(_cursorIndexOfBalanceAmount));
      } else {
        _result = null;
      }
      // The value is returned from inside try, and the finally block still closes the cursor and
      // releases the statement.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Payment>> getPayment(long orgId, long academicId, long classId,
      long sectionId, long studentId) {
    // SQLite compares column names case-insensitively, so org_id and academic_id here match org_Id
    // and academic_Id.
    final String _sql = "SELECT * from payment_table WHERE  org_id = ? AND academic_id = ? AND class_Id =? AND section_Id =? AND student_Id =?  ";
    // Arguments are bound once here, and the same statement is reused on every recomputation, so
    // the filter stays fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, academicId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, studentId);
    // ComputableLiveData runs compute on a background executor when the LiveData first becomes
    // active, and again after each invalidate call, then publishes each result list.
    return new ComputableLiveData<List<Payment>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Payment> compute() {
        // The observer is created and registered only on the first compute; later runs reuse it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("payment_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to payment_table, even to rows outside this filter, marks the data
              // stale and schedules another compute.
              invalidate();
            }
          };
          // The tracker keeps only a weak reference, so the _observer field is what keeps the
          // observer alive for as long as this LiveData exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The statement is not released here because later recomputations still need it.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_Id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_Id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_Id");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_Id");
          final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("subCategory_Id");
          final int _cursorIndexOfDurationId = _cursor.getColumnIndexOrThrow("duration_Id");
          final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_Id");
          final int _cursorIndexOfMonthId = _cursor.getColumnIndexOrThrow("month_Id");
          final int _cursorIndexOfStructureId = _cursor.getColumnIndexOrThrow("structure_Id");
          final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_Name");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("section_Name");
          final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("student_Name");
          final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_Name");
          final int _cursorIndexOfSubCategoryName = _cursor.getColumnIndexOrThrow("subCategory_Name");
          final int _cursorIndexOfDurationName = _cursor.getColumnIndexOrThrow("duration_Name");
          final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_Name");
          final int _cursorIndexOfReceiptAmount = _cursor.getColumnIndexOrThrow("receipt_Amount");
          final int _cursorIndexOfStructureAmount = _cursor.getColumnIndexOrThrow("structure_Amount");
          final int _cursorIndexOfDiscountAmount = _cursor.getColumnIndexOrThrow("discount_Amount");
          final int _cursorIndexOfBalanceAmount = _cursor.getColumnIndexOrThrow("balance_Amount");
          // The list is sized from the row count; an empty match gives an empty list, never null.
          final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
          // Each row becomes its own Payment, mapped with the same column rules as getItem.
          while(_cursor.moveToNext()) {
            final Payment _item;
            _item = new Payment();
            _item.setOrg_Id(_cursor.getLong(_cursorIndexOfOrgId));
            _item.setAcademic_Id(_cursor.getLong(_cursorIndexOfAcademicId));
            _item.setClass_Id(_cursor.getLong(_cursorIndexOfClassId));
            _item.setSection_Id(_cursor.getLong(_cursorIndexOfSectionId));
            _item.setStudent_Id(_cursor.getLong(_cursorIndexOfStudentId));
            final Integer _tmpCategory_Id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_Id = null;
            } else {
              _tmpCategory_Id = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategory_Id(_tmpCategory_Id);
            final Integer _tmpSubCategory_Id;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategory_Id = null;
            } else {
              _tmpSubCategory_Id = _cursor.getInt(_cursorIndexOfSubCategoryId);
            }
            _item.setSubCategory_Id(_tmpSubCategory_Id);
            final Integer _tmpDuration_Id;
            if (_cursor.isNull(_cursorIndexOfDurationId)) {
              _tmpDuration_Id = null;
            } else {
              _tmpDuration_Id = _cursor.getInt(_cursorIndexOfDurationId);
            }
            _item.setDuration_Id(_tmpDuration_Id);
            _item.setType_Id(_cursor.getLong(_cursorIndexOfTypeId));
            final Integer _tmpMonth_Id;
            if (_cursor.isNull(_cursorIndexOfMonthId)) {
              _tmpMonth_Id = null;
            } else {
              _tmpMonth_Id = _cursor.getInt(_cursorIndexOfMonthId);
            }
            _item.setMonth_Id(_tmpMonth_Id);
            _item.setStructure_Id(_cursor.getLong(_cursorIndexOfStructureId));
            _item.setClass_Name(_cursor.getString(_cursorIndexOfClassName));
            _item.setSection_Name(_cursor.getString(_cursorIndexOfSectionName));
            _item.setStudent_Name(_cursor.getString(_cursorIndexOfStudentName));
            _item.setCategory_Name(_cursor.getString(_cursorIndexOfCategoryName));
            _item.setSubCategory_Name(_cursor.getString(_cursorIndexOfSubCategoryName));
            _item.setDuration_Name(_cursor.getString(_cursorIndexOfDurationName));
            _item.setType_Name(_cursor.getString(_cursorIndexOfTypeName));
            _item.setReceipt_Amount(_cursor.getDouble(_cursorIndexOfReceiptAmount));
            _item.setStructure_Amount(_cursor.getDouble(_cursorIndexOfStructureAmount));
            _item.setDiscount_Amount(_cursor.getDouble(_cursorIndexOfDiscountAmount));
            _item.setBalance_Amount(_cursor.getDouble(_cursorIndexOfBalanceAmount));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays bound for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this object is garbage collected, because
        // invalidations can trigger further queries until then.
        _statement.release();
      }
    }.getLiveData();
  }
}
