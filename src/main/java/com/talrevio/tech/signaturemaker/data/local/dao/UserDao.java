/*
 * Declares suspending insert, update and delete calls for User records, plus a LiveData read that
 * yields one User.
 */
package com.talrevio.tech.signaturemaker.data.local.dao;

import androidx.lifecycle.LiveData;

import com.talrevio.tech.signaturemaker.data.models.User;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UserDao {
    Object insertUser(User user, Continuation<? super Unit> continuation);

    LiveData<User> getUser();

    Object deleteUser(Continuation<? super Unit> continuation);

    Object updateUser(User user, Continuation<? super Unit> continuation);
}
