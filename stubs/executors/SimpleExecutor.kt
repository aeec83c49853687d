package executors

import java.util.concurrent.Executor

/** Stand-in for Firebase's direct executor: it runs each task on the calling thread. */
class SimpleExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
