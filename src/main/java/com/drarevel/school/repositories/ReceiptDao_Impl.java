/*
 * Implements ReceiptDao against receipt_table in a RoomDatabase. The constructor builds three
 * reusable statement holders: an INSERT OR REPLACE adapter, an UPDATE OR REPLACE adapter keyed on
 * receipt_Code, and a shared DELETE statement. The write methods run these inside a transaction
 * that commits only if no exception is thrown. Reads bind their arguments into a pooled
 * RoomSQLiteQuery and map each cursor row onto a fresh Receipt, finding each column's index by
 * name. The single-row lookup runs at once on the calling thread, while the filtered list query
 * returns LiveData that recomputes after receipt_table is reported changed.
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

import com.drarevel.school.modal.Receipt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ReceiptDao_Impl implements ReceiptDao {
  /**
   * Database that every statement, transaction, query and invalidation observer in this class goes
   * through.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder; insert reuses it for each call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReceipt;

  /**
   * Holds the UPDATE OR REPLACE statement keyed on receipt_Code; update calls its handle method.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReceipt;

  /**
   * Shared DELETE statement that deleteAll acquires and releases around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the three statement holders. No SQL is run here, so construction does no database
   * work.
   */
  public ReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceipt = new EntityInsertionAdapter<Receipt>(__db) {
      @Override
      public String createQuery() {
        // The 18 columns listed here fix the order of the placeholders. Each bind index below must
        // match its column's position, so adding or moving a column means renumbering every later
        // bind call.
        return "INSERT OR REPLACE INTO `receipt_table`(`org_Id`,`academic_Id`,`class_Id`,`section_Id`,`student_Id`,`receipt_Code`,`receipt_Date`,`receipt_Amount`,`receipt_Mode`,`cheque_Number`,`cheque_Date`,`dd_Number`,`dd_Date`,`reference_Code`,`payment_Date`,`bank_Name`,`branch_Name`,`student_Name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Receipt value) {
        if (value.getOrg_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrg_Id());
        }
        if (value.getAcademic_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAcademic_Id());
        }
        if (value.getClass_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getClass_Id());
        }
        if (value.getSection_Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSection_Id());
        }
        if (value.getStudent_Id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStudent_Id());
        }
        if (value.getReceipt_Code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getReceipt_Code());
        }
        if (value.getReceipt_Date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceipt_Date());
        }
        // The amount is bound with no null branch, so a value is always written to receipt_Amount.
        stmt.bindDouble(8, value.getReceipt_Amount());
        if (value.getReceipt_Mode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getReceipt_Mode());
        }
        if (value.getCheque_Number() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCheque_Number());
        }
        if (value.getCheque_Date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCheque_Date());
        }
        if (value.getDd_Number() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDd_Number());
        }
        if (value.getDd_Date() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDd_Date());
        }
        if (value.getReference_Code() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReference_Code());
        }
        if (value.getPayment_Date() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPayment_Date());
        }
        if (value.getBank_Name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBank_Name());
        }
        if (value.getBranch_Name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBranch_Name());
        }
        if (value.getStudent_Name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStudent_Name());
        }
      }
    };
    // Each Receipt passed to update is written through this statement, which sets all 18 columns
    // on the row whose receipt_Code matches.
    this.__updateAdapterOfReceipt = new EntityDeletionOrUpdateAdapter<Receipt>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint on another row,
        // SQLite drops that row instead of failing the update.
        return "UPDATE OR REPLACE `receipt_table` SET `org_Id` = ?,`academic_Id` = ?,`class_Id` = ?,`section_Id` = ?,`student_Id` = ?,`receipt_Code` = ?,`receipt_Date` = ?,`receipt_Amount` = ?,`receipt_Mode` = ?,`cheque_Number` = ?,`cheque_Date` = ?,`dd_Number` = ?,`dd_Date` = ?,`reference_Code` = ?,`payment_Date` = ?,`bank_Name` = ?,`branch_Name` = ?,`student_Name` = ? WHERE `receipt_Code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Receipt value) {
        if (value.getOrg_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrg_Id());
        }
        if (value.getAcademic_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAcademic_Id());
        }
        if (value.getClass_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getClass_Id());
        }
        if (value.getSection_Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSection_Id());
        }
        if (value.getStudent_Id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStudent_Id());
        }
        if (value.getReceipt_Code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getReceipt_Code());
        }
        if (value.getReceipt_Date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceipt_Date());
        }
        stmt.bindDouble(8, value.getReceipt_Amount());
        if (value.getReceipt_Mode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getReceipt_Mode());
        }
        if (value.getCheque_Number() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCheque_Number());
        }
        if (value.getCheque_Date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCheque_Date());
        }
        if (value.getDd_Number() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDd_Number());
        }
        if (value.getDd_Date() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDd_Date());
        }
        if (value.getReference_Code() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReference_Code());
        }
        if (value.getPayment_Date() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPayment_Date());
        }
        if (value.getBank_Name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBank_Name());
        }
        if (value.getBranch_Name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBranch_Name());
        }
        if (value.getStudent_Name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStudent_Name());
        }
        // Second binding of receipt_Code, for the WHERE clause. A receipt with code 42 binds 42 at
        // index 6 and again at 19, so the row keeps its key while every other column is
        // overwritten. A null code binds NULL here, and receipt_Code = NULL matches no row.
        if (value.getReceipt_Code() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getReceipt_Code());
        }
      }
    };
    // Created once and reused, so deleteAll does not rebuild the statement on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM receipt_table";
        return _query;
      }
    };
  }

  /**
   * Writes one receipt in its own transaction. A conflicting row is replaced, as the statement is
   * INSERT OR REPLACE.
   */
  @Override
  public void insert(Receipt receipt) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceipt.insert(receipt);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed on success and on exception alike.
      __db.endTransaction();
    }
  }

  /**
   * Updates one receipt, matched by receipt_Code, inside a transaction. Committing or rolling back
   * follows the same pattern as insert.
   */
  @Override
  public void update(Receipt receipt) {
    __db.beginTransaction();
    try {
      __updateAdapterOfReceipt.handle(receipt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released in finally, so it goes
    // back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of receipt_table. Any LiveData watching the table is then invalidated
      // and recomputes to an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Looks up one receipt synchronously on the calling thread and returns null when no row matches.
   */
  @Override
  public Receipt getdatabyRecipt(Integer recpt) {
    final String _sql = "SELECT * FROM receipt_table WHERE receipt_Code = ? LIMIT 1";
    // Takes a pooled query with one argument slot. The finally block below releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and receipt_Code = NULL is never true in SQL, so the method then
    // returns null.
    if (recpt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, recpt);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is found by name, so the order of columns in SELECT * does not matter.
      // getColumnIndexOrThrow throws if a column is absent from the table.
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_Id");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_Id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_Id");
      final int _cursorIndexOfReceiptCode = _cursor.getColumnIndexOrThrow("receipt_Code");
      final int _cursorIndexOfReceiptDate = _cursor.getColumnIndexOrThrow("receipt_Date");
      final int _cursorIndexOfReceiptAmount = _cursor.getColumnIndexOrThrow("receipt_Amount");
      final int _cursorIndexOfReceiptMode = _cursor.getColumnIndexOrThrow("receipt_Mode");
      final int _cursorIndexOfChequeNumber = _cursor.getColumnIndexOrThrow("cheque_Number");
      final int _cursorIndexOfChequeDate = _cursor.getColumnIndexOrThrow("cheque_Date");
      final int _cursorIndexOfDdNumber = _cursor.getColumnIndexOrThrow("dd_Number");
      final int _cursorIndexOfDdDate = _cursor.getColumnIndexOrThrow("dd_Date");
      final int _cursorIndexOfReferenceCode = _cursor.getColumnIndexOrThrow("reference_Code");
      final int _cursorIndexOfPaymentDate = _cursor.getColumnIndexOrThrow("payment_Date");
      final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bank_Name");
      final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branch_Name");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("student_Name");
      final Receipt _result;
      // Only the first row is read. LIMIT 1 means there is never more than one.
      if(_cursor.moveToFirst()) {
        _result = new Receipt();
        final Integer _tmpOrg_Id;
        // isNull is tested first so that a SQL NULL becomes a null Integer rather than a number
        // read by getInt. The same pattern is used for every Integer column.
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrg_Id = null;
        } else {
          _tmpOrg_Id = _cursor.getInt(_cursorIndexOfOrgId);
        }
        _result.setOrg_Id(_tmpOrg_Id);
        final Integer _tmpAcademic_Id;
        if (_cursor.isNull(_cursorIndexOfAcademicId)) {
          _tmpAcademic_Id = null;
        } else {
          _tmpAcademic_Id = _cursor.getInt(_cursorIndexOfAcademicId);
        }
        _result.setAcademic_Id(_tmpAcademic_Id);
        final Integer _tmpClass_Id;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClass_Id = null;
        } else {
          _tmpClass_Id = _cursor.getInt(_cursorIndexOfClassId);
        }
        _result.setClass_Id(_tmpClass_Id);
        final Integer _tmpSection_Id;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSection_Id = null;
        } else {
          _tmpSection_Id = _cursor.getInt(_cursorIndexOfSectionId);
        }
        _result.setSection_Id(_tmpSection_Id);
        final Integer _tmpStudent_Id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_Id = null;
        } else {
          _tmpStudent_Id = _cursor.getInt(_cursorIndexOfStudentId);
        }
        _result.setStudent_Id(_tmpStudent_Id);
        final Integer _tmpReceipt_Code;
        if (_cursor.isNull(_cursorIndexOfReceiptCode)) {
          _tmpReceipt_Code = null;
        } else {
          _tmpReceipt_Code = _cursor.getInt(_cursorIndexOfReceiptCode);
        }
        _result.setReceipt_Code(_tmpReceipt_Code);
        // Text columns are read with getString directly, with no isNull branch.
        final String _tmpReceipt_Date;
        _tmpReceipt_Date = _cursor.getString(_cursorIndexOfReceiptDate);
        _result.setReceipt_Date(_tmpReceipt_Date);
        final double _tmpReceipt_Amount;
        // The amount is read as a primitive double with no null check.
        _tmpReceipt_Amount = _cursor.getDouble(_cursorIndexOfReceiptAmount);
        _result.setReceipt_Amount(_tmpReceipt_Amount);
        final Integer _tmpReceipt_Mode;
        if (_cursor.isNull(_cursorIndexOfReceiptMode)) {
          _tmpReceipt_Mode = null;
        } else {
          _tmpReceipt_Mode = _cursor.getInt(_cursorIndexOfReceiptMode);
        }
        _result.setReceipt_Mode(_tmpReceipt_Mode);
        final String _tmpCheque_Number;
        _tmpCheque_Number = _cursor.getString(_cursorIndexOfChequeNumber);
        _result.setCheque_Number(_tmpCheque_Number);
        final String _tmpCheque_Date;
        _tmpCheque_Date = _cursor.getString(_cursorIndexOfChequeDate);
        _result.setCheque_Date(_tmpCheque_Date);
        final String _tmpDd_Number;
        _tmpDd_Number = _cursor.getString(_cursorIndexOfDdNumber);
        _result.setDd_Number(_tmpDd_Number);
        final String _tmpDd_Date;
        _tmpDd_Date = _cursor.getString(_cursorIndexOfDdDate);
        _result.setDd_Date(_tmpDd_Date);
        final String _tmpReference_Code;
        _tmpReference_Code = _cursor.getString(_cursorIndexOfReferenceCode);
        _result.setReference_Code(_tmpReference_Code);
        final String _tmpPayment_Date;
        _tmpPayment_Date = _cursor.getString(_cursorIndexOfPaymentDate);
        _result.setPayment_Date(_tmpPayment_Date);
        final String _tmpBank_Name;
        _tmpBank_Name = _cursor.getString(_cursorIndexOfBankName);
        _result.setBank_Name(_tmpBank_Name);
        final String _tmpBranch_Name;
        _tmpBranch_Name = _cursor.getString(_cursorIndexOfBranchName);
        _result.setBranch_Name(_tmpBranch_Name);
        final String _tmpStudent_Name;
        _tmpStudent_Name = _cursor.getString(_cursorIndexOfStudentName);
        _result.setStudent_Name(_tmpStudent_Name);
      } else {
        // An empty cursor means no receipt has this code.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the filtered query once and wraps it in LiveData. The five bound ids stay fixed for the
   * life of the returned object, and every recompute reuses the same statement.
   */
  @Override
  public LiveData<List<Receipt>> getReceipt(Integer OrgId, Integer AcdcId, Integer ClasId,
      Integer SecId, Integer StuId) {
    // org_id and academic_id are written in lower case here, but the table's columns are org_Id
    // and academic_Id. SQLite compares column names without regard to case, so they still match.
    final String _sql = "SELECT * from receipt_table WHERE  org_id = ? AND academic_id = ? AND class_Id =? AND section_Id =? AND student_Id =? ORDER BY payment_Date DESC  ";
    // The query has five slots. Each slot gets its id, or NULL when that id is null, and a NULL
    // slot makes its equality test match no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (OrgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, OrgId);
    }
    _argIndex = 2;
    if (AcdcId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, AcdcId);
    }
    _argIndex = 3;
    if (ClasId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ClasId);
    }
    _argIndex = 4;
    if (SecId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, SecId);
    }
    _argIndex = 5;
    if (StuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, StuId);
    }
    // compute runs on a background executor when the LiveData becomes active and again after
    // invalidation. Its list is posted as the LiveData's value.
    return new ComputableLiveData<List<Receipt>>() {
      // Kept in a field so that the observer stays reachable while this object lives. The tracker
      // holds it only weakly.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Receipt> compute() {
        // The observer is registered on the first compute only, so later recomputes do not add
        // duplicate observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("receipt_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write reported on receipt_table marks this LiveData stale, which causes
              // compute to run again.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the same bound statement on each recompute. The statement is not released here,
        // because later recomputes need it.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_Id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_Id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_Id");
          final int _cursorIndexOfReceiptCode = _cursor.getColumnIndexOrThrow("receipt_Code");
          final int _cursorIndexOfReceiptDate = _cursor.getColumnIndexOrThrow("receipt_Date");
          final int _cursorIndexOfReceiptAmount = _cursor.getColumnIndexOrThrow("receipt_Amount");
          final int _cursorIndexOfReceiptMode = _cursor.getColumnIndexOrThrow("receipt_Mode");
          final int _cursorIndexOfChequeNumber = _cursor.getColumnIndexOrThrow("cheque_Number");
          final int _cursorIndexOfChequeDate = _cursor.getColumnIndexOrThrow("cheque_Date");
          final int _cursorIndexOfDdNumber = _cursor.getColumnIndexOrThrow("dd_Number");
          final int _cursorIndexOfDdDate = _cursor.getColumnIndexOrThrow("dd_Date");
          final int _cursorIndexOfReferenceCode = _cursor.getColumnIndexOrThrow("reference_Code");
          final int _cursorIndexOfPaymentDate = _cursor.getColumnIndexOrThrow("payment_Date");
          final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bank_Name");
          final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branch_Name");
          final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("student_Name");
          // getCount only sizes the list up front; rows are still added one by one below.
          final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
          // Each row becomes a new Receipt, in the payment_Date descending order set by the query.
          // No matching rows yields an empty list, not null.
          while(_cursor.moveToNext()) {
            final Receipt _item;
            _item = new Receipt();
            final Integer _tmpOrg_Id;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrg_Id = null;
            } else {
              // As in getdatabyRecipt, isNull is checked before getInt so that NULL ids stay null
              // in the Receipt.
              _tmpOrg_Id = _cursor.getInt(_cursorIndexOfOrgId);
            }
            _item.setOrg_Id(_tmpOrg_Id);
            final Integer _tmpAcademic_Id;
            if (_cursor.isNull(_cursorIndexOfAcademicId)) {
              _tmpAcademic_Id = null;
            } else {
              _tmpAcademic_Id = _cursor.getInt(_cursorIndexOfAcademicId);
            }
            _item.setAcademic_Id(_tmpAcademic_Id);
            final Integer _tmpClass_Id;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClass_Id = null;
            } else {
              _tmpClass_Id = _cursor.getInt(_cursorIndexOfClassId);
            }
            _item.setClass_Id(_tmpClass_Id);
            final Integer _tmpSection_Id;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSection_Id = null;
            } else {
              _tmpSection_Id = _cursor.getInt(_cursorIndexOfSectionId);
            }
            _item.setSection_Id(_tmpSection_Id);
            final Integer _tmpStudent_Id;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudent_Id = null;
            } else {
              _tmpStudent_Id = _cursor.getInt(_cursorIndexOfStudentId);
            }
            _item.setStudent_Id(_tmpStudent_Id);
            final Integer _tmpReceipt_Code;
            if (_cursor.isNull(_cursorIndexOfReceiptCode)) {
              _tmpReceipt_Code = null;
            } else {
              _tmpReceipt_Code = _cursor.getInt(_cursorIndexOfReceiptCode);
            }
            _item.setReceipt_Code(_tmpReceipt_Code);
            final String _tmpReceipt_Date;
            // Text fields are copied straight from getString without a null branch.
            _tmpReceipt_Date = _cursor.getString(_cursorIndexOfReceiptDate);
            _item.setReceipt_Date(_tmpReceipt_Date);
            final double _tmpReceipt_Amount;
            // The amount goes through getDouble with no null test.
            _tmpReceipt_Amount = _cursor.getDouble(_cursorIndexOfReceiptAmount);
            _item.setReceipt_Amount(_tmpReceipt_Amount);
            final Integer _tmpReceipt_Mode;
            if (_cursor.isNull(_cursorIndexOfReceiptMode)) {
              _tmpReceipt_Mode = null;
            } else {
              _tmpReceipt_Mode = _cursor.getInt(_cursorIndexOfReceiptMode);
            }
            _item.setReceipt_Mode(_tmpReceipt_Mode);
            final String _tmpCheque_Number;
            _tmpCheque_Number = _cursor.getString(_cursorIndexOfChequeNumber);
            _item.setCheque_Number(_tmpCheque_Number);
            final String _tmpCheque_Date;
            _tmpCheque_Date = _cursor.getString(_cursorIndexOfChequeDate);
            _item.setCheque_Date(_tmpCheque_Date);
            final String _tmpDd_Number;
            _tmpDd_Number = _cursor.getString(_cursorIndexOfDdNumber);
            _item.setDd_Number(_tmpDd_Number);
            final String _tmpDd_Date;
            _tmpDd_Date = _cursor.getString(_cursorIndexOfDdDate);
            _item.setDd_Date(_tmpDd_Date);
            final String _tmpReference_Code;
            _tmpReference_Code = _cursor.getString(_cursorIndexOfReferenceCode);
            _item.setReference_Code(_tmpReference_Code);
            final String _tmpPayment_Date;
            _tmpPayment_Date = _cursor.getString(_cursorIndexOfPaymentDate);
            _item.setPayment_Date(_tmpPayment_Date);
            final String _tmpBank_Name;
            _tmpBank_Name = _cursor.getString(_cursorIndexOfBankName);
            _item.setBank_Name(_tmpBank_Name);
            final String _tmpBranch_Name;
            _tmpBranch_Name = _cursor.getString(_cursorIndexOfBranchName);
            _item.setBranch_Name(_tmpBranch_Name);
            final String _tmpStudent_Name;
            _tmpStudent_Name = _cursor.getString(_cursorIndexOfStudentName);
            _item.setStudent_Name(_tmpStudent_Name);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each compute; the statement stays bound for the next
          // run.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this object is finalized, because every
      // recompute until then reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
