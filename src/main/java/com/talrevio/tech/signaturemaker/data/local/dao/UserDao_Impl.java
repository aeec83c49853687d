/*
 * Implements UserDao with Room against the users table, mapping each User to six columns, with
 * updates keyed by uid. The image field is a Uri, converted to and from a string by one Converters
 * instance on both the write and the read path. Each write runs through CoroutinesRoom in its own
 * transaction. getUser returns LiveData that re-queries after writes to users and yields at most
 * one User.
 */
package com.talrevio.tech.signaturemaker.data.local.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.CoroutinesRoom;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.talrevio.tech.signaturemaker.data.models.Converters;
import com.talrevio.tech.signaturemaker.data.models.User;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Single Converters instance shared by the insert, update and read paths for the Uri image
  // column.
  private final Converters __converters = new Converters();

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops a user that conflicts with a uniqueness constraint, without error, so
        // insertUser never overwrites stored fields; only updateUser changes them.
        return "INSERT OR IGNORE INTO `users` (`uid`,`displayName`,`email`,`phone`,`image`,`fcmToken`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        // uid is bound with no null check, while every other column is nullable and gets NULL when
        // absent.
        statement.bindString(1, value.getUid());
        if (value.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisplayName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEmail());
        }
        if (value.getPhone() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPhone());
        }
        // The image Uri goes through fromUri first; a null string from it is stored as NULL.
        final String _tmp = __converters.fromUri(value.getImage());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (value.getFcmToken() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getFcmToken());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation, so setTransactionSuccessful is skipped and
        // updateUser's transaction rolls back.
        return "UPDATE OR ABORT `users` SET `uid` = ?,`displayName` = ?,`email` = ?,`phone` = ?,`image` = ?,`fcmToken` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        statement.bindString(1, value.getUid());
        if (value.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisplayName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEmail());
        }
        if (value.getPhone() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPhone());
        }
        final String _tmp = __converters.fromUri(value.getImage());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (value.getFcmToken() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getFcmToken());
        }
        // The WHERE key repeats the uid from parameter 1, so a user is matched by its own uid and
        // this call cannot change it. An unknown uid updates no rows.
        statement.bindString(7, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row in users; no row is singled out.
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  @Override
  public Object insertUser(final User user, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateUser(final User user, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteUser(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is released in the outer finally whether or not the delete
        // succeeds, which keeps it reusable for later calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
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
          __preparedStmtOfDeleteUser.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public LiveData<User> getUser() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first. An empty table gives a
    // null result.
    final String _sql = "SELECT * FROM users Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs when writes touch users, so after deleteUser, observers receive null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmToken");
          final User _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUid;
            // uid is read without an isNull check, matching the non-null binding on insert.
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Uri _tmpImage1;
            // The stored string becomes a Uri again here; the null check above only decides which
            // string reaches toUri.
            _tmpImage1 = __converters.toUri(_tmpImage);
            final String _tmpFcmToken;
            if (_cursor.isNull(_cursorIndexOfFcmToken)) {
              _tmpFcmToken = null;
            } else {
              _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
            }
            _result = new User(_tmpUid,_tmpDisplayName,_tmpEmail,_tmpPhone,_tmpImage1,_tmpFcmToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run; the statement lives on for later re-runs and is
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Frees the statement only once the LiveData's callable is finalized, since every
        // invalidation reuses it.
        _statement.release();
      }
    });
  }

  // Returns an empty list of required converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
