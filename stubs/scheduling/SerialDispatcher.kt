package scheduling

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Stand-in for a library's serial dispatcher: a drain runs the queued tasks one after another. */
class SerialDispatcher(@JvmField val executor: Executor) {
    private val tasks = ArrayDeque<Runnable>()

    inner class DrainTask : Runnable {
        override fun run() {
            while (true) (synchronized(tasks) { tasks.poll() } ?: return).run()
        }
    }

    inner class DrainTrigger {
        val outer: SerialDispatcher get() = this@SerialDispatcher
    }
}
