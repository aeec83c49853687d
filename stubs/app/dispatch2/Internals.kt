package app.dispatch2

import android.util.Log

/* Stand-ins for Cloud Firestore's logger and retry backoff, which the merged dispatchers use. */

object Logger {
    @JvmStatic
    fun isDebugEnabled(): Boolean = Log.isLoggable("Firestore", Log.DEBUG)

    @JvmStatic
    fun debug(tag: String, message: String, vararg args: Any?) {
        if (isDebugEnabled()) Log.d("Firestore", tag + ": " + String.format(message, *args))
    }
}

class RetryBackoff {
    @JvmField var lastAttemptTime = 0L

    fun reset() {
        lastAttemptTime = 0L
    }
}
