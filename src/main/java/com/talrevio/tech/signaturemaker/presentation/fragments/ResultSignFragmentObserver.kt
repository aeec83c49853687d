/*
 * Adapts an ItemClickCallback to a LiveData Observer, passing each changed value to the callback
 * unchanged. Through FunctionAdapter, equality and hash code follow the wrapped callback, so two
 * observers wrapping equal callbacks compare equal.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import app.ui.ItemClickCallback
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ResultSignFragmentObserver(private val callback: ItemClickCallback,) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
