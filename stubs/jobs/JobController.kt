package jobs

/** Stand-in for a library's job controller: its executor runs the controller's tasks. */
class JobController(@JvmField val executor: app.dispatch2.TaskQueue) {
    fun runPending() {
    }
}

/** Stand-in for a library's unit of work. */
fun interface WorkItem {
    fun execute()
}
