package com.talrevio.tech.signaturemaker.data.local.dao;

import U1.a_2;
import U1.b_2;

import W1.f;

import android.database.Cursor;
import android.net.Uri;

import androidx.compose.ui.platform.v_2;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.talrevio.tech.signaturemaker.data.models.Converters;
import com.talrevio.tech.signaturemaker.data.models.User;

import ib.y_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mb.d_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Turns the image Uri into the string stored in the image column and back; one instance serves
  // both adapters and the read.
  private final Converters __converters = new Converters();

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A user whose row conflicts with an existing one is skipped, not replaced, so changes to
        // a stored user must go through updateUser.
        return "INSERT OR IGNORE INTO `users` (`uid`,`displayName`,`email`,`phone`,`image`,`fcmToken`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(f statement, User value) {
        statement.e0(1, value.getUid());
        if (value.getDisplayName() == null) {
          statement.B0(2);
        } else {
          statement.e0(2, value.getDisplayName());
        }
        if (value.getEmail() == null) {
          statement.B0(3);
        } else {
          statement.e0(3, value.getEmail());
        }
        if (value.getPhone() == null) {
          statement.B0(4);
        } else {
          statement.e0(4, value.getPhone());
        }
        // A null string from the converter is stored as NULL in the image column.
        final String _tmp = __converters.fromUri(value.getImage());
        if (_tmp == null) {
          statement.B0(5);
        } else {
          statement.e0(5, _tmp);
        }
        if (value.getFcmToken() == null) {
          statement.B0(6);
        } else {
          statement.e0(6, value.getFcmToken());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Parameter 7 repeats the uid from parameter 1, so a row is found by its uid and the uid
        // itself can never change through this update; a user with no stored row updates nothing.
        return "UPDATE OR ABORT `users` SET `uid` = ?,`displayName` = ?,`email` = ?,`phone` = ?,`image` = ?,`fcmToken` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(f statement, User value) {
        statement.e0(1, value.getUid());
        if (value.getDisplayName() == null) {
          statement.B0(2);
        } else {
          statement.e0(2, value.getDisplayName());
        }
        if (value.getEmail() == null) {
          statement.B0(3);
        } else {
          statement.e0(3, value.getEmail());
        }
        if (value.getPhone() == null) {
          statement.B0(4);
        } else {
          statement.e0(4, value.getPhone());
        }
        final String _tmp = __converters.fromUri(value.getImage());
        if (_tmp == null) {
          statement.B0(5);
        } else {
          statement.e0(5, _tmp);
        }
        if (value.getFcmToken() == null) {
          statement.B0(6);
        } else {
          statement.e0(6, value.getFcmToken());
        }
        statement.e0(7, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row in the table, not just the current user.
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  @Override
  public Object insertUser(final User user, final d_2<? super y_2> arg1) {
    return v_2.m(__db, new Callable<y_2>() {
      @Override
      public y_2 call() throws Exception {
        // If the insert throws, the transaction ends unmarked and nothing is written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(user);
          __db.setTransactionSuccessful();
          return y_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateUser(final User user, final d_2<? super y_2> arg1) {
    return v_2.m(__db, new Callable<y_2>() {
      @Override
      public y_2 call() throws Exception {
        // With OR ABORT, a constraint violation throws and the transaction is rolled back.
        __db.beginTransaction();
        try {
          __updateAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return y_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteUser(final d_2<? super y_2> arg0) {
    return v_2.m(__db, new Callable<y_2>() {
      @Override
      public y_2 call() throws Exception {
        // The statement is released in the outer finally even if the delete throws, so later calls
        // can reuse it.
        final f _stmt = __preparedStmtOfDeleteUser.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.B();
            __db.setTransactionSuccessful();
            return y_2.a;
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
    // LIMIT 1 without ORDER BY: if several users are stored, which one is emitted is not fixed;
    // null is emitted while the table is empty.
    final String _sql = "SELECT * FROM users Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.l(0, _sql);
    // Reruns and emits again whenever the users table changes; the statement is reused across
    // reruns and released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = a_2.b(_cursor, "uid");
          final int _cursorIndexOfDisplayName = a_2.b(_cursor, "displayName");
          final int _cursorIndexOfEmail = a_2.b(_cursor, "email");
          final int _cursorIndexOfPhone = a_2.b(_cursor, "phone");
          final int _cursorIndexOfImage = a_2.b(_cursor, "image");
          final int _cursorIndexOfFcmToken = a_2.b(_cursor, "fcmToken");
          final User _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUid;
            // Only uid is read without a null check; every other column may be NULL.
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
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
