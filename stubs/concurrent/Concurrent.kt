package concurrent

import java.util.concurrent.Semaphore

/* Stand-ins for a library's future and throttled executor that a merged dispatcher runs. */

class TaskFuture {
    @Volatile var result: Any? = null
    @Volatile var error: Exception? = null

    fun complete(value: Any?) {
        result = value
    }

    fun fail(e: Exception) {
        error = e
    }

    class Completer(@JvmField val owner: TaskFuture)
}

abstract class ThrottledExecutor(permits: Int) {
    @JvmField val semaphore = Semaphore(permits)

    abstract fun scheduleNext()
}
