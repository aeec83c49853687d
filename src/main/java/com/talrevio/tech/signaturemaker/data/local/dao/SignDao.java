/*
 * Declares data access for FireBaseSignResponse records. getAll returns observable LiveData, while
 * every other method takes a Continuation and returns Object, the calling form of Kotlin suspend
 * functions, so results arrive through the continuation.
 */
package com.talrevio.tech.signaturemaker.data.local.dao;

import androidx.lifecycle.LiveData;

import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SignDao {

    LiveData<List<FireBaseSignResponse>> getAll();

    /**
     * The highest timestamp is delivered as a String through the continuation.
     */
    Object getHighestTimestamp( Continuation<? super String> continuation);

    Object getSignByTimestamp(String timeStamp, Continuation<? super FireBaseSignResponse> continuation);

    Object insert(FireBaseSignResponse sign, Continuation<? super Unit> continuation);

    Object insertAll(List<FireBaseSignResponse> signList,  Continuation<? super Unit> continuation);

    Object update(FireBaseSignResponse sign, Continuation<? super Unit> continuation);

    Object delete(FireBaseSignResponse sign, Continuation<? super Unit> continuation);

    Object deleteByName(String name, Continuation<? super Unit> continuation);

}
