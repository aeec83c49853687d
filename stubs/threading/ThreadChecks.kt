package threading

import android.os.Looper

/** Stand-in for a library's thread check: it fails off the main thread. */
object ThreadChecks {
    @JvmStatic
    fun assertMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
    }
}
