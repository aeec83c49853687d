package workers

/** Stand-in for a library's worker holder (name as in the compiled build): a plain holder. */
class WorkerHolder
