package sync

/** Stand-in for a library's retry scheduler: a retry runs the task it was given. */
class RetryScheduler(private val task: Runnable) {
    fun retry() = task.run()
}
