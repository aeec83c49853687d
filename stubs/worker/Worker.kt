package worker

/** Stand-ins for a library's task runner and the task it processes. */
class TaskInfo

fun interface TaskRunner {
    fun process(info: TaskInfo)
}
