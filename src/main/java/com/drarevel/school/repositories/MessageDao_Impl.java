/*
 * Stores and reads Message rows in the SQLite table message_table through a Room database, mapping
 * twenty-three Message fields to columns one for one. Writes go through an insert-or-replace
 * adapter, an update adapter keyed on circular_id, and six shared statements. Each write runs in
 * its own transaction, which commits only if the statement returned without throwing. Reads come
 * in three shapes: blocking lookups that return one Message or null, LiveData views that rerun
 * their bound query whenever message_table changes, and Maybe sources that query once per
 * subscription. All reads copy cursor columns into a new Message the same way, so a column change
 * must be repeated in every mapping block and in both bind methods.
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
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.drarevel.school.modal.Message;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Silences unchecked warnings: the adapter fields below are declared with raw types but are called
 * with Message values, and Java would otherwise warn at every such call.
 */
@SuppressWarnings("unchecked")
public class MessageDao_Impl implements MessageDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker that the
   * LiveData queries subscribe to. Every adapter and shared statement in this class is created
   * against this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Message to the 23-column INSERT OR REPLACE statement. Both insert and saveAll use it,
   * so the two methods behave the same for any Message.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  /**
   * Binds a Message to the UPDATE OR REPLACE statement, which finds the row by circular_id. Only
   * update uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessage;

  /**
   * Each shared statement is compiled once and reused. acquire hands out the cached compiled
   * statement when no other caller holds it, so every acquire below is paired with a release in a
   * finally block. Without the release, the next caller would compile a fresh statement each time.
   * This one changes only status for a local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalStatus;

  /**
   * Statement for updateMessageByLocalId. It rewrites most columns of the rows that have a given
   * local_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageByLocalId;

  /**
   * Statement for deleteAll. It has no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Statement for deleteFromID. It matches on org_id, academic_id and circular_id together.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromID;

  /**
   * Statement for deleteMessageWith. It matches on circular_id and status together.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageWith;

  /**
   * Statement for deleteMessageWithStatus. It matches on status alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageWithStatus;

  /**
   * Only builds the adapters and statement holders; no SQL is compiled here. Each createQuery
   * string is compiled lazily, when its holder is first acquired, so an error in one of these
   * strings appears at the first call that uses it, not at construction.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the way a Message fills its placeholders.
    // The base adapter acquires, binds, executes and releases the compiled statement for each
    // insert.
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row would break a uniqueness constraint, such as the
        // table's key, SQLite deletes the conflicting row and inserts this one. Inserting a
        // Message that is already stored therefore overwrites every column instead of failing.
        return "INSERT OR REPLACE INTO `message_table`(`circular_id`,`class_name`,`branch_name`,`section_name`,`subject`,`date`,`file_name`,`genfile_name`,`filesize`,`fileDuration`,`message`,`status`,`org_id`,`staff_Id`,`academic_id`,`class_id`,`attachmentURL`,`local_id`,`branch_id`,`section_id`,`student_id`,`usertyeId`,`userRoleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in createQuery exactly: position 1 is
      // circular_id, position 12 is status, and position 23 is userRoleId. Reordering one side
      // without the other stores values in the wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // circularId is bound without a null branch. The String fields that follow each get a null
        // check because bindString does not accept null; a null field is written as SQL NULL
        // instead.
        stmt.bindLong(1, value.circularId);
        if (value.className == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.className);
        }
        if (value.branchName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.branchName);
        }
        if (value.sectionName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sectionName);
        }
        if (value.subject == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subject);
        }
        // date is stored from a String. Every later ORDER BY date therefore sorts whatever text
        // the caller put here, not a parsed point in time.
        if (value.date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.date);
        }
        if (value.fileName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fileName);
        }
        if (value.genFileName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.genFileName);
        }
        if (value.filesize == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.filesize);
        }
        if (value.fileDuration == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fileDuration);
        }
        if (value.message == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.message);
        }
        // From status through classId the values are bound with bindLong and have no null branch.
        // An int value such as status is widened to long.
        stmt.bindLong(12, value.status);
        stmt.bindLong(13, value.orgId);
        stmt.bindLong(14, value.staffId);
        stmt.bindLong(15, value.academicId);
        stmt.bindLong(16, value.classId);
        // attachmentURL is the only column read through a getter instead of a field. The getter is
        // called twice, once for the null test and once for the value bound.
        if (value.getAttachmentURL() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAttachmentURL());
        }
        // local_id is the string key that updateLocalStatus, updateMessageByLocalId and
        // getItemByLocalId use to find rows. A null here stores SQL NULL, and those methods can
        // never match such a row.
        if (value.localId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.localId);
        }
        // Positions 19 to 23 come after local_id because that is the order of the column list in
        // createQuery, not the order of the fields in Message.
        stmt.bindLong(19, value.branchId);
        stmt.bindLong(20, value.sectionId);
        stmt.bindLong(21, value.studentId);
        stmt.bindLong(22, value.usertyeId);
        stmt.bindLong(23, value.userRoleId);
      }
    };
    // Update adapter. handle binds the given Message and runs the UPDATE once. The table it
    // touches is message_table, so the LiveData queries below are invalidated after a change.
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // SET writes all 23 columns, circular_id included. WHERE matches the circular_id carried
        // by the Message, so the row is rewritten in place. If no row has that circular_id,
        // nothing changes. OR REPLACE makes SQLite delete any other row the new values would
        // collide with on a unique column, instead of aborting.
        return "UPDATE OR REPLACE `message_table` SET `circular_id` = ?,`class_name` = ?,`branch_name` = ?,`section_name` = ?,`subject` = ?,`date` = ?,`file_name` = ?,`genfile_name` = ?,`filesize` = ?,`fileDuration` = ?,`message` = ?,`status` = ?,`org_id` = ?,`staff_Id` = ?,`academic_id` = ?,`class_id` = ?,`attachmentURL` = ?,`local_id` = ?,`branch_id` = ?,`section_id` = ?,`student_id` = ?,`usertyeId` = ?,`userRoleId` = ? WHERE `circular_id` = ?";
      }

      // Positions 1 to 23 repeat the insert bindings one for one. Position 24 is the WHERE value.
      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.circularId);
        if (value.className == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.className);
        }
        if (value.branchName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.branchName);
        }
        if (value.sectionName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sectionName);
        }
        if (value.subject == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subject);
        }
        if (value.date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.date);
        }
        if (value.fileName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fileName);
        }
        if (value.genFileName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.genFileName);
        }
        if (value.filesize == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.filesize);
        }
        if (value.fileDuration == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fileDuration);
        }
        if (value.message == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.message);
        }
        stmt.bindLong(12, value.status);
        stmt.bindLong(13, value.orgId);
        stmt.bindLong(14, value.staffId);
        stmt.bindLong(15, value.academicId);
        stmt.bindLong(16, value.classId);
        if (value.getAttachmentURL() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAttachmentURL());
        }
        if (value.localId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.localId);
        }
        stmt.bindLong(19, value.branchId);
        stmt.bindLong(20, value.sectionId);
        stmt.bindLong(21, value.studentId);
        stmt.bindLong(22, value.usertyeId);
        stmt.bindLong(23, value.userRoleId);
        // The WHERE placeholder gets the same circularId as position 1. The update therefore
        // always targets the row that already holds this Message's circular_id and cannot move a
        // row to a new circular_id.
        stmt.bindLong(24, value.circularId);
      }
    };
    // Holder for the status-only update.
    this.__preparedStmtOfUpdateLocalStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes status and nothing else. Every row that shares the given local_id is updated.
        final String _query = "UPDATE message_table SET status =? WHERE local_id = ?";
        return _query;
      }
    };
    // Holder for the update that finds rows by local_id.
    this.__preparedStmtOfUpdateMessageByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets twenty columns from the method arguments. usertyeId, userRoleId and local_id are
        // not in the SET list, so they keep their stored values. SQLite column names are
        // case-insensitive, so section_Name and staff_id name the same columns as section_name and
        // staff_Id elsewhere. There are 21 placeholders: the twenty SET values, then local_id.
        final String _query = "UPDATE message_table SET circular_id = ?, class_name = ?, branch_name = ?, section_Name = ?, subject = ?, date = ?, file_name = ?, genfile_name =?, filesize =?, fileDuration =?, message = ?, status =?, org_id =?, staff_id =?, academic_id = ?, class_id =?, branch_id =?, section_id =?, student_id =?,attachmentURL=? WHERE local_id = ?";
        return _query;
      }
    };
    // Holder for the statement that empties the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of message_table is deleted.
        final String _query = "DELETE FROM message_table";
        return _query;
      }
    };
    // Holder for the three-column delete.
    this.__preparedStmtOfDeleteFromID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when org_id, academic_id and circular_id all match, bound in that
        // placeholder order. The extra spaces inside the text have no effect on SQLite.
        final String _query = "DELETE FROM message_table WHERE org_id=? and academic_id = ? and   circular_id = ? ";
        return _query;
      }
    };
    // Holder for the delete by circular_id and status.
    this.__preparedStmtOfDeleteMessageWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. A row with the same circular_id but a different status is
        // kept.
        final String _query = "DELETE FROM message_table WHERE circular_id = ? AND status = ?";
        return _query;
      }
    };
    // Holder for the delete by status alone.
    this.__preparedStmtOfDeleteMessageWithStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose status equals the bound value, across all org, class and staff
        // values.
        final String _query = "DELETE FROM message_table where status = ?";
        return _query;
      }
    };
  }

  /**
   * Runs one insert-or-replace inside a transaction. If the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back. After the
   * outermost transaction ends, Room checks which tables changed, and LiveData queries on
   * message_table recompute.
   */
  @Override
  public void insert(Message message) {
    // beginTransaction sits before the try, so the finally block only ends a transaction that
    // actually started.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      // Reached only when the insert returned normally. This flag decides whether endTransaction
      // commits or rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even while an exception is propagating. It commits if the success flag was set and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Same path as insert: one Message, one INSERT OR REPLACE, in its own transaction.
   */
  @Override
  public void saveAll(Message messages) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The changed-row count that handle produces is ignored. A Message whose circular_id matches no
   * row is skipped without any error or signal to the caller.
   */
  @Override
  public void update(Message message) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released after endTransaction in
   * the finally block. It goes back to its holder whether the update succeeded, matched nothing or
   * threw.
   */
  @Override
  public void updateLocalStatus(int status, String localId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // status fills the first placeholder, widened from int to long, and local_id fills the
      // second, matching 'SET status = ? WHERE local_id = ?'.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      // A null localId binds SQL NULL. 'local_id = NULL' is never true in SQL, so the call then
      // changes no rows.
      if (localId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, localId);
      }
      // executeUpdateDelete returns the number of rows changed, which is dropped here. Zero
      // matches is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalStatus.release(_stmt);
    }
  }

  /**
   * Finds rows by local_id and overwrites twenty columns from the arguments. Parameter order and
   * placeholder order differ at the end: localId comes before attachmentURL in the signature, but
   * attachmentURL fills placeholder 20 and localId fills the WHERE placeholder 21. A new argument
   * must be placed by its position in the SQL, not by its position in the signature.
   */
  @Override
  public void updateMessageByLocalId(long circularId, String className, String branchName,
      String sectionName, String subject, String date, String fileName, String genfileName,
      String filesize, String fileDuration, String message, int status, long orderId,
      long staffId, long academicId, long classId, long branchId, long sectionId,
      long studentId, String localId, String attachmentURL) {
    // Acquired outside the try for the same reason as in updateLocalStatus; released in the
    // finally block after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageByLocalId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // circularId goes into the SET list, not the WHERE. A call can therefore change a row's
      // circular_id, unlike update, which keys on it.
      _stmt.bindLong(_argIndex, circularId);
      _argIndex = 2;
      if (className == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, className);
      }
      _argIndex = 3;
      if (branchName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, branchName);
      }
      _argIndex = 4;
      if (sectionName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sectionName);
      }
      _argIndex = 5;
      if (subject == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subject);
      }
      _argIndex = 6;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      _argIndex = 7;
      if (fileName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fileName);
      }
      _argIndex = 8;
      if (genfileName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, genfileName);
      }
      _argIndex = 9;
      if (filesize == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, filesize);
      }
      _argIndex = 10;
      if (fileDuration == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fileDuration);
      }
      _argIndex = 11;
      if (message == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, message);
      }
      _argIndex = 12;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 13;
      // orderId fills placeholder 13, which is org_id in the SET list.
      _stmt.bindLong(_argIndex, orderId);
      _argIndex = 14;
      _stmt.bindLong(_argIndex, staffId);
      _argIndex = 15;
      _stmt.bindLong(_argIndex, academicId);
      _argIndex = 16;
      _stmt.bindLong(_argIndex, classId);
      // Placeholders 17 to 19 are branch_id, section_id and student_id. The SQL lists
      // attachmentURL after student_id instead of next to class_id, which is why it is bound at 20
      // below.
      _argIndex = 17;
      _stmt.bindLong(_argIndex, branchId);
      _argIndex = 18;
      _stmt.bindLong(_argIndex, sectionId);
      _argIndex = 19;
      _stmt.bindLong(_argIndex, studentId);
      _argIndex = 20;
      // attachmentURL is position 20. A null argument clears the stored URL to SQL NULL instead of
      // leaving it unchanged.
      if (attachmentURL == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, attachmentURL);
      }
      _argIndex = 21;
      // As in updateLocalStatus, a null localId matches nothing, so the whole call becomes a
      // no-op.
      if (localId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, localId);
      }
      // Every row with this local_id is rewritten. If several rows share one local_id, they all
      // end up with the same values, including circular_id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageByLocalId.release(_stmt);
    }
  }

  /**
   * Clears the table with one statement in one transaction. Active LiveData queries then
   * recompute: list queries deliver an empty list and single-row queries deliver null.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No parameters to bind, so the acquired statement is executed as is.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Arguments bind in order to org_id, academic_id and circular_id, and a row goes only when all
   * three match. Example: (5, 2, 100) deletes rows with org_id 5, academic_id 2 and circular_id
   * 100, but keeps a row with circular_id 100 under org_id 6.
   */
  @Override
  public void deleteFromID(long orderId, long academicId, long circularId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, orderId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, academicId);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, circularId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromID.release(_stmt);
    }
  }

  /**
   * circularId fills position 1 and status position 2. Example: (100, 1) removes the row with
   * circular_id 100 only while its status is 1; if it is already 2, nothing is deleted.
   */
  @Override
  public void deleteMessageWith(long circularId, int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageWith.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, circularId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, status);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageWith.release(_stmt);
    }
  }

  /**
   * The single status value is widened to long and bound at position 1. Every matching row is
   * deleted in one statement.
   */
  @Override
  public void deleteMessageWithStatus(int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageWithStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageWithStatus.release(_stmt);
    }
  }

  /**
   * Blocking read on the calling thread: it binds the id, runs the query and maps at most one row.
   * LIMIT 1 keeps the first matching row if several share a circular_id. With no ORDER BY, which
   * row comes first is left to SQLite.
   */
  @Override
  public Message getItemByCircularId(long id) {
    final String _sql = "SELECT * FROM message_table WHERE circular_id = ? LIMIT 1";
    // Takes a pooled query object sized for one argument. It must go back to the pool with
    // release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs synchronously and returns an open cursor. The try/finally that follows closes
    // it and releases the pooled query even if mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before any row is read, so the mapping does not
      // depend on the column order that SELECT * produces. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks one of these columns.
      final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
      final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
      final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
      final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
      final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
      final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
      final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
      final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
      final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
      final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
      final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
      final Message _result;
      // moveToFirst returns false on an empty result, which makes the method return null. Callers
      // must handle a missing message.
      if(_cursor.moveToFirst()) {
        _result = new Message();
        // On Android's SQLite cursor, a NULL numeric column reads as 0 through getLong or getInt,
        // while getString returns null for NULL text.
        _result.circularId = _cursor.getLong(_cursorIndexOfCircularId);
        _result.className = _cursor.getString(_cursorIndexOfClass);
        _result.branchName = _cursor.getString(_cursorIndexOfBranch);
        _result.sectionName = _cursor.getString(_cursorIndexOfSection);
        _result.subject = _cursor.getString(_cursorIndexOfSubject);
        _result.date = _cursor.getString(_cursorIndexOfDate);
        _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        _result.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
        _result.filesize = _cursor.getString(_cursorIndexOfFilesize);
        _result.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.orgId = _cursor.getLong(_cursorIndexOfOrg);
        _result.staffId = _cursor.getLong(_cursorIndexOfStaff);
        _result.academicId = _cursor.getLong(_cursorIndexOfAcademic);
        _result.classId = _cursor.getLong(_cursorIndexOfClassId);
        // attachmentURL goes through the setter, mirroring the getter used when binding.
        _result.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
        _result.localId = _cursor.getString(_cursorIndexOfLocalId);
        _result.branchId = _cursor.getLong(_cursorIndexOfBranchId);
        _result.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
        _result.studentId = _cursor.getLong(_cursorIndexOfStudentId);
        _result.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
        _result.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the query released second. Releasing the query while the
      // cursor is still open would let another caller rebind a query object that is still in use.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same single-row read as getItemByCircularId, but keyed on the local_id string. A null localid
   * binds SQL NULL, which never matches, so the method then returns null.
   */
  @Override
  public Message getItemByLocalId(String localid) {
    final String _sql = "SELECT * FROM message_table WHERE local_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
      final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
      final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
      final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
      final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
      final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
      final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
      final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
      final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
      final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
      final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
      final Message _result;
      if(_cursor.moveToFirst()) {
        _result = new Message();
        _result.circularId = _cursor.getLong(_cursorIndexOfCircularId);
        _result.className = _cursor.getString(_cursorIndexOfClass);
        _result.branchName = _cursor.getString(_cursorIndexOfBranch);
        _result.sectionName = _cursor.getString(_cursorIndexOfSection);
        _result.subject = _cursor.getString(_cursorIndexOfSubject);
        _result.date = _cursor.getString(_cursorIndexOfDate);
        _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        _result.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
        _result.filesize = _cursor.getString(_cursorIndexOfFilesize);
        _result.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.orgId = _cursor.getLong(_cursorIndexOfOrg);
        _result.staffId = _cursor.getLong(_cursorIndexOfStaff);
        _result.academicId = _cursor.getLong(_cursorIndexOfAcademic);
        _result.classId = _cursor.getLong(_cursorIndexOfClassId);
        _result.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
        _result.localId = _cursor.getString(_cursorIndexOfLocalId);
        _result.branchId = _cursor.getLong(_cursorIndexOfBranchId);
        _result.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
        _result.studentId = _cursor.getLong(_cursorIndexOfStudentId);
        _result.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
        _result.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a row up by three values at once. order, academic and circular bind to org_id,
   * academic_id and circular_id in that order, the same triple that deleteFromID matches on.
   */
  @Override
  public Message getItemByCircularId_org_id(long order, long academic,
      long circular) {
    final String _sql = "SELECT * FROM message_table WHERE org_id=? and academic_id = ? and circular_id = ? LIMIT 1";
    // The pooled query is sized for three arguments to match the three placeholders. Binding a
    // fourth position would fall outside it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order);
    _argIndex = 2;
    _statement.bindLong(_argIndex, academic);
    _argIndex = 3;
    _statement.bindLong(_argIndex, circular);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
      final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
      final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
      final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
      final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
      final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
      final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
      final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
      final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
      final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
      final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
      final Message _result;
      if(_cursor.moveToFirst()) {
        _result = new Message();
        _result.circularId = _cursor.getLong(_cursorIndexOfCircularId);
        _result.className = _cursor.getString(_cursorIndexOfClass);
        _result.branchName = _cursor.getString(_cursorIndexOfBranch);
        _result.sectionName = _cursor.getString(_cursorIndexOfSection);
        _result.subject = _cursor.getString(_cursorIndexOfSubject);
        _result.date = _cursor.getString(_cursorIndexOfDate);
        _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        _result.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
        _result.filesize = _cursor.getString(_cursorIndexOfFilesize);
        _result.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.orgId = _cursor.getLong(_cursorIndexOfOrg);
        _result.staffId = _cursor.getLong(_cursorIndexOfStaff);
        _result.academicId = _cursor.getLong(_cursorIndexOfAcademic);
        _result.classId = _cursor.getLong(_cursorIndexOfClassId);
        _result.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
        _result.localId = _cursor.getString(_cursorIndexOfLocalId);
        _result.branchId = _cursor.getLong(_cursorIndexOfBranchId);
        _result.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
        _result.studentId = _cursor.getLong(_cursorIndexOfStudentId);
        _result.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
        _result.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData instead of a result. The six arguments are bound once here, and that same
   * bound query is rerun every time the LiveData recomputes. SQLite treats class_Id, branch_Id and
   * section_Id as class_id, branch_id and section_id, because column names are case-insensitive.
   */
  @Override
  public LiveData<List<Message>> getMessagesForParentInboxBy(long order, long academic,
      long classId, long branch, long section, long student) {
    // ORDER BY date sorts the stored date values. They were bound as strings, so when they are
    // stored as text the order is by character: '9' sorts after '10'. Newest-first holds only if
    // dates are written in a form where character order matches time order.
    final String _sql = "SELECT * from message_table WHERE org_id = ? AND academic_id = ? AND class_Id = ? AND branch_Id = ? AND section_Id = ? AND student_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order);
    _argIndex = 2;
    _statement.bindLong(_argIndex, academic);
    _argIndex = 3;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, branch);
    _argIndex = 5;
    _statement.bindLong(_argIndex, section);
    _argIndex = 6;
    _statement.bindLong(_argIndex, student);
    // ComputableLiveData runs compute on a background executor when the LiveData first becomes
    // active and again after each invalidate. getLiveData returns the LiveData it feeds, so
    // callers never touch the database on the main thread.
    return new ComputableLiveData<List<Message>>() {
      // Held in a field so the observer stays strongly reachable for as long as this
      // ComputableLiveData exists. The tracker itself only keeps a weak reference.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Message> compute() {
        // Registered lazily on the first compute, not when the method is called. A LiveData that
        // is never observed never joins the tracker.
        if (_observer == null) {
          // Watches the whole table. Any insert, update or delete on message_table invalidates
          // this LiveData, even when the changed rows don't match its filter, and compute then
          // reruns the full query.
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate schedules another compute. The new list reaches observers as a fresh
              // value, not as changes to the old list.
              invalidate();
            }
          };
          // addWeakObserver lets the tracker drop this observer once the LiveData is
          // garbage-collected, so LiveData objects nobody holds stop being recomputed.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // query sits before the try: if it throws, there is no cursor to close, and the exception
        // simply leaves compute.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up again on every recompute, because each run gets a fresh cursor.
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          // The list is pre-sized to the row count. The cursor starts before the first row, so
          // moveToNext visits each row exactly once, and an empty result yields an empty list,
          // never null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            _item.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _item.className = _cursor.getString(_cursorIndexOfClass);
            _item.branchName = _cursor.getString(_cursorIndexOfBranch);
            _item.sectionName = _cursor.getString(_cursorIndexOfSection);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
            _item.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _item.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _item.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _item.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _item.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _item.classId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _item.localId = _cursor.getString(_cursorIndexOfLocalId);
            _item.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _item.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _item.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
            // Each row becomes a separate new Message. Objects from an earlier compute are never
            // reused or changed.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound query must survive for the next recompute.
          _cursor.close();
        }
      }

      // Because compute reuses the bound query, it is released only when the garbage collector
      // finalizes this object, not after each run. Until then the pooled query stays taken.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same filter as getMessagesForParentInboxBy, with LIMIT 1 added. The LiveData carries the first
   * row of the date-descending order, or null when no row matches.
   */
  @Override
  public LiveData<Message> getMessagesForParentInboxLastDate(long order,
      long academic, long classId, long branch, long section, long student) {
    // Placeholders are bound in order to org_id, academic_id, class_Id, branch_Id, section_Id and
    // student_id. All six must match for a row to be a candidate.
    final String _sql = "SELECT * from message_table WHERE org_id = ? AND academic_id = ? AND class_Id = ? AND branch_Id = ? AND section_Id = ? AND student_id = ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order);
    _argIndex = 2;
    _statement.bindLong(_argIndex, academic);
    _argIndex = 3;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, branch);
    _argIndex = 5;
    _statement.bindLong(_argIndex, section);
    _argIndex = 6;
    _statement.bindLong(_argIndex, student);
    return new ComputableLiveData<Message>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Message compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final Message _result;
          // When no row matches, compute returns null, and observers receive null as an ordinary
          // update. This also happens after a delete removes the last matching row.
          if(_cursor.moveToFirst()) {
            _result = new Message();
            _result.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _result.className = _cursor.getString(_cursorIndexOfClass);
            _result.branchName = _cursor.getString(_cursorIndexOfBranch);
            _result.sectionName = _cursor.getString(_cursorIndexOfSection);
            _result.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.date = _cursor.getString(_cursorIndexOfDate);
            _result.fileName = _cursor.getString(_cursorIndexOfFileName);
            _result.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _result.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _result.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _result.message = _cursor.getString(_cursorIndexOfMessage);
            _result.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _result.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _result.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _result.classId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _result.localId = _cursor.getString(_cursorIndexOfLocalId);
            _result.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _result.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _result.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _result.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _result.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Filters on staff_id alone, with no org or academic restriction. The int argument is widened to
   * long when bound.
   */
  @Override
  public LiveData<List<Message>> getByStaffId(int staffId) {
    // Rows come newest date first under the text-ordering caveat noted for the parent inbox query.
    final String _sql = "SELECT * FROM message_table WHERE staff_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staffId);
    return new ComputableLiveData<List<Message>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Message> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            _item.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _item.className = _cursor.getString(_cursorIndexOfClass);
            _item.branchName = _cursor.getString(_cursorIndexOfBranch);
            _item.sectionName = _cursor.getString(_cursorIndexOfSection);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
            _item.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _item.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _item.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _item.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _item.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _item.classId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _item.localId = _cursor.getString(_cursorIndexOfLocalId);
            _item.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _item.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _item.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs the same SQL as getByClassId: rows whose class_id equals the int argument, newest date
   * first.
   */
  @Override
  public LiveData<List<Message>> getAllStaffIdData(int staffId) {
    final String _sql = "SELECT * FROM message_table WHERE class_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staffId);
    return new ComputableLiveData<List<Message>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Message> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            _item.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _item.className = _cursor.getString(_cursorIndexOfClass);
            _item.branchName = _cursor.getString(_cursorIndexOfBranch);
            _item.sectionName = _cursor.getString(_cursorIndexOfSection);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
            _item.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _item.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _item.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _item.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _item.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _item.classId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _item.localId = _cursor.getString(_cursorIndexOfLocalId);
            _item.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _item.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _item.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Sorts by circular_Id descending instead of by date, unlike the other list queries. circular_id
   * is written with bindLong, so the order is numeric: 120 comes before 95, whatever their date
   * strings say.
   */
  @Override
  public LiveData<List<Message>> getStaffInboxBy(long order, long academic,
      long staff) {
    // Bound in order: order to org_id, academic to academic_id, staff to staff_id.
    final String _sql = "SELECT * from message_table WHERE org_id = ? AND academic_id = ? AND staff_id = ? ORDER BY circular_Id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order);
    _argIndex = 2;
    _statement.bindLong(_argIndex, academic);
    _argIndex = 3;
    _statement.bindLong(_argIndex, staff);
    return new ComputableLiveData<List<Message>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Message> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            _item.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _item.className = _cursor.getString(_cursorIndexOfClass);
            _item.branchName = _cursor.getString(_cursorIndexOfBranch);
            _item.sectionName = _cursor.getString(_cursorIndexOfSection);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
            _item.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _item.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _item.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _item.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _item.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _item.classId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _item.localId = _cursor.getString(_cursorIndexOfLocalId);
            _item.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _item.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _item.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Uses the same three-column filter as getStaffInboxBy but sorts by date with LIMIT 1. Its
   * single row can therefore differ from the first item of getStaffInboxBy when ids and dates
   * don't rise together.
   */
  @Override
  public LiveData<Message> getLastDateStaffLoginStaff(long order,
      long academic, long staffId) {
    final String _sql = "SELECT * from message_table WHERE org_id = ? AND academic_id = ? AND staff_id = ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order);
    _argIndex = 2;
    _statement.bindLong(_argIndex, academic);
    _argIndex = 3;
    _statement.bindLong(_argIndex, staffId);
    return new ComputableLiveData<Message>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Message compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final Message _result;
          if(_cursor.moveToFirst()) {
            _result = new Message();
            _result.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _result.className = _cursor.getString(_cursorIndexOfClass);
            _result.branchName = _cursor.getString(_cursorIndexOfBranch);
            _result.sectionName = _cursor.getString(_cursorIndexOfSection);
            _result.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.date = _cursor.getString(_cursorIndexOfDate);
            _result.fileName = _cursor.getString(_cursorIndexOfFileName);
            _result.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _result.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _result.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _result.message = _cursor.getString(_cursorIndexOfMessage);
            _result.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _result.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _result.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _result.classId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _result.localId = _cursor.getString(_cursorIndexOfLocalId);
            _result.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _result.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _result.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _result.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _result.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Rows whose class_id equals the int argument, newest date first. Any change anywhere in
   * message_table recomputes it.
   */
  @Override
  public LiveData<List<Message>> getByClassId(int classId) {
    final String _sql = "SELECT * FROM message_table WHERE class_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    return new ComputableLiveData<List<Message>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Message> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            _item.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _item.className = _cursor.getString(_cursorIndexOfClass);
            _item.branchName = _cursor.getString(_cursorIndexOfBranch);
            _item.sectionName = _cursor.getString(_cursorIndexOfSection);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
            _item.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _item.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _item.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _item.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _item.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _item.classId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _item.localId = _cursor.getString(_cursorIndexOfLocalId);
            _item.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _item.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _item.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The single newest-dated row for a class_id, as a LiveData. The value is null when the class
   * has no rows.
   */
  @Override
  public LiveData<Message> getLastDateSync(int classId) {
    final String _sql = "SELECT * FROM message_table WHERE class_id = ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    return new ComputableLiveData<Message>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Message compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final Message _result;
          if(_cursor.moveToFirst()) {
            _result = new Message();
            _result.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _result.className = _cursor.getString(_cursorIndexOfClass);
            _result.branchName = _cursor.getString(_cursorIndexOfBranch);
            _result.sectionName = _cursor.getString(_cursorIndexOfSection);
            _result.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.date = _cursor.getString(_cursorIndexOfDate);
            _result.fileName = _cursor.getString(_cursorIndexOfFileName);
            _result.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _result.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _result.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _result.message = _cursor.getString(_cursorIndexOfMessage);
            _result.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _result.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _result.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _result.classId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _result.localId = _cursor.getString(_cursorIndexOfLocalId);
            _result.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _result.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _result.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _result.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _result.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Like getLastDateSync, but filters on staff_Id with a long argument. It yields null when that
   * staff value has no rows.
   */
  @Override
  public LiveData<Message> getLastDateSyncStaff(long staffId) {
    final String _sql = "SELECT * FROM message_table WHERE staff_Id = ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staffId);
    return new ComputableLiveData<Message>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Message compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final Message _result;
          if(_cursor.moveToFirst()) {
            _result = new Message();
            _result.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _result.className = _cursor.getString(_cursorIndexOfClass);
            _result.branchName = _cursor.getString(_cursorIndexOfBranch);
            _result.sectionName = _cursor.getString(_cursorIndexOfSection);
            _result.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.date = _cursor.getString(_cursorIndexOfDate);
            _result.fileName = _cursor.getString(_cursorIndexOfFileName);
            _result.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _result.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _result.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _result.message = _cursor.getString(_cursorIndexOfMessage);
            _result.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _result.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _result.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _result.classId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _result.localId = _cursor.getString(_cursorIndexOfLocalId);
            _result.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _result.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _result.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _result.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _result.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the same rows as getByStaffId: staff_Id equal to the int argument, newest date first.
   */
  @Override
  public LiveData<List<Message>> getAllClassIdData(int staffId) {
    final String _sql = "SELECT * FROM message_table WHERE staff_Id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staffId);
    return new ComputableLiveData<List<Message>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Message> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            _item.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _item.className = _cursor.getString(_cursorIndexOfClass);
            _item.branchName = _cursor.getString(_cursorIndexOfBranch);
            _item.sectionName = _cursor.getString(_cursorIndexOfSection);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
            _item.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _item.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _item.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _item.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _item.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _item.classId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _item.localId = _cursor.getString(_cursorIndexOfLocalId);
            _item.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _item.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _item.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same SQL as getLastDateSync, but takes a long, so values beyond int range can be bound
   * directly.
   */
  @Override
  public LiveData<Message> getLastDateStaffLogin(long classId) {
    final String _sql = "SELECT * FROM message_table WHERE class_id = ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    return new ComputableLiveData<Message>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Message compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final Message _result;
          if(_cursor.moveToFirst()) {
            _result = new Message();
            _result.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _result.className = _cursor.getString(_cursorIndexOfClass);
            _result.branchName = _cursor.getString(_cursorIndexOfBranch);
            _result.sectionName = _cursor.getString(_cursorIndexOfSection);
            _result.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.date = _cursor.getString(_cursorIndexOfDate);
            _result.fileName = _cursor.getString(_cursorIndexOfFileName);
            _result.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _result.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _result.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _result.message = _cursor.getString(_cursorIndexOfMessage);
            _result.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _result.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _result.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _result.classId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _result.localId = _cursor.getString(_cursorIndexOfLocalId);
            _result.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _result.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _result.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _result.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _result.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The SQL is built on each call because the number of placeholders depends on the array length.
   * For {3, 7, 9} it becomes '... WHERE class_id IN(?,?,?) ORDER BY date DESC ', and positions 1
   * to 3 receive 3, 7 and 9.
   */
  @Override
  public LiveData<List<Message>> findByIds(int[] classIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM message_table WHERE class_id IN(");
    // A null array throws NullPointerException here, before any pooled query is taken, so nothing
    // needs releasing.
    final int _inputSize = classIds.length;
    // Writes one question mark per element, separated by commas. An empty array writes none,
    // giving IN(), which SQLite accepts and treats as matching no row, so the LiveData delivers an
    // empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY date DESC ");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the list, so the argument count is just the array length. A
    // very long array can exceed SQLite's limit on bound parameters, and the query then fails when
    // it runs.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at position 1 because SQLite parameter positions are 1-based. Each int is
    // widened to long, and duplicate ids simply repeat a value inside IN without duplicating rows.
    for (int _item : classIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return new ComputableLiveData<List<Message>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Message> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item_1;
            _item_1 = new Message();
            _item_1.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _item_1.className = _cursor.getString(_cursorIndexOfClass);
            _item_1.branchName = _cursor.getString(_cursorIndexOfBranch);
            _item_1.sectionName = _cursor.getString(_cursorIndexOfSection);
            _item_1.subject = _cursor.getString(_cursorIndexOfSubject);
            _item_1.date = _cursor.getString(_cursorIndexOfDate);
            _item_1.fileName = _cursor.getString(_cursorIndexOfFileName);
            _item_1.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _item_1.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _item_1.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _item_1.message = _cursor.getString(_cursorIndexOfMessage);
            _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _item_1.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _item_1.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _item_1.classId = _cursor.getLong(_cursorIndexOfClassId);
            _item_1.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _item_1.localId = _cursor.getString(_cursorIndexOfLocalId);
            _item_1.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _item_1.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _item_1.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item_1.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _item_1.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same construction as findByIds, applied to staff_id. The SQL differs only by a missing
   * trailing space, which SQLite ignores.
   */
  @Override
  public LiveData<List<Message>> findByStaffIds(int[] id) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM message_table WHERE staff_id IN(");
    final int _inputSize = id.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY date DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to the exact placeholder count. It is released in finalize, like
    // the other LiveData queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : id) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return new ComputableLiveData<List<Message>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Message> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("message_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item_1;
            _item_1 = new Message();
            _item_1.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _item_1.className = _cursor.getString(_cursorIndexOfClass);
            _item_1.branchName = _cursor.getString(_cursorIndexOfBranch);
            _item_1.sectionName = _cursor.getString(_cursorIndexOfSection);
            _item_1.subject = _cursor.getString(_cursorIndexOfSubject);
            _item_1.date = _cursor.getString(_cursorIndexOfDate);
            _item_1.fileName = _cursor.getString(_cursorIndexOfFileName);
            _item_1.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _item_1.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _item_1.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _item_1.message = _cursor.getString(_cursorIndexOfMessage);
            _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _item_1.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _item_1.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _item_1.classId = _cursor.getLong(_cursorIndexOfClassId);
            _item_1.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _item_1.localId = _cursor.getString(_cursorIndexOfLocalId);
            _item_1.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _item_1.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _item_1.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item_1.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _item_1.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns a Maybe whose query runs only when it is subscribed to, on the subscribing thread, and
   * again for every subscription. Table changes do not cause new emissions. The callable always
   * returns a list, so the Maybe emits success with a possibly empty list instead of completing
   * empty; a query failure becomes onError.
   */
  @Override
  public Maybe<List<Message>> getParentMessagesWithStatus(int status) {
    // Sorts oldest date first, the reverse of the LiveData queries. class_id IS NOT NULL drops
    // rows whose class_id is SQL NULL.
    final String _sql = "SELECT * FROM message_table WHERE status = ? AND class_id IS NOT NULL ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    // fromCallable defers all work until subscription. Creating the Maybe only binds the status
    // argument.
    return Maybe.fromCallable(new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // Each run opens a new cursor on the same bound query. The cursor is closed in finally
        // before the list is handed downstream.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          // The list is sized from the cursor count and filled in cursor order, which preserves
          // the ascending date order.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            _item.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _item.className = _cursor.getString(_cursorIndexOfClass);
            _item.branchName = _cursor.getString(_cursorIndexOfBranch);
            _item.sectionName = _cursor.getString(_cursorIndexOfSection);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
            _item.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _item.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _item.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _item.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _item.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _item.classId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _item.localId = _cursor.getString(_cursorIndexOfLocalId);
            _item.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _item.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _item.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when the garbage collector finalizes the callable. Until
      // then, repeated subscriptions reuse the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same behaviour as getParentMessagesWithStatus, but requires staff_id to be non-NULL instead of
   * class_id. A row with both set can appear in both results.
   */
  @Override
  public Maybe<List<Message>> getStaffMessagesWithStatus(int status) {
    // The status argument is the only parameter. Rows come back oldest date first.
    final String _sql = "SELECT * FROM message_table WHERE status = ? AND staff_id IS NOT NULL ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    return Maybe.fromCallable(new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // Runs synchronously inside call. Thread choice rests entirely with the subscriber's
        // scheduler.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCircularId = _cursor.getColumnIndexOrThrow("circular_id");
          final int _cursorIndexOfClass = _cursor.getColumnIndexOrThrow("class_name");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch_name");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section_name");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFileName = _cursor.getColumnIndexOrThrow("genfile_name");
          final int _cursorIndexOfFilesize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org_id");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff_Id");
          final int _cursorIndexOfAcademic = _cursor.getColumnIndexOrThrow("academic_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_id");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_id");
          final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
          final int _cursorIndexOfUsertyeId = _cursor.getColumnIndexOrThrow("usertyeId");
          final int _cursorIndexOfUserRoleId = _cursor.getColumnIndexOrThrow("userRoleId");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            _item.circularId = _cursor.getLong(_cursorIndexOfCircularId);
            _item.className = _cursor.getString(_cursorIndexOfClass);
            _item.branchName = _cursor.getString(_cursorIndexOfBranch);
            _item.sectionName = _cursor.getString(_cursorIndexOfSection);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
            _item.genFileName = _cursor.getString(_cursorIndexOfGenFileName);
            _item.filesize = _cursor.getString(_cursorIndexOfFilesize);
            _item.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.orgId = _cursor.getLong(_cursorIndexOfOrg);
            _item.staffId = _cursor.getLong(_cursorIndexOfStaff);
            _item.academicId = _cursor.getLong(_cursorIndexOfAcademic);
            _item.classId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setAttachmentURL(_cursor.getString(_cursorIndexOfAttachmentURL));
            _item.localId = _cursor.getString(_cursorIndexOfLocalId);
            _item.branchId = _cursor.getLong(_cursorIndexOfBranchId);
            _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _item.studentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.usertyeId = _cursor.getLong(_cursorIndexOfUsertyeId);
            _item.userRoleId = _cursor.getLong(_cursorIndexOfUserRoleId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is garbage-collected, as in
      // getParentMessagesWithStatus.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
