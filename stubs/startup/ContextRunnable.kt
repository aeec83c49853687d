package startup

import android.content.Context

/** Stand-in for a start-up library's background task on the application context. */
class ContextRunnable(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
    }
}
