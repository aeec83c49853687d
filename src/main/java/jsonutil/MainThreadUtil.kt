/*
 * Holds one Handler bound to the main looper, and checks whether the calling thread is that
 * looper's thread.
 */
package jsonutil

import android.os.Handler
import android.os.Looper

object MainThreadUtil {
    val mainHandler = Handler(Looper.getMainLooper())

    fun isMainThread(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }
}
