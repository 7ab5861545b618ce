/*
 * Stores and reads rows of the parent_assignment table through Room, mapping each row to a
 * ParentAssignmentData object with twenty-three columns. The constructor builds four reusable
 * writers over the shared RoomDatabase: an insert-or-replace adapter, an update adapter keyed on
 * assignment_Id, and two delete statements. insert, update, deleteAll and deleteFromID each run
 * one of these writers inside its own transaction. getItem and getItemOrg query synchronously and
 * return one object or null, while getLastDateAssignment and getParentAssignmentsBy return
 * LiveData that re-runs its query whenever the table is invalidated. Every reader maps the same
 * columns by name, so the column lists in the SQL strings, the bind indices and the cursor reads
 * must change together.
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

import com.drarevel.school.modal.ParentAssignmentData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the DAO contract over one RoomDatabase instance; all statements, queries and
 * invalidation observers created here belong to that database.
 */
public class ParentAssignmentDao_Impl implements ParentAssignmentDao {
  /**
   * Supplies transactions, query execution and the invalidation tracker; every method below goes
   * through it.
   */
  private final RoomDatabase db;

  /**
   * Compiled insert-or-replace writer reused across insert calls; its bind order must match the
   * column list in its query.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Writer for the UPDATE statement that locates rows by assignment_Id; update drives it through
   * handle.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Shared statement that empties the table; it is acquired and released around each deleteAll
   * call.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Shared statement for the three-key delete; its three placeholders are rebound on every
   * deleteFromID call.
   */
  private final SharedSQLiteStatement deleteFromIdStatement;

  /**
   * Only builds the writer objects; none of them touches the database until a DAO method runs.
   */
  public ParentAssignmentDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<ParentAssignmentData>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite drop any existing row that would break a primary-key or unique
        // constraint and then store the new one, so inserting the same key twice leaves one row
        // with the later values instead of failing. The 23 placeholders map one-to-one, in order,
        // to the bind calls below.
        return "INSERT OR REPLACE INTO `parent_assignment`(`org_Id`,`academic_Id`,`class_Id`,`section_Id`,`assignment_Id`,`subject`,`is_attachment`,`file_name`,`gen_filename`,`assignment_Date`,`submission_Date`,`read_flag`,`star_flag`,`class_Name`,`section_Name`,`message`,`chapter_Name`,`subChapter_Name`,`fileDuration`,`file_Size`,`branch_id`,`attachmentURL`,`student_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParentAssignmentData value) {
        // Numeric fields are always bound with bindLong, so their columns never receive NULL from
        // this path.
        stmt.bindLong(1, value.org_Id);
        stmt.bindLong(2, value.academic_Id);
        stmt.bindLong(3, value.class_Id);
        stmt.bindLong(4, value.section_Id);
        stmt.bindLong(5, value.assignment_Id);
        // Text fields are checked for null first because bindString rejects a null value by
        // throwing IllegalArgumentException; a null field is written as SQL NULL instead.
        if (value.subject == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.subject);
        }
        stmt.bindLong(7, value.is_attachment);
        if (value.file_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.file_name);
        }
        if (value.gen_filename == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.gen_filename);
        }
        if (value.assignment_Date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.assignment_Date);
        }
        if (value.submission_Date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.submission_Date);
        }
        stmt.bindLong(12, value.read_flag);
        stmt.bindLong(13, value.star_flag);
        if (value.class_Name == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.class_Name);
        }
        if (value.section_Name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.section_Name);
        }
        if (value.message == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.message);
        }
        if (value.chapter_Name == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.chapter_Name);
        }
        if (value.subChapter_Name == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.subChapter_Name);
        }
        if (value.fileDuration == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.fileDuration);
        }
        if (value.file_Size == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.file_Size);
        }
        // The Java field branchId feeds column branch_id, and studentId feeds student_id at slot
        // 23, so field and column names differ here; renaming either side must keep this pairing
        // in the writers and in every reader.
        stmt.bindLong(21, value.branchId);
        if (value.attachmentURL == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.attachmentURL);
        }
        // Last slot; the bind calls must stay equal in number and order to the 23 placeholders in
        // createQuery.
        stmt.bindLong(23, value.studentId);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ParentAssignmentData>(db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including assignment_Id itself, for all rows whose
        // assignment_Id equals the object's; org and academic ids take no part in the match. OR
        // REPLACE lets SQLite delete another row that the new values would collide with on a
        // unique key instead of aborting the update.
        return "UPDATE OR REPLACE `parent_assignment` SET `org_Id` = ?,`academic_Id` = ?,`class_Id` = ?,`section_Id` = ?,`assignment_Id` = ?,`subject` = ?,`is_attachment` = ?,`file_name` = ?,`gen_filename` = ?,`assignment_Date` = ?,`submission_Date` = ?,`read_flag` = ?,`star_flag` = ?,`class_Name` = ?,`section_Name` = ?,`message` = ?,`chapter_Name` = ?,`subChapter_Name` = ?,`fileDuration` = ?,`file_Size` = ?,`branch_id` = ?,`attachmentURL` = ?,`student_id` = ? WHERE `assignment_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParentAssignmentData value) {
        // Slots 1 to 23 repeat the insert binding exactly; only the extra WHERE slot at 24
        // differs.
        stmt.bindLong(1, value.org_Id);
        stmt.bindLong(2, value.academic_Id);
        stmt.bindLong(3, value.class_Id);
        stmt.bindLong(4, value.section_Id);
        stmt.bindLong(5, value.assignment_Id);
        if (value.subject == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.subject);
        }
        stmt.bindLong(7, value.is_attachment);
        if (value.file_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.file_name);
        }
        if (value.gen_filename == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.gen_filename);
        }
        if (value.assignment_Date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.assignment_Date);
        }
        if (value.submission_Date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.submission_Date);
        }
        stmt.bindLong(12, value.read_flag);
        stmt.bindLong(13, value.star_flag);
        if (value.class_Name == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.class_Name);
        }
        if (value.section_Name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.section_Name);
        }
        if (value.message == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.message);
        }
        if (value.chapter_Name == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.chapter_Name);
        }
        if (value.subChapter_Name == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.subChapter_Name);
        }
        if (value.fileDuration == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.fileDuration);
        }
        if (value.file_Size == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.file_Size);
        }
        stmt.bindLong(21, value.branchId);
        if (value.attachmentURL == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.attachmentURL);
        }
        stmt.bindLong(23, value.studentId);
        // Slot 24 reuses the assignment_Id already bound at slot 5, so for an object with
        // assignment_Id 57 both the SET and the WHERE carry 57; the id of a stored row therefore
        // cannot be changed through update.
        stmt.bindLong(24, value.assignment_Id);
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row for every org, class and student is removed.
        final String _query = "DELETE FROM parent_assignment";
        return _query;
      }
    };
    this.deleteFromIdStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Column names appear in lower case here; SQLite matches identifiers case-insensitively,
        // so they resolve to org_Id and academic_Id. Only rows matching all three values are
        // removed.
        final String _query = "DELETE FROM parent_assignment WHERE org_id=? and academic_id = ? and   assignment_Id = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(ParentAssignmentData data) {
    // The adapter runs inside an explicit transaction; if insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the write back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(data);
      db.setTransactionSuccessful();
    } finally {
      // Placing endTransaction in finally means the transaction begun above ends even on failure,
      // rather than staying open on this thread.
      db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert, but against the UPDATE writer.
   */
  @Override
  public void update(ParentAssignmentData data) {
    db.beginTransaction();
    try {
      // handle binds the object and executes the UPDATE; when no row has its assignment_Id,
      // nothing changes and no error is raised.
      updateAdapter.handle(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts; while it is held, another acquire
    // receives a separately compiled statement rather than this one.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Releasing returns the shared statement for reuse; this happens after endTransaction, so
      // the statement is not handed out while this transaction is still open.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteFromID(long org_id, long academic_id, long assignment_Id) {
    final SupportSQLiteStatement _stmt = deleteFromIdStatement.acquire();
    db.beginTransaction();
    try {
      // Arguments bind in placeholder order; deleteFromID(3, 12, 57) puts 3 in slot 1, 12 in slot
      // 2 and 57 in slot 3, so a row with org 3, academic 12 and assignment 57 is deleted, while a
      // row with assignment 57 under org 4 stays.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, org_id);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, academic_id);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, assignment_Id);
      // The row count returned by executeUpdateDelete is discarded, so deleting ids that do not
      // exist completes silently.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteFromIdStatement.release(_stmt);
    }
  }

  @Override
  public ParentAssignmentData getItem(long assignment_Id) {
    // The match is on assignment_Id only, with no ORDER BY, so when the same id exists under
    // several orgs or years, LIMIT 1 returns whichever matching row SQLite yields first;
    // getItemOrg narrows the match by org and academic ids.
    final String _sql = "SELECT * FROM parent_assignment WHERE assignment_Id = ? LIMIT 1";
    // Takes a pooled query object with one argument slot; it must be released only after the
    // cursor is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignment_Id);
    // Runs on the calling thread and blocks until the cursor is returned.
    final Cursor _cursor = db.query(_statement);
    try {
      // Indices are looked up by column name, not position, so they survive column reordering in
      // the table; getColumnIndexOrThrow throws IllegalArgumentException if any named column is
      // missing from the result.
      final int _cursorIndexOforg_Id = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfacademic_Id = _cursor.getColumnIndexOrThrow("academic_Id");
      final int _cursorIndexOfclass_Id = _cursor.getColumnIndexOrThrow("class_Id");
      final int _cursorIndexOfsection_Id = _cursor.getColumnIndexOrThrow("section_Id");
      final int _cursorIndexOfassignment_Id = _cursor.getColumnIndexOrThrow("assignment_Id");
      final int _cursorIndexOfsubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfisAttachment = _cursor.getColumnIndexOrThrow("is_attachment");
      final int _cursorIndexOffileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfgenFilename = _cursor.getColumnIndexOrThrow("gen_filename");
      final int _cursorIndexOfassignmentDate = _cursor.getColumnIndexOrThrow("assignment_Date");
      final int _cursorIndexOfsubmissionDate = _cursor.getColumnIndexOrThrow("submission_Date");
      final int _cursorIndexOfreadFlag = _cursor.getColumnIndexOrThrow("read_flag");
      final int _cursorIndexOfstarFlag = _cursor.getColumnIndexOrThrow("star_flag");
      final int _cursorIndexOfclassName = _cursor.getColumnIndexOrThrow("class_Name");
      final int _cursorIndexOfsectionName = _cursor.getColumnIndexOrThrow("section_Name");
      final int _cursorIndexOfmessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_Name");
      final int _cursorIndexOfSubChapterName = _cursor.getColumnIndexOrThrow("subChapter_Name");
      final int _cursorIndexOffileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
      final int _cursorIndexOffileSize = _cursor.getColumnIndexOrThrow("file_Size");
      final int _cursorIndexOfbranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfattachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
      final int _cursorIndexOfstudentId = _cursor.getColumnIndexOrThrow("student_id");
      final ParentAssignmentData _result;
      // moveToFirst returns false for an empty result, which becomes a null return rather than an
      // exception; callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new ParentAssignmentData();
        _result.org_Id = _cursor.getLong(_cursorIndexOforg_Id);
        _result.academic_Id = _cursor.getLong(_cursorIndexOfacademic_Id);
        _result.class_Id = _cursor.getLong(_cursorIndexOfclass_Id);
        _result.section_Id = _cursor.getLong(_cursorIndexOfsection_Id);
        _result.assignment_Id = _cursor.getLong(_cursorIndexOfassignment_Id);
        _result.subject = _cursor.getString(_cursorIndexOfsubject);
        _result.is_attachment = _cursor.getLong(_cursorIndexOfisAttachment);
        _result.file_name = _cursor.getString(_cursorIndexOffileName);
        _result.gen_filename = _cursor.getString(_cursorIndexOfgenFilename);
        _result.assignment_Date = _cursor.getString(_cursorIndexOfassignmentDate);
        _result.submission_Date = _cursor.getString(_cursorIndexOfsubmissionDate);
        _result.read_flag = _cursor.getInt(_cursorIndexOfreadFlag);
        _result.star_flag = _cursor.getInt(_cursorIndexOfstarFlag);
        _result.class_Name = _cursor.getString(_cursorIndexOfclassName);
        _result.section_Name = _cursor.getString(_cursorIndexOfsectionName);
        _result.message = _cursor.getString(_cursorIndexOfmessage);
        _result.chapter_Name = _cursor.getString(_cursorIndexOfChapterName);
        _result.subChapter_Name = _cursor.getString(_cursorIndexOfSubChapterName);
        _result.fileDuration = _cursor.getString(_cursorIndexOffileDuration);
        _result.file_Size = _cursor.getString(_cursorIndexOffileSize);
        _result.branchId = _cursor.getLong(_cursorIndexOfbranchId);
        _result.attachmentURL = _cursor.getString(_cursorIndexOfattachmentURL);
        _result.studentId = _cursor.getLong(_cursorIndexOfstudentId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even when
      // mapping throws; once released, the query object may be handed to another caller, so
      // nothing may touch it afterward.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ParentAssignmentData> getLastDateAssignment(long org_Id, long academic_Id,
      long class_Id, long branch_id, long section_Id, long student_Id) {
    // Despite the method name, the row is chosen by the highest assignment_Id, not by any date
    // column: if matching rows have assignment_Id 40, 41 and 57, the LiveData carries the row with
    // 57, or null when nothing matches.
    final String _sql = "SELECT * from parent_assignment WHERE org_Id = ? AND academic_Id = ? AND class_Id = ? AND branch_id = ? AND section_Id = ? AND student_id = ? ORDER BY assignment_Id DESC LIMIT 1";
    // The six arguments are bound once here and reused by every recomputation, so a returned
    // LiveData always filters on the same values; a different student or class needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, org_Id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, academic_Id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, class_Id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, branch_id);
    _argIndex = 5;
    _statement.bindLong(_argIndex, section_Id);
    _argIndex = 6;
    _statement.bindLong(_argIndex, student_Id);
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active
    // and again after each invalidate, then posts the result to observers.
    return new ComputableLiveData<ParentAssignmentData>() {
      // Held as a field so the weakly registered observer stays reachable for exactly as long as
      // this computable object does.
      private InvalidationTracker.Observer _observer;

      @Override
      protected ParentAssignmentData compute() {
        // Registration happens lazily on the first compute and only once; later runs find the
        // field set and skip it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("parent_assignment") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any committed write to parent_assignment marks the data stale and schedules a
              // fresh compute, even a write that touches rows outside this filter.
              invalidate();
            }
          };
          // With a weak registration, the tracker can drop the observer once this LiveData is no
          // longer referenced, so an abandoned LiveData is not kept alive by the tracker.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement is executed on each compute; only the cursor is created and
        // closed per run.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOforg_Id = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfacademic_Id = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfclass_Id = _cursor.getColumnIndexOrThrow("class_Id");
          final int _cursorIndexOfsection_Id = _cursor.getColumnIndexOrThrow("section_Id");
          final int _cursorIndexOfassignment_Id = _cursor.getColumnIndexOrThrow("assignment_Id");
          final int _cursorIndexOfsubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfisAttachment = _cursor.getColumnIndexOrThrow("is_attachment");
          final int _cursorIndexOffileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfgenFilename = _cursor.getColumnIndexOrThrow("gen_filename");
          final int _cursorIndexOfassignmentDate = _cursor.getColumnIndexOrThrow("assignment_Date");
          final int _cursorIndexOfsubmissionDate = _cursor.getColumnIndexOrThrow("submission_Date");
          final int _cursorIndexOfreadFlag = _cursor.getColumnIndexOrThrow("read_flag");
          final int _cursorIndexOfstarFlag = _cursor.getColumnIndexOrThrow("star_flag");
          final int _cursorIndexOfclassName = _cursor.getColumnIndexOrThrow("class_Name");
          final int _cursorIndexOfsectionName = _cursor.getColumnIndexOrThrow("section_Name");
          final int _cursorIndexOfmessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_Name");
          final int _cursorIndexOfSubChapterName = _cursor.getColumnIndexOrThrow("subChapter_Name");
          final int _cursorIndexOffileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOffileSize = _cursor.getColumnIndexOrThrow("file_Size");
          final int _cursorIndexOfbranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfattachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfstudentId = _cursor.getColumnIndexOrThrow("student_id");
          final ParentAssignmentData _result;
          // As in getItem, an empty result maps to null, so the LiveData can emit null whenever
          // the last matching row is deleted.
          if(_cursor.moveToFirst()) {
            _result = new ParentAssignmentData();
            _result.org_Id = _cursor.getLong(_cursorIndexOforg_Id);
            _result.academic_Id = _cursor.getLong(_cursorIndexOfacademic_Id);
            _result.class_Id = _cursor.getLong(_cursorIndexOfclass_Id);
            _result.section_Id = _cursor.getLong(_cursorIndexOfsection_Id);
            _result.assignment_Id = _cursor.getLong(_cursorIndexOfassignment_Id);
            _result.subject = _cursor.getString(_cursorIndexOfsubject);
            _result.is_attachment = _cursor.getLong(_cursorIndexOfisAttachment);
            _result.file_name = _cursor.getString(_cursorIndexOffileName);
            _result.gen_filename = _cursor.getString(_cursorIndexOfgenFilename);
            _result.assignment_Date = _cursor.getString(_cursorIndexOfassignmentDate);
            _result.submission_Date = _cursor.getString(_cursorIndexOfsubmissionDate);
            _result.read_flag = _cursor.getInt(_cursorIndexOfreadFlag);
            _result.star_flag = _cursor.getInt(_cursorIndexOfstarFlag);
            _result.class_Name = _cursor.getString(_cursorIndexOfclassName);
            _result.section_Name = _cursor.getString(_cursorIndexOfsectionName);
            _result.message = _cursor.getString(_cursorIndexOfmessage);
            _result.chapter_Name = _cursor.getString(_cursorIndexOfChapterName);
            _result.subChapter_Name = _cursor.getString(_cursorIndexOfSubChapterName);
            _result.fileDuration = _cursor.getString(_cursorIndexOffileDuration);
            _result.file_Size = _cursor.getString(_cursorIndexOffileSize);
            _result.branchId = _cursor.getLong(_cursorIndexOfbranchId);
            _result.attachmentURL = _cursor.getString(_cursorIndexOfattachmentURL);
            _result.studentId = _cursor.getLong(_cursorIndexOfstudentId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when the computable is garbage collected, because every
      // recompute still needs its bindings; releasing it at the end of compute would return it to
      // the pool while this LiveData can still run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ParentAssignmentData>> getParentAssignmentsBy(long org_Id, long academic_Id,
      long class_Id, long branch_id, long section_Id, long student_Id) {
    // Same six-column filter as getLastDateAssignment but without LIMIT, so all matches come back
    // newest assignment_Id first; ids 40, 57 and 41 arrive as 57, 41, 40.
    final String _sql = "SELECT * from parent_assignment WHERE org_Id = ? AND academic_Id = ? AND class_Id = ? AND branch_id = ? AND section_Id = ? AND student_id = ? ORDER BY assignment_Id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, org_Id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, academic_Id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, class_Id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, branch_id);
    _argIndex = 5;
    _statement.bindLong(_argIndex, section_Id);
    _argIndex = 6;
    _statement.bindLong(_argIndex, student_Id);
    // Follows the same lifecycle as the single-row LiveData above: the observer is registered on
    // the first compute, each write to the table triggers a recompute, and the statement is
    // released in finalize.
    return new ComputableLiveData<List<ParentAssignmentData>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ParentAssignmentData> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("parent_assignment") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOforg_Id = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfacademic_Id = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfclass_Id = _cursor.getColumnIndexOrThrow("class_Id");
          final int _cursorIndexOfsection_Id = _cursor.getColumnIndexOrThrow("section_Id");
          final int _cursorIndexOfassignment_Id = _cursor.getColumnIndexOrThrow("assignment_Id");
          final int _cursorIndexOfsubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfisAttachment = _cursor.getColumnIndexOrThrow("is_attachment");
          final int _cursorIndexOffileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfgenFilename = _cursor.getColumnIndexOrThrow("gen_filename");
          final int _cursorIndexOfassignmentDate = _cursor.getColumnIndexOrThrow("assignment_Date");
          final int _cursorIndexOfsubmissionDate = _cursor.getColumnIndexOrThrow("submission_Date");
          final int _cursorIndexOfreadFlag = _cursor.getColumnIndexOrThrow("read_flag");
          final int _cursorIndexOfstarFlag = _cursor.getColumnIndexOrThrow("star_flag");
          final int _cursorIndexOfclassName = _cursor.getColumnIndexOrThrow("class_Name");
          final int _cursorIndexOfsectionName = _cursor.getColumnIndexOrThrow("section_Name");
          final int _cursorIndexOfmessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_Name");
          final int _cursorIndexOfSubChapterName = _cursor.getColumnIndexOrThrow("subChapter_Name");
          final int _cursorIndexOffileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOffileSize = _cursor.getColumnIndexOrThrow("file_Size");
          final int _cursorIndexOfbranchId = _cursor.getColumnIndexOrThrow("branch_id");
          final int _cursorIndexOfattachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfstudentId = _cursor.getColumnIndexOrThrow("student_id");
          // The list is presized from the row count; an empty result yields an empty list, never
          // null.
          final List<ParentAssignmentData> _result = new ArrayList<ParentAssignmentData>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, and each
          // row gets a fresh object.
          while(_cursor.moveToNext()) {
            final ParentAssignmentData _item;
            _item = new ParentAssignmentData();
            _item.org_Id = _cursor.getLong(_cursorIndexOforg_Id);
            _item.academic_Id = _cursor.getLong(_cursorIndexOfacademic_Id);
            _item.class_Id = _cursor.getLong(_cursorIndexOfclass_Id);
            _item.section_Id = _cursor.getLong(_cursorIndexOfsection_Id);
            _item.assignment_Id = _cursor.getLong(_cursorIndexOfassignment_Id);
            _item.subject = _cursor.getString(_cursorIndexOfsubject);
            _item.is_attachment = _cursor.getLong(_cursorIndexOfisAttachment);
            _item.file_name = _cursor.getString(_cursorIndexOffileName);
            _item.gen_filename = _cursor.getString(_cursorIndexOfgenFilename);
            _item.assignment_Date = _cursor.getString(_cursorIndexOfassignmentDate);
            _item.submission_Date = _cursor.getString(_cursorIndexOfsubmissionDate);
            _item.read_flag = _cursor.getInt(_cursorIndexOfreadFlag);
            _item.star_flag = _cursor.getInt(_cursorIndexOfstarFlag);
            _item.class_Name = _cursor.getString(_cursorIndexOfclassName);
            _item.section_Name = _cursor.getString(_cursorIndexOfsectionName);
            _item.message = _cursor.getString(_cursorIndexOfmessage);
            _item.chapter_Name = _cursor.getString(_cursorIndexOfChapterName);
            _item.subChapter_Name = _cursor.getString(_cursorIndexOfSubChapterName);
            _item.fileDuration = _cursor.getString(_cursorIndexOffileDuration);
            _item.file_Size = _cursor.getString(_cursorIndexOffileSize);
            _item.branchId = _cursor.getLong(_cursorIndexOfbranchId);
            _item.attachmentURL = _cursor.getString(_cursorIndexOfattachmentURL);
            _item.studentId = _cursor.getLong(_cursorIndexOfstudentId);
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

  @Override
  public ParentAssignmentData getItemOrg(long org_id, long academic_id, long assignment_Id) {
    // Narrows the lookup by org and academic ids as well as assignment_Id; getItemOrg(3, 12, 57)
    // ignores a row with assignment 57 stored under org 4, and returns null when nothing matches
    // all three.
    final String _sql = "SELECT * FROM parent_assignment WHERE org_id=? and academic_id = ? and assignment_Id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, org_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, academic_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, assignment_Id);
    // Like getItem, this blocks on the calling thread while the query runs.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOforg_Id = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfacademic_Id = _cursor.getColumnIndexOrThrow("academic_Id");
      final int _cursorIndexOfclass_Id = _cursor.getColumnIndexOrThrow("class_Id");
      final int _cursorIndexOfsection_Id = _cursor.getColumnIndexOrThrow("section_Id");
      final int _cursorIndexOfassignment_Id = _cursor.getColumnIndexOrThrow("assignment_Id");
      final int _cursorIndexOfsubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfisAttachment = _cursor.getColumnIndexOrThrow("is_attachment");
      final int _cursorIndexOffileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfgenFilename = _cursor.getColumnIndexOrThrow("gen_filename");
      final int _cursorIndexOfassignmentDate = _cursor.getColumnIndexOrThrow("assignment_Date");
      final int _cursorIndexOfsubmissionDate = _cursor.getColumnIndexOrThrow("submission_Date");
      final int _cursorIndexOfreadFlag = _cursor.getColumnIndexOrThrow("read_flag");
      final int _cursorIndexOfstarFlag = _cursor.getColumnIndexOrThrow("star_flag");
      final int _cursorIndexOfclassName = _cursor.getColumnIndexOrThrow("class_Name");
      final int _cursorIndexOfsectionName = _cursor.getColumnIndexOrThrow("section_Name");
      final int _cursorIndexOfmessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_Name");
      final int _cursorIndexOfSubChapterName = _cursor.getColumnIndexOrThrow("subChapter_Name");
      final int _cursorIndexOffileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
      final int _cursorIndexOffileSize = _cursor.getColumnIndexOrThrow("file_Size");
      final int _cursorIndexOfbranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfattachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
      final int _cursorIndexOfstudentId = _cursor.getColumnIndexOrThrow("student_id");
      final ParentAssignmentData _result;
      // Same mapping as getItem; only the first matching row is read.
      if(_cursor.moveToFirst()) {
        _result = new ParentAssignmentData();
        _result.org_Id = _cursor.getLong(_cursorIndexOforg_Id);
        _result.academic_Id = _cursor.getLong(_cursorIndexOfacademic_Id);
        _result.class_Id = _cursor.getLong(_cursorIndexOfclass_Id);
        _result.section_Id = _cursor.getLong(_cursorIndexOfsection_Id);
        _result.assignment_Id = _cursor.getLong(_cursorIndexOfassignment_Id);
        _result.subject = _cursor.getString(_cursorIndexOfsubject);
        _result.is_attachment = _cursor.getLong(_cursorIndexOfisAttachment);
        _result.file_name = _cursor.getString(_cursorIndexOffileName);
        _result.gen_filename = _cursor.getString(_cursorIndexOfgenFilename);
        _result.assignment_Date = _cursor.getString(_cursorIndexOfassignmentDate);
        _result.submission_Date = _cursor.getString(_cursorIndexOfsubmissionDate);
        _result.read_flag = _cursor.getInt(_cursorIndexOfreadFlag);
        _result.star_flag = _cursor.getInt(_cursorIndexOfstarFlag);
        _result.class_Name = _cursor.getString(_cursorIndexOfclassName);
        _result.section_Name = _cursor.getString(_cursorIndexOfsectionName);
        _result.message = _cursor.getString(_cursorIndexOfmessage);
        _result.chapter_Name = _cursor.getString(_cursorIndexOfChapterName);
        _result.subChapter_Name = _cursor.getString(_cursorIndexOfSubChapterName);
        _result.fileDuration = _cursor.getString(_cursorIndexOffileDuration);
        _result.file_Size = _cursor.getString(_cursorIndexOffileSize);
        _result.branchId = _cursor.getLong(_cursorIndexOfbranchId);
        _result.attachmentURL = _cursor.getString(_cursorIndexOfattachmentURL);
        _result.studentId = _cursor.getLong(_cursorIndexOfstudentId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same release order as getItem: cursor first, then the pooled query object.
      _cursor.close();
      _statement.release();
    }
  }
}
