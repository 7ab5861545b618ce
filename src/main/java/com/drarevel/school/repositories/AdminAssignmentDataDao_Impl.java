/*
 * Stores and reads assignment rows in the SQLite table assignment_admin_data through Room. Writes
 * go through three statements set up once in the constructor: an insert adapter, an update adapter
 * that matches rows by assignment_Id, and a shared delete-all statement. Each write runs inside a
 * database transaction that is marked successful only if the statement returns without throwing.
 * Reads copy every column of a row onto a new AdminAssignmentData, using column indexes looked up
 * by name. The lookup by assignment id runs once on the calling thread, while the two LiveData
 * queries bind their arguments once and recompute whenever the table is invalidated.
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

import com.drarevel.school.modal.AdminAssignmentData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields below are declared with raw types, so calls such as insert and handle on them
 * raise unchecked warnings that this annotation suppresses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AdminAssignmentDataDao_Impl implements AdminAssignmentDataDao {
  // The one database that every adapter, shared statement and query in this class is bound to; it
  // also supplies the transactions and the invalidation tracker used by the LiveData queries.
  private final RoomDatabase __db;
  // Compiles the INSERT statement once and binds an entity onto it for each insert; because the
  // statement is INSERT OR ABORT, a constraint violation such as a duplicate key throws instead of
  // overwriting the existing row.
  private final EntityInsertionAdapter __insertionAdapterOfAdminAssignmentData;
  // Binds an entity onto the UPDATE statement, using the entity's own assignment_Id both as a new
  // value and as the key in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdminAssignmentData;
  // One DELETE statement that is handed out by acquire and must be handed back by release, so
  // repeated calls reuse it instead of compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AdminAssignmentDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdminAssignmentData = new EntityInsertionAdapter<AdminAssignmentData>(__db) {
      @Override
      public String createQuery() {
        // The 27 column names are listed in a fixed order, and placeholder number N takes the
        // value bound at index N in bind, so adding or moving a column means changing this list
        // and the bind indexes together.
        return "INSERT OR ABORT INTO `assignment_admin_data`(`org_Id`,`academic_Id`,`root_section_id`,`class_Id`,`branch_Id`,`section_Id`,`login_Id`,`assignment_Id`,`subject`,`is_attachment`,`file_name`,`gen_filename`,`assignment_Date`,`submission_Date`,`class_Name`,`branch_Name`,`section_Name`,`subject_Id`,`chapter_Id`,`subChapter_Id`,`created_Date`,`message`,`file_Size`,`fileDuration`,`attachmentURL`,`chapter_Name`,`subChapter_Name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdminAssignmentData value) {
        // Numeric columns are bound without a null check, unlike the text columns below.
        stmt.bindLong(1, value.org_Id);
        stmt.bindLong(2, value.academic_Id);
        stmt.bindLong(3, value.rootSectionId);
        stmt.bindLong(4, value.class_Id);
        stmt.bindLong(5, value.branch_Id);
        stmt.bindLong(6, value.section_Id);
        stmt.bindLong(7, value.login_Id);
        stmt.bindLong(8, value.assignment_Id);
        // Text fields may be null; the check writes SQL NULL through bindNull so that a null value
        // never reaches bindString.
        if (value.subject == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.subject);
        }
        // is_attachment is stored as an integer column and read back with getLong.
        stmt.bindLong(10, value.is_attachment);
        if (value.file_name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_name);
        }
        if (value.gen_filename == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.gen_filename);
        }
        if (value.assignment_Date == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.assignment_Date);
        }
        if (value.submission_Date == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.submission_Date);
        }
        if (value.class_Name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.class_Name);
        }
        if (value.branch_Name == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.branch_Name);
        }
        if (value.section_Name == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.section_Name);
        }
        // The subject, chapter and subchapter ids follow the name columns in the column order,
        // which is why they take indexes 18 to 20 and not places next to the other ids.
        stmt.bindLong(18, value.subject_Id);
        stmt.bindLong(19, value.chapter_Id);
        stmt.bindLong(20, value.subChapter_Id);
        if (value.created_Date == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.created_Date);
        }
        if (value.message == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.message);
        }
        if (value.file_Size == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.file_Size);
        }
        if (value.fileDuration == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.fileDuration);
        }
        if (value.attachmentURL == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.attachmentURL);
        }
        if (value.chapter_Name == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.chapter_Name);
        }
        if (value.subChapter_Name == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.subChapter_Name);
        }
      }
    };
    this.__updateAdapterOfAdminAssignmentData = new EntityDeletionOrUpdateAdapter<AdminAssignmentData>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 27 set every column in the same order as the insert, and placeholder
        // 28 is the WHERE key; OR REPLACE means that if the new values clash with a unique
        // constraint held by another row, that other row is deleted instead of the update
        // aborting.
        return "UPDATE OR REPLACE `assignment_admin_data` SET `org_Id` = ?,`academic_Id` = ?,`root_section_id` = ?,`class_Id` = ?,`branch_Id` = ?,`section_Id` = ?,`login_Id` = ?,`assignment_Id` = ?,`subject` = ?,`is_attachment` = ?,`file_name` = ?,`gen_filename` = ?,`assignment_Date` = ?,`submission_Date` = ?,`class_Name` = ?,`branch_Name` = ?,`section_Name` = ?,`subject_Id` = ?,`chapter_Id` = ?,`subChapter_Id` = ?,`created_Date` = ?,`message` = ?,`file_Size` = ?,`fileDuration` = ?,`attachmentURL` = ?,`chapter_Name` = ?,`subChapter_Name` = ? WHERE `assignment_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdminAssignmentData value) {
        stmt.bindLong(1, value.org_Id);
        stmt.bindLong(2, value.academic_Id);
        stmt.bindLong(3, value.rootSectionId);
        stmt.bindLong(4, value.class_Id);
        stmt.bindLong(5, value.branch_Id);
        stmt.bindLong(6, value.section_Id);
        stmt.bindLong(7, value.login_Id);
        // assignment_Id is also written into the SET list, but since the same value is bound as
        // the WHERE key, it only ever rewrites the id to the value it already has.
        stmt.bindLong(8, value.assignment_Id);
        if (value.subject == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.subject);
        }
        stmt.bindLong(10, value.is_attachment);
        if (value.file_name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_name);
        }
        if (value.gen_filename == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.gen_filename);
        }
        if (value.assignment_Date == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.assignment_Date);
        }
        if (value.submission_Date == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.submission_Date);
        }
        if (value.class_Name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.class_Name);
        }
        if (value.branch_Name == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.branch_Name);
        }
        if (value.section_Name == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.section_Name);
        }
        stmt.bindLong(18, value.subject_Id);
        stmt.bindLong(19, value.chapter_Id);
        stmt.bindLong(20, value.subChapter_Id);
        if (value.created_Date == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.created_Date);
        }
        if (value.message == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.message);
        }
        if (value.file_Size == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.file_Size);
        }
        if (value.fileDuration == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.fileDuration);
        }
        if (value.attachmentURL == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.attachmentURL);
        }
        if (value.chapter_Name == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.chapter_Name);
        }
        if (value.subChapter_Name == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.subChapter_Name);
        }
        // The key is the same value bound at index 8, so an entity with assignment_Id 42 rewrites
        // only the row whose assignment_Id is 42; if no such row exists, nothing changes and no
        // error is raised.
        stmt.bindLong(28, value.assignment_Id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table regardless of org, academic or
        // section ids.
        final String _query = "DELETE FROM assignment_admin_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AdminAssignmentData adminAssignmentData) {
    // The transaction wraps the single insert so that a failure leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdminAssignmentData.insert(adminAssignmentData);
      // Only reached if the insert returned without throwing; an exception skips it, and
      // endTransaction in the finally block then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdminAssignmentData adminAssignmentData) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; the count of changed rows it returns is not
      // used, so an update that matches nothing looks the same to callers as one that succeeds.
      __updateAdapterOfAdminAssignmentData.handle(adminAssignmentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is taken before the transaction starts and is given back only in the
    // finally block, after endTransaction, so it is returned for reuse even when the delete
    // throws.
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
  public AdminAssignmentData getItemByAssignmentId(final int assignment_Id) {
    // LIMIT 1 caps the result at one row even if several rows carry the same assignment_Id.
    final String _sql = "SELECT * FROM assignment_admin_data WHERE assignment_Id = ? LIMIT 1";
    // The query object comes from a pool sized for one argument and is released in the finally
    // block below once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, so any int value is accepted.
    _statement.bindLong(_argIndex, assignment_Id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up by name, and getColumnIndexOrThrow throws if the table
      // lacks that column, so the table schema must still carry every one of these columns.
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
      final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
      final int _cursorIndexOfRootSectionId = _cursor.getColumnIndexOrThrow("root_section_id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_Id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_Id");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_Id");
      final int _cursorIndexOfLoginId = _cursor.getColumnIndexOrThrow("login_Id");
      final int _cursorIndexOfAssignmentId = _cursor.getColumnIndexOrThrow("assignment_Id");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfIsAttachment = _cursor.getColumnIndexOrThrow("is_attachment");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfGenFilename = _cursor.getColumnIndexOrThrow("gen_filename");
      final int _cursorIndexOfAssignmentDate = _cursor.getColumnIndexOrThrow("assignment_Date");
      final int _cursorIndexOfSubmissionDate = _cursor.getColumnIndexOrThrow("submission_Date");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_Name");
      final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branch_Name");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("section_Name");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("subject_Id");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_Id");
      final int _cursorIndexOfSubChapterId = _cursor.getColumnIndexOrThrow("subChapter_Id");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("file_Size");
      final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
      final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_Name");
      final int _cursorIndexOfSubChapterName = _cursor.getColumnIndexOrThrow("subChapter_Name");
      final AdminAssignmentData _result;
      // moveToFirst returns false when no row matches, and the method then returns null, so
      // callers must handle a missing assignment.
      if(_cursor.moveToFirst()) {
        _result = new AdminAssignmentData();
        _result.org_Id = _cursor.getLong(_cursorIndexOfOrgId);
        _result.academic_Id = _cursor.getLong(_cursorIndexOfAcademicId);
        _result.rootSectionId = _cursor.getLong(_cursorIndexOfRootSectionId);
        _result.class_Id = _cursor.getLong(_cursorIndexOfClassId);
        _result.branch_Id = _cursor.getLong(_cursorIndexOfBranchId);
        _result.section_Id = _cursor.getLong(_cursorIndexOfSectionId);
        _result.login_Id = _cursor.getLong(_cursorIndexOfLoginId);
        // The stored id is read back as a long even though the lookup takes an int.
        _result.assignment_Id = _cursor.getLong(_cursorIndexOfAssignmentId);
        _result.subject = _cursor.getString(_cursorIndexOfSubject);
        _result.is_attachment = _cursor.getLong(_cursorIndexOfIsAttachment);
        _result.file_name = _cursor.getString(_cursorIndexOfFileName);
        _result.gen_filename = _cursor.getString(_cursorIndexOfGenFilename);
        _result.assignment_Date = _cursor.getString(_cursorIndexOfAssignmentDate);
        _result.submission_Date = _cursor.getString(_cursorIndexOfSubmissionDate);
        _result.class_Name = _cursor.getString(_cursorIndexOfClassName);
        _result.branch_Name = _cursor.getString(_cursorIndexOfBranchName);
        _result.section_Name = _cursor.getString(_cursorIndexOfSectionName);
        _result.subject_Id = _cursor.getLong(_cursorIndexOfSubjectId);
        _result.chapter_Id = _cursor.getLong(_cursorIndexOfChapterId);
        _result.subChapter_Id = _cursor.getLong(_cursorIndexOfSubChapterId);
        _result.created_Date = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.file_Size = _cursor.getString(_cursorIndexOfFileSize);
        _result.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
        _result.attachmentURL = _cursor.getString(_cursorIndexOfAttachmentURL);
        _result.chapter_Name = _cursor.getString(_cursorIndexOfChapterName);
        _result.subChapter_Name = _cursor.getString(_cursorIndexOfSubChapterName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before its query object goes back to the pool, and both happen
      // whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<AdminAssignmentData> getLastDate(final long root_section_id) {
    // created_Date is bound as text, so the DESC order compares strings character by character;
    // for example "9" sorts ahead of "10", and the row returned is the latest only if the stored
    // format sorts correctly as text.
    final String _sql = "SELECT * FROM assignment_admin_data WHERE root_section_id = ? ORDER BY created_Date DESC  LIMIT 1 ";
    // Unlike the lookup by id, this query object is kept for the whole life of the returned
    // LiveData and is reused on every recompute, so it is not released after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, root_section_id);
    // ComputableLiveData calls compute on a background executor when the LiveData becomes active
    // and again after each invalidate, then posts the result to observers.
    return new ComputableLiveData<AdminAssignmentData>() {
      // Created on the first compute and kept here so that the tracker, which only holds it
      // weakly, does not lose it while this LiveData is alive.
      private InvalidationTracker.Observer _observer;

      @Override
      protected AdminAssignmentData compute() {
        // Registering only when the field is null keeps later recomputes from adding another
        // observer each time.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("assignment_admin_data") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to assignment_admin_data, including the insert, update and delete in
              // this class, marks the value stale so that it is computed again.
              invalidate();
            }
          };
          // A weak observer does not keep this LiveData reachable, so once the LiveData is
          // collected the registration stops having effect.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reruns the same statement with the root_section_id bound when the LiveData was created;
        // changing the section means calling getLastDate again.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfRootSectionId = _cursor.getColumnIndexOrThrow("root_section_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_Id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_Id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_Id");
          final int _cursorIndexOfLoginId = _cursor.getColumnIndexOrThrow("login_Id");
          final int _cursorIndexOfAssignmentId = _cursor.getColumnIndexOrThrow("assignment_Id");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfIsAttachment = _cursor.getColumnIndexOrThrow("is_attachment");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFilename = _cursor.getColumnIndexOrThrow("gen_filename");
          final int _cursorIndexOfAssignmentDate = _cursor.getColumnIndexOrThrow("assignment_Date");
          final int _cursorIndexOfSubmissionDate = _cursor.getColumnIndexOrThrow("submission_Date");
          final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_Name");
          final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branch_Name");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("section_Name");
          final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("subject_Id");
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_Id");
          final int _cursorIndexOfSubChapterId = _cursor.getColumnIndexOrThrow("subChapter_Id");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("file_Size");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_Name");
          final int _cursorIndexOfSubChapterName = _cursor.getColumnIndexOrThrow("subChapter_Name");
          final AdminAssignmentData _result;
          // With no row for this section the LiveData emits null rather than keeping the previous
          // value.
          if(_cursor.moveToFirst()) {
            _result = new AdminAssignmentData();
            _result.org_Id = _cursor.getLong(_cursorIndexOfOrgId);
            _result.academic_Id = _cursor.getLong(_cursorIndexOfAcademicId);
            _result.rootSectionId = _cursor.getLong(_cursorIndexOfRootSectionId);
            _result.class_Id = _cursor.getLong(_cursorIndexOfClassId);
            _result.branch_Id = _cursor.getLong(_cursorIndexOfBranchId);
            _result.section_Id = _cursor.getLong(_cursorIndexOfSectionId);
            _result.login_Id = _cursor.getLong(_cursorIndexOfLoginId);
            _result.assignment_Id = _cursor.getLong(_cursorIndexOfAssignmentId);
            _result.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.is_attachment = _cursor.getLong(_cursorIndexOfIsAttachment);
            _result.file_name = _cursor.getString(_cursorIndexOfFileName);
            _result.gen_filename = _cursor.getString(_cursorIndexOfGenFilename);
            _result.assignment_Date = _cursor.getString(_cursorIndexOfAssignmentDate);
            _result.submission_Date = _cursor.getString(_cursorIndexOfSubmissionDate);
            _result.class_Name = _cursor.getString(_cursorIndexOfClassName);
            _result.branch_Name = _cursor.getString(_cursorIndexOfBranchName);
            _result.section_Name = _cursor.getString(_cursorIndexOfSectionName);
            _result.subject_Id = _cursor.getLong(_cursorIndexOfSubjectId);
            _result.chapter_Id = _cursor.getLong(_cursorIndexOfChapterId);
            _result.subChapter_Id = _cursor.getLong(_cursorIndexOfSubChapterId);
            _result.created_Date = _cursor.getString(_cursorIndexOfCreatedDate);
            _result.message = _cursor.getString(_cursorIndexOfMessage);
            _result.file_Size = _cursor.getString(_cursorIndexOfFileSize);
            _result.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _result.attachmentURL = _cursor.getString(_cursorIndexOfAttachmentURL);
            _result.chapter_Name = _cursor.getString(_cursorIndexOfChapterName);
            _result.subChapter_Name = _cursor.getString(_cursorIndexOfSubChapterName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per compute; the statement stays open for the next
          // recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when this LiveData object is garbage collected,
        // since compute may still need it until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<AdminAssignmentData>> getAllAssignmentsBy(final long org_Id,
      final long academic_Id, final long root_section_id) {
    // All three filters must match, and results come back newest first by the same text ordering
    // of created_Date as in getLastDate.
    final String _sql = "SELECT * FROM assignment_admin_data WHERE org_Id = ? AND academic_Id = ? AND root_section_id = ? ORDER BY created_Date DESC";
    // The pool slot is sized for the three placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, org_Id);
    // Argument indexes follow the order of the placeholders in the WHERE clause: org_Id is 1,
    // academic_Id is 2 and root_section_id is 3.
    _argIndex = 2;
    _statement.bindLong(_argIndex, academic_Id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, root_section_id);
    return new ComputableLiveData<List<AdminAssignmentData>>() {
      // Holds the strong reference to the invalidation observer for as long as this LiveData
      // lives, for the same reason as in getLastDate.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AdminAssignmentData> compute() {
        // The observer is registered once, on the first compute, and later recomputes reuse it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("assignment_admin_data") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute runs the query again with the three ids bound once when the LiveData was
        // created.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("org_Id");
          final int _cursorIndexOfAcademicId = _cursor.getColumnIndexOrThrow("academic_Id");
          final int _cursorIndexOfRootSectionId = _cursor.getColumnIndexOrThrow("root_section_id");
          final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("class_Id");
          final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_Id");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("section_Id");
          final int _cursorIndexOfLoginId = _cursor.getColumnIndexOrThrow("login_Id");
          final int _cursorIndexOfAssignmentId = _cursor.getColumnIndexOrThrow("assignment_Id");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfIsAttachment = _cursor.getColumnIndexOrThrow("is_attachment");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfGenFilename = _cursor.getColumnIndexOrThrow("gen_filename");
          final int _cursorIndexOfAssignmentDate = _cursor.getColumnIndexOrThrow("assignment_Date");
          final int _cursorIndexOfSubmissionDate = _cursor.getColumnIndexOrThrow("submission_Date");
          final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_Name");
          final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branch_Name");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("section_Name");
          final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("subject_Id");
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_Id");
          final int _cursorIndexOfSubChapterId = _cursor.getColumnIndexOrThrow("subChapter_Id");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_Date");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("file_Size");
          final int _cursorIndexOfFileDuration = _cursor.getColumnIndexOrThrow("fileDuration");
          final int _cursorIndexOfAttachmentURL = _cursor.getColumnIndexOrThrow("attachmentURL");
          final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_Name");
          final int _cursorIndexOfSubChapterName = _cursor.getColumnIndexOrThrow("subChapter_Name");
          // The list is sized to the row count up front; with no matching rows it stays empty, so
          // observers receive an empty list, not null.
          final List<AdminAssignmentData> _result = new ArrayList<AdminAssignmentData>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits every row exactly
          // once in the ORDER BY order.
          while(_cursor.moveToNext()) {
            final AdminAssignmentData _item;
            _item = new AdminAssignmentData();
            _item.org_Id = _cursor.getLong(_cursorIndexOfOrgId);
            _item.academic_Id = _cursor.getLong(_cursorIndexOfAcademicId);
            _item.rootSectionId = _cursor.getLong(_cursorIndexOfRootSectionId);
            _item.class_Id = _cursor.getLong(_cursorIndexOfClassId);
            _item.branch_Id = _cursor.getLong(_cursorIndexOfBranchId);
            _item.section_Id = _cursor.getLong(_cursorIndexOfSectionId);
            _item.login_Id = _cursor.getLong(_cursorIndexOfLoginId);
            _item.assignment_Id = _cursor.getLong(_cursorIndexOfAssignmentId);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.is_attachment = _cursor.getLong(_cursorIndexOfIsAttachment);
            _item.file_name = _cursor.getString(_cursorIndexOfFileName);
            _item.gen_filename = _cursor.getString(_cursorIndexOfGenFilename);
            _item.assignment_Date = _cursor.getString(_cursorIndexOfAssignmentDate);
            _item.submission_Date = _cursor.getString(_cursorIndexOfSubmissionDate);
            _item.class_Name = _cursor.getString(_cursorIndexOfClassName);
            _item.branch_Name = _cursor.getString(_cursorIndexOfBranchName);
            _item.section_Name = _cursor.getString(_cursorIndexOfSectionName);
            _item.subject_Id = _cursor.getLong(_cursorIndexOfSubjectId);
            _item.chapter_Id = _cursor.getLong(_cursorIndexOfChapterId);
            _item.subChapter_Id = _cursor.getLong(_cursorIndexOfSubChapterId);
            _item.created_Date = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.file_Size = _cursor.getString(_cursorIndexOfFileSize);
            _item.fileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            _item.attachmentURL = _cursor.getString(_cursorIndexOfAttachmentURL);
            _item.chapter_Name = _cursor.getString(_cursorIndexOfChapterName);
            _item.subChapter_Name = _cursor.getString(_cursorIndexOfSubChapterName);
            // Items are appended in cursor order, so the list keeps the newest-first order from
            // the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every compute, even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled three-argument query object back only when this LiveData object is
        // garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
