/*
 * Wraps an ItemLongClickCallback as a LiveData Observer, forwarding each changed value to it as
 * is. Equality and hash code come from the wrapped callback through FunctionAdapter, so observers
 * over equal callbacks are treated as equal.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import app.ui.ItemLongClickCallback
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SavingAutoFragmentObserver(private val callback: ItemLongClickCallback,) :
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
