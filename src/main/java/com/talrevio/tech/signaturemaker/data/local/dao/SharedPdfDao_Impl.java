/*
 * Saves, changes, removes and reads SharedPdfModel rows in the shared_model table through Room.
 * The constructor builds an insert adapter, a delete adapter, an update adapter and a reusable
 * delete-by-name statement, all tied to one RoomDatabase. Each write hands a Callable to
 * CoroutinesRoom.execute, and the statement runs inside a transaction. MemberListConverter turns
 * the members and tokenList lists into strings, and Converters does the same for the download Uri,
 * in both directions. getAllPdfFiles returns LiveData that re-runs its query when shared_model
 * changes, while getPDFByVersion reads one row once.
 */
package com.talrevio.tech.signaturemaker.data.local.dao;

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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrevio.tech.signaturemaker.data.models.Converters;
import com.talrevio.tech.signaturemaker.data.models.MemberListConverter;
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SharedPdfDao_Impl implements SharedPdfDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an insert that conflicts with an existing row on a unique
   * constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<SharedPdfModel> __insertionAdapterOfSharedPdfModel;

  /**
   * One converter instance serves every adapter and both read paths in this DAO.
   */
  private final MemberListConverter __memberListConverter = new MemberListConverter();

  private final Converters __converters = new Converters();

  /**
   * Deletes match on pdfName only, so every row with that name is removed whatever its version.
   */
  private final EntityDeletionOrUpdateAdapter<SharedPdfModel> __deletionAdapterOfSharedPdfModel;

  /**
   * Updates also match on pdfName only, so all rows sharing the name receive the same new values.
   */
  private final EntityDeletionOrUpdateAdapter<SharedPdfModel> __updateAdapterOfSharedPdfModel;

  /**
   * Compiled once and handed out through acquire and release, so repeated deletes by name reuse
   * the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePdfFileByNAme;

  public SharedPdfDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSharedPdfModel = new EntityInsertionAdapter<SharedPdfModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind below.
        return "INSERT OR REPLACE INTO `shared_model` (`author`,`pdfName`,`members`,`version`,`isShared`,`urlStorage`,`uriAfterDownloading`,`tokenList`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SharedPdfModel entity) {
        // Author, pdfName and members are bound without a null check, so these values must be
        // non-null.
        statement.bindString(1, entity.getAuthor());
        statement.bindString(2, entity.getPdfName());
        final String _tmp = __memberListConverter.fromArrayList(entity.getMembers());
        statement.bindString(3, _tmp);
        statement.bindLong(4, entity.getVersion());
        // The boolean is stored as the integer 1 or 0, and the readers below turn any nonzero
        // value back into true.
        final int _tmp_1 = entity.isShared() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // Nullable columns get SQL NULL instead of a string.
        if (entity.getUrlStorage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrlStorage());
        }
        // The Uri is stored as the string produced by Converters, and a null result is stored as
        // NULL.
        final String _tmp_2 = __converters.fromUri(entity.getUriAfterDownloading());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        // tokenList uses the same list converter as members, but unlike members its result is
        // null-checked.
        final String _tmp_3 = __memberListConverter.fromArrayList(entity.getTokenList());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfSharedPdfModel = new EntityDeletionOrUpdateAdapter<SharedPdfModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `shared_model` WHERE `pdfName` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SharedPdfModel entity) {
        statement.bindString(1, entity.getPdfName());
      }
    };
    this.__updateAdapterOfSharedPdfModel = new EntityDeletionOrUpdateAdapter<SharedPdfModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement with an exception.
        // Eight placeholders feed the SET list and the ninth feeds the WHERE clause.
        return "UPDATE OR ABORT `shared_model` SET `author` = ?,`pdfName` = ?,`members` = ?,`version` = ?,`isShared` = ?,`urlStorage` = ?,`uriAfterDownloading` = ?,`tokenList` = ? WHERE `pdfName` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SharedPdfModel entity) {
        statement.bindString(1, entity.getAuthor());
        // pdfName is bound both here and as the WHERE value at index 9, from the same entity, so
        // this update cannot rename a row. A new name would simply match nothing.
        statement.bindString(2, entity.getPdfName());
        final String _tmp = __memberListConverter.fromArrayList(entity.getMembers());
        statement.bindString(3, _tmp);
        statement.bindLong(4, entity.getVersion());
        final int _tmp_1 = entity.isShared() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getUrlStorage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrlStorage());
        }
        final String _tmp_2 = __converters.fromUri(entity.getUriAfterDownloading());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __memberListConverter.fromArrayList(entity.getTokenList());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        statement.bindString(9, entity.getPdfName());
      }
    };
    this.__preparedStmtOfDeletePdfFileByNAme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL effect as the deletion adapter, but it takes the name directly, so the caller
        // needs no model object.
        final String _query = "Delete from shared_model where pdfName=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertPdfFile(final SharedPdfModel pdfFile,
      final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as a transaction-bound write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSharedPdfModel.insert(pdfFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePdfFile(final SharedPdfModel pdfFile,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is ignored, so deleting a model that is not stored
          // does nothing and reports no error.
          __deletionAdapterOfSharedPdfModel.handle(pdfFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateModel(final SharedPdfModel model,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An update whose pdfName matches no row changes nothing and raises no error.
          __updateAdapterOfSharedPdfModel.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePdfFileByNAme(final String name, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // releases it for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePdfFileByNAme.acquire();
        _stmt.bindString(1, name);
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is discarded, so an unknown name is a silent no-op.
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
    }, continuation);
  }

  @Override
  public LiveData<List<SharedPdfModel>> getAllPdfFiles() {
    // Sorted by version in descending order, so the highest version comes first in the list.
    final String _sql = "SELECT * FROM shared_model order by version DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker watches the shared_model table, and while the LiveData is observed,
    // any change to that table re-runs this callable and posts a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shared_model"}, new Callable<List<SharedPdfModel>>() {
      @Override
      public List<SharedPdfModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up once per run, before the row loop. A missing column
          // throws instead of returning -1.
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPdfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfName");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfUrlStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStorage");
          final int _cursorIndexOfUriAfterDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "uriAfterDownloading");
          final int _cursorIndexOfTokenList = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenList");
          // Uses the cursor's row count as the initial capacity, so the list does not grow during
          // the loop. An empty table yields an empty list, not null.
          final List<SharedPdfModel> _result = new ArrayList<SharedPdfModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SharedPdfModel _item;
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpPdfName;
            _tmpPdfName = _cursor.getString(_cursorIndexOfPdfName);
            final List<String> _tmpMembers;
            final String _tmp;
            // members is read without an isNull check, so a NULL in that column reaches fromString
            // as null.
            _tmp = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembers = __memberListConverter.fromString(_tmp);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final boolean _tmpIsShared;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShared);
            _tmpIsShared = _tmp_1 != 0;
            final String _tmpUrlStorage;
            // Nullable columns are checked with isNull first, so a SQL NULL becomes a Java null
            // instead of a string.
            if (_cursor.isNull(_cursorIndexOfUrlStorage)) {
              _tmpUrlStorage = null;
            } else {
              _tmpUrlStorage = _cursor.getString(_cursorIndexOfUrlStorage);
            }
            final Uri _tmpUriAfterDownloading;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUriAfterDownloading)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUriAfterDownloading);
            }
            // toUri receives null when the column is NULL, and its result becomes the model's Uri.
            _tmpUriAfterDownloading = __converters.toUri(_tmp_2);
            final List<String> _tmpTokenList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTokenList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTokenList);
            }
            _tmpTokenList = __memberListConverter.fromString(_tmp_3);
            _item = new SharedPdfModel(_tmpAuthor,_tmpPdfName,_tmpMembers,_tmpVersion,_tmpIsShared,_tmpUrlStorage,_tmpUriAfterDownloading,_tmpTokenList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query may run many times over the LiveData's life, so the statement is released only
      // when this callable is finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getPDFByVersion(final long version, final String pdfName,
      final Continuation<? super SharedPdfModel> continuation) {
    // A row must match both the name and the version.
    final String _sql = "SELECT * FROM shared_model WHERE pdfName =? And version = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound in placeholder order, pdfName first and version second, even though the
    // method takes version first.
    int _argIndex = 1;
    _statement.bindString(_argIndex, pdfName);
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    // The signal lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means this read does not need a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SharedPdfModel>() {
      @Override
      public SharedPdfModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPdfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfName");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfUrlStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStorage");
          final int _cursorIndexOfUriAfterDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "uriAfterDownloading");
          final int _cursorIndexOfTokenList = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenList");
          final SharedPdfModel _result;
          // Only the first row is used. If several rows match, the rest are ignored, and if none
          // match the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpPdfName;
            _tmpPdfName = _cursor.getString(_cursorIndexOfPdfName);
            final List<String> _tmpMembers;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembers = __memberListConverter.fromString(_tmp);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final boolean _tmpIsShared;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShared);
            _tmpIsShared = _tmp_1 != 0;
            final String _tmpUrlStorage;
            if (_cursor.isNull(_cursorIndexOfUrlStorage)) {
              _tmpUrlStorage = null;
            } else {
              _tmpUrlStorage = _cursor.getString(_cursorIndexOfUrlStorage);
            }
            final Uri _tmpUriAfterDownloading;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUriAfterDownloading)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUriAfterDownloading);
            }
            _tmpUriAfterDownloading = __converters.toUri(_tmp_2);
            final List<String> _tmpTokenList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTokenList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTokenList);
            }
            _tmpTokenList = __memberListConverter.fromString(_tmp_3);
            _result = new SharedPdfModel(_tmpAuthor,_tmpPdfName,_tmpMembers,_tmpVersion,_tmpIsShared,_tmpUrlStorage,_tmpUriAfterDownloading,_tmpTokenList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after this single run, unlike the LiveData query, which
          // keeps it until finalization.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, because both converters are created in field initializers and none has
   * to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
