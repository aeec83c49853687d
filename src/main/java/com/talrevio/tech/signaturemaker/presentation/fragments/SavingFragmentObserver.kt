/*
 * Turns an ItemCallback into a LiveData Observer that hands each changed value straight to the
 * callback. Via FunctionAdapter, equality and hash code follow the wrapped callback, so observers
 * over equal callbacks match.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import callbacks.ItemCallback
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SavingFragmentObserver(private val callback: ItemCallback,) :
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
