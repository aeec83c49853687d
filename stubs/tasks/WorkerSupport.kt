package tasks

import workers.WorkerHolder

/** Stand-in for a library's worker helper (name as in the compiled build): nothing to run here. */
object WorkerSupport {
    @JvmStatic
    fun run(holder: WorkerHolder) {}
}
