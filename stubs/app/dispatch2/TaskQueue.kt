package app.dispatch2

import android.os.Handler
import android.os.Looper

/** Stand-in for Cloud Firestore's async queue: tasks run in order on one looper, delayed ones once unless cancelled. */
class TaskQueue(private val looper: Looper) {
    private val handler = Handler(looper)

    fun checkOnQueue() {
        check(Looper.myLooper() == looper) { "Not on the queue" }
    }

    fun enqueue(task: Runnable) {
        handler.post(task)
    }

    fun schedule(timerId: Any, delayMs: Long, task: Runnable): DelayedTask {
        val delayed = DelayedTask(task)
        delayed.scheduledFuture = timerId
        handler.postDelayed({
            if (delayed.scheduledFuture != null) {
                delayed.markDone()
                task.run()
            }
        }, delayMs)
        return delayed
    }

    inner class DelayedTask(@JvmField val task: Runnable) {
        @JvmField var scheduledFuture: Any? = null
        val outer: TaskQueue get() = this@TaskQueue

        fun markDone() {
            scheduledFuture = null
        }

        /**
         * Only clears the marker so the pending callback skips the task, while Firestore's cancel
         * also cancels the scheduled future.
         */
        fun cancel() {
            scheduledFuture = null
        }
    }
}
