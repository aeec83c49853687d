/*
 * Implements SignDao with Room for the Signature table, storing each FireBaseSignResponse as a row
 * of userid, timestamp, category, name and an image blob. The constructor builds an insert
 * adapter, a delete adapter, an update adapter and a shared delete-by-name statement. Each write
 * method runs one of these inside its own transaction through CoroutinesRoom, so the suspending
 * caller resumes only after the commit or the failure. getAll returns LiveData that re-runs its
 * query whenever the Signature table changes. The other two reads run once as suspend calls and
 * hand back a single value or null. Single-row updates and deletes find their row by timestamp
 * alone.
 */
package com.talrevio.tech.signaturemaker.data.local.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignDao_Impl implements SignDao {
  // Database that every adapter and query here runs against; it also supplies the transactions and
  // the invalidation tracker used by getAll.
  private final RoomDatabase __db;

  // Insert uses OR IGNORE, so a row that conflicts with a uniqueness constraint is skipped without
  // error and the stored row stays as it was.
  private final EntityInsertionAdapter<FireBaseSignResponse> __insertionAdapterOfFireBaseSignResponse;

  private final EntityDeletionOrUpdateAdapter<FireBaseSignResponse> __deletionAdapterOfFireBaseSignResponse;

  private final EntityDeletionOrUpdateAdapter<FireBaseSignResponse> __updateAdapterOfFireBaseSignResponse;

  // Compiled once and reused: deleteByName acquires it before each call and releases it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public SignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFireBaseSignResponse = new EntityInsertionAdapter<FireBaseSignResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Signature` (`userid`,`timestamp`,`category`,`name`,`image`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FireBaseSignResponse value) {
        // userid and image are nullable and get an explicit NULL. timestamp, category and name are
        // bound as strings with no null check, so they are expected to be present.
        if (value.getUserid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserid());
        }
        statement.bindString(2, value.getTimestamp());
        statement.bindString(3, value.getCategory());
        statement.bindString(4, value.getName());
        if (value.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, value.getImage());
        }
      }
    };
    this.__deletionAdapterOfFireBaseSignResponse = new EntityDeletionOrUpdateAdapter<FireBaseSignResponse>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on timestamp only, so the other fields of the passed object play no
        // part, and every row sharing that timestamp is removed.
        return "DELETE FROM `Signature` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FireBaseSignResponse value) {
        statement.bindString(1, value.getTimestamp());
      }
    };
    this.__updateAdapterOfFireBaseSignResponse = new EntityDeletionOrUpdateAdapter<FireBaseSignResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement and throws on a constraint violation; the exception skips
        // setTransactionSuccessful, so the surrounding transaction rolls back.
        return "UPDATE OR ABORT `Signature` SET `userid` = ?,`timestamp` = ?,`category` = ?,`name` = ?,`image` = ? WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FireBaseSignResponse value) {
        if (value.getUserid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserid());
        }
        statement.bindString(2, value.getTimestamp());
        statement.bindString(3, value.getCategory());
        statement.bindString(4, value.getName());
        if (value.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, value.getImage());
        }
        // The WHERE key reuses the timestamp from parameter 2, so an update can never move a row
        // to a new timestamp. An object whose timestamp is not stored updates zero rows.
        statement.bindString(6, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with this name and a NULL userid are removed; a row with the same name that
        // carries a userid stays.
        final String _query = "DELETE  FROM signature WHERE name = ? AND userid IS NULL";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FireBaseSignResponse sign, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin, mark and end make the insert commit or roll back as one unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFireBaseSignResponse.insert(sign);
          // Without this mark, endTransaction in the finally rolls back, which is exactly what
          // happens when insert throws.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<FireBaseSignResponse> signList,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so an exception partway rolls back the rows
          // already inserted from it. Rows skipped by OR IGNORE do not count as failures.
          __insertionAdapterOfFireBaseSignResponse.insert(signList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final FireBaseSignResponse sign, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFireBaseSignResponse.handle(sign);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final FireBaseSignResponse signList, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFireBaseSignResponse.handle(signList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByName(final String nameToDelete, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
        int _argIndex = 1;
        // The name is bound before the transaction opens. Because the statement is shared, the
        // outer finally releases it even when the delete throws; otherwise later calls could not
        // reuse it.
        _stmt.bindString(_argIndex, nameToDelete);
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
          __preparedStmtOfDeleteByName.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<FireBaseSignResponse>> getAll() {
    // Newest entries first, ordered by the timestamp column.
    final String _sql = "Select * from Signature order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the Signature table and re-runs this callable after writes to it,
    // delivering a fresh list each time.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Signature"}, new Callable<List<FireBaseSignResponse>>() {
      @Override
      public List<FireBaseSignResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<FireBaseSignResponse> _result = new ArrayList<FireBaseSignResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FireBaseSignResponse _item;
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final byte[] _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
            }
            _item = new FireBaseSignResponse(_tmpUserid,_tmpTimestamp,_tmpCategory,_tmpName,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays alive because the same
          // query runs again on each invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this callable is finalized, which ties its lifetime
        // to the LiveData rather than to a single run.
        _statement.release();
      }
    });
  }

  @Override
  public Object getHighestTimestamp(final Continuation<? super String> arg0) {
    // An aggregate with no GROUP BY returns one row even for an empty table. There MAX is NULL,
    // and the isNull branch turns it into a null result.
    final String _sql = "SELECT MAX(timestamp) FROM signature";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // Covers a cursor with no row at all; that case also returns null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot query, so the statement goes back to the pool as soon as the cursor is
          // closed.
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getSignByTimestamp(final String timestamp,
      final Continuation<? super FireBaseSignResponse> arg1) {
    final String _sql = "SELECT * FROM signature WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, timestamp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FireBaseSignResponse>() {
      @Override
      public FireBaseSignResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final FireBaseSignResponse _result;
          // Only the first matching row is read. When nothing matches the timestamp the result is
          // null, so callers must allow for a missing signature.
          if (_cursor.moveToFirst()) {
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final byte[] _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
            }
            _result = new FireBaseSignResponse(_tmpUserid,_tmpTimestamp,_tmpCategory,_tmpName,_tmpImage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query runs once, unlike the long-lived one in getAll.
          _statement.release();
        }
      }
    }, arg1);
  }

  // Reports no type converter classes; every column here maps directly to a String or a byte
  // array.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
