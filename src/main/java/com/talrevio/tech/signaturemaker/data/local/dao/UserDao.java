package com.talrevio.tech.signaturemaker.data.local.dao;

import androidx.lifecycle.LiveData;

import com.talrevio.tech.signaturemaker.data.models.User;

import ib.y_2;

import mb.d_2;

public interface UserDao {
    Object insertUser(User user, d_2<? super y_2> $completion);

    /**
     * Observes one stored user; emits null while the users table is empty.
     */
    LiveData<User> getUser();

    Object deleteUser(d_2<? super y_2> $completion);

    Object updateUser(User user, d_2<? super y_2> $completion);
}
