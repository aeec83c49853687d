/*
 * Implements PdfFileDao on Room. The constructor builds one statement template per kind of write:
 * two inserts that differ only in conflict policy, a delete and an update that both match rows by
 * timestamp, and a delete by name. Each suspend method hands a Callable to CoroutinesRoom.execute,
 * flagged as a transaction for writes or given a cancellation signal for reads. Rows map to
 * PdfFireBaseResponse column by column, with the Uri column passing through the shared Converters
 * instance and the nullable isShared flag stored as NULL, 0 or 1. getAllPdfFiles instead returns
 * LiveData that re-runs its query whenever pdf_files changes.
 */
package com.talrevio.tech.signaturemaker.data.local.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.talrevio.tech.signaturemaker.data.models.Converters;
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PdfFileDao_Impl implements PdfFileDao {
  // Every adapter, statement and query below is bound to this database, and every transaction is
  // opened on it.
  private final RoomDatabase __db;

  // Insert template with OR IGNORE: a row that breaks a uniqueness constraint is skipped without
  // error. Used by insertPdfFile.
  private final EntityInsertionAdapter<PdfFireBaseResponse> __insertionAdapterOfPdfFireBaseResponse;

  // Insert template with OR ABORT: a constraint violation throws. Used by insertAll, where the
  // throw also rolls back the whole batch.
  private final EntityInsertionAdapter<PdfFireBaseResponse> __insertionAdapterOfPdfFireBaseResponse_1;

  // Deletes by the timestamp value alone; the object's other fields play no part in matching.
  private final EntityDeletionOrUpdateAdapter<PdfFireBaseResponse> __deletionAdapterOfPdfFireBaseResponse;

  private final EntityDeletionOrUpdateAdapter<PdfFireBaseResponse> __updateAdapterOfPdfFireBaseResponse;

  // Reusable compiled statement for the delete by name. Callers must pair each acquire with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeletePdfFileByNAme;

  // One shared converter instance. The insert, update and read paths all use it to turn the Uri
  // field into a column string and back.
  private final Converters __converters = new Converters();

  public PdfFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The eight placeholders follow the column list order, so bind index 1 is userid through index
    // 8 is sharedBy. Reordering either side would silently shift values into the wrong columns.
    this.__insertionAdapterOfPdfFireBaseResponse = new EntityInsertionAdapter<PdfFireBaseResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `pdf_files` (`userid`,`timestamp`,`name`,`url`,`isOnLocalAndSavedToFirebase`,`uriAfterDownloading`,`isShared`,`sharedBy`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PdfFireBaseResponse value) {
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
        // Timestamp, name and url are bound with no null check, so these three fields must be
        // non-null when a record is written.
        stmt.bindString(2, value.getTimestamp());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getUrl());
        // The boolean is stored as an integer, true as 1 and false as 0. The readers turn any
        // non-zero value back into true.
        final int _tmp = value.isOnLocalAndSavedToFirebase() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The Uri goes through the converter first, and a null result is stored as SQL NULL rather
        // than as a string.
        final String _tmp_1 = __converters.fromUri(value.getUriAfterDownloading());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // isShared is three-valued: null becomes SQL NULL, TRUE becomes 1 and FALSE becomes 0. The
        // readers reverse this, so a null flag survives a round trip.
        final Integer _tmp_2 = value.isShared() == null ? null : (value.isShared() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getSharedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSharedBy());
        }
      }
    };
    this.__insertionAdapterOfPdfFireBaseResponse_1 = new EntityInsertionAdapter<PdfFireBaseResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `pdf_files` (`userid`,`timestamp`,`name`,`url`,`isOnLocalAndSavedToFirebase`,`uriAfterDownloading`,`isShared`,`sharedBy`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the OR IGNORE adapter does; only the conflict clause in the SQL differs.
      @Override
      public void bind(SupportSQLiteStatement stmt, PdfFireBaseResponse value) {
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
        stmt.bindString(2, value.getTimestamp());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getUrl());
        final int _tmp = value.isOnLocalAndSavedToFirebase() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final String _tmp_1 = __converters.fromUri(value.getUriAfterDownloading());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final Integer _tmp_2 = value.isShared() == null ? null : (value.isShared() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getSharedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSharedBy());
        }
      }
    };
    this.__deletionAdapterOfPdfFireBaseResponse = new EntityDeletionOrUpdateAdapter<PdfFireBaseResponse>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pdf_files` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PdfFireBaseResponse value) {
        stmt.bindString(1, value.getTimestamp());
      }
    };
    // The timestamp is bound twice: as the new value at index 2 and as the match key at index 9.
    // Both come from the same object, so this update cannot move a row to a different timestamp.
    // An object whose timestamp matches no row changes nothing and raises no error.
    this.__updateAdapterOfPdfFireBaseResponse = new EntityDeletionOrUpdateAdapter<PdfFireBaseResponse>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pdf_files` SET `userid` = ?,`timestamp` = ?,`name` = ?,`url` = ?,`isOnLocalAndSavedToFirebase` = ?,`uriAfterDownloading` = ?,`isShared` = ?,`sharedBy` = ? WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PdfFireBaseResponse value) {
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
        stmt.bindString(2, value.getTimestamp());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getUrl());
        final int _tmp = value.isOnLocalAndSavedToFirebase() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final String _tmp_1 = __converters.fromUri(value.getUriAfterDownloading());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final Integer _tmp_2 = value.isShared() == null ? null : (value.isShared() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getSharedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSharedBy());
        }
        stmt.bindString(9, value.getTimestamp());
      }
    };
    // Removes rows by name, but only those whose userid is NULL. A row carrying a userid is left
    // alone even when its name matches.
    this.__preparedStmtOfDeletePdfFileByNAme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from pdf_files where name=? AND userid IS NULL";
        return _query;
      }
    };
  }

  // Runs the delete in a transaction on the database's write path. If no row has the object's
  // timestamp, nothing is removed and no error is raised.
  @Override
  public Object deletePdfFile(final PdfFireBaseResponse pdfFireBaseResponse,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when handle returns normally. If it throws,
        // endTransaction in finally rolls the delete back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __deletionAdapterOfPdfFireBaseResponse.handle(pdfFireBaseResponse);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Borrows the shared compiled statement, binds the name, and runs the delete inside a
  // transaction.
  @Override
  public Object deletePdfFileByNAme(final String pdfName, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePdfFileByNAme.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, pdfName);
        // The outer finally returns the statement even if the transaction throws, so the next
        // caller can acquire it again.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePdfFileByNAme.release(_stmt);
        }
      }
    }, $completion);
  }

  // The query is acquired once and captured by the Callable. The LiveData re-runs it on each
  // change to pdf_files while observed, which is why it is released only in finalize rather than
  // after each run.
  @Override
  public LiveData<List<PdfFireBaseResponse>> getAllPdfFiles() {
    final String _sql = "SELECT * FROM pdf_files order by timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes should trigger a fresh
    // query. Any insert, update or delete through the methods below counts.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pdf_files"}, new Callable<List<PdfFireBaseResponse>>() {
      @Override
      public List<PdfFireBaseResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name rather than by position, so SELECT * keeps working
          // whatever order the table defines. A missing column throws.
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIsOnLocalAndSavedToFirebase = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnLocalAndSavedToFirebase");
          final int _cursorIndexOfUriAfterDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "uriAfterDownloading");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfSharedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedBy");
          // The list is sized to the cursor's row count up front. An empty table yields an empty
          // list, never null.
          final List<PdfFireBaseResponse> _result = new ArrayList<PdfFireBaseResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PdfFireBaseResponse _item;
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final boolean _tmpIsOnLocalAndSavedToFirebase;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnLocalAndSavedToFirebase);
            // Any non-zero stored integer reads back as true, not just 1.
            _tmpIsOnLocalAndSavedToFirebase = _tmp != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUriAfterDownloading)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUriAfterDownloading);
            }
            final Uri _tmpUriAfterDownloading;
            // The converter receives null when the column is NULL, so it is the converter that
            // decides what Uri, if any, a missing value becomes.
            _tmpUriAfterDownloading = __converters.toUri(_tmp_1);
            final Boolean _tmpIsShared;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsShared)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShared);
            }
            // Worked example: stored NULL gives a null Boolean, 0 gives FALSE, and 1 gives TRUE.
            _tmpIsShared = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpSharedBy;
            if (_cursor.isNull(_cursorIndexOfSharedBy)) {
              _tmpSharedBy = null;
            } else {
              _tmpSharedBy = _cursor.getString(_cursorIndexOfSharedBy);
            }
            _item = new PdfFireBaseResponse(_tmpUserid,_tmpTimestamp,_tmpName,_tmpUrl,_tmpIsOnLocalAndSavedToFirebase,_tmpUriAfterDownloading,_tmpIsShared,_tmpSharedBy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable object is finalized, since the LiveData
      // may run it many times.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Read path: passing false plus a cancellation signal means the query runs off the transaction
  // path and can be cancelled with the coroutine.
  @Override
  public Object getHighestTimestamp(Continuation<? super String> $completion) {
    // MAX over an empty table still returns one row, whose single column is NULL. That case, like
    // a missing row, completes with null.
    final String _sql = "SELECT MAX(timestamp) FROM pdf_files";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final String _result;
          // Worked example: stored timestamps "a" and "b" return "b"; an empty table returns one
          // row holding NULL, so the result is null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned on both success and exception. The
          // statement is used once, so it is released right here.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up a record by its exact timestamp and completes with the first matching row, or null
  // when none matches.
  @Override
  public Object getPDfByTime(final String timeStamp,
      Continuation<? super PdfFireBaseResponse> $completion) {
    final String _sql = "SELECT * FROM pdf_files WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before execute is called, so the query is complete by the time the
    // Callable runs on another thread.
    _statement.bindString(_argIndex, timeStamp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PdfFireBaseResponse>() {
      @Override
      public PdfFireBaseResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIsOnLocalAndSavedToFirebase = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnLocalAndSavedToFirebase");
          final int _cursorIndexOfUriAfterDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "uriAfterDownloading");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfSharedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedBy");
          final PdfFireBaseResponse _result;
          // Only the first row is read. If several rows share the timestamp, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final boolean _tmpIsOnLocalAndSavedToFirebase;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnLocalAndSavedToFirebase);
            _tmpIsOnLocalAndSavedToFirebase = _tmp != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUriAfterDownloading)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUriAfterDownloading);
            }
            final Uri _tmpUriAfterDownloading;
            _tmpUriAfterDownloading = __converters.toUri(_tmp_1);
            final Boolean _tmpIsShared;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsShared)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShared);
            }
            _tmpIsShared = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpSharedBy;
            if (_cursor.isNull(_cursorIndexOfSharedBy)) {
              _tmpSharedBy = null;
            } else {
              _tmpSharedBy = _cursor.getString(_cursorIndexOfSharedBy);
            }
            _result = new PdfFireBaseResponse(_tmpUserid,_tmpTimestamp,_tmpName,_tmpUrl,_tmpIsOnLocalAndSavedToFirebase,_tmpUriAfterDownloading,_tmpIsShared,_tmpSharedBy);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction.
  @Override
  public Object insertAll(final List<PdfFireBaseResponse> signList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the OR ABORT adapter, so one conflicting record throws before
          // setTransactionSuccessful. endTransaction then rolls back every record of the list,
          // including those already inserted.
          __insertionAdapterOfPdfFireBaseResponse_1.insert(signList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Uses the OR IGNORE adapter: inserting a record that conflicts with an existing row leaves that
  // row unchanged and completes normally.
  @Override
  public Object insertPdfFile(final PdfFireBaseResponse pdfFireBaseResponse,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPdfFireBaseResponse.insert(pdfFireBaseResponse);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateModel(final PdfFireBaseResponse pdfFireBaseResponse,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows that handle returns is discarded, so callers cannot tell
          // whether any row matched.
          __updateAdapterOfPdfFireBaseResponse.handle(pdfFireBaseResponse);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so no converter instances are declared for outside supply. The
  // Converters used here is created by the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
