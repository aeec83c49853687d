package workflow

/** Stand-in for a library's completion signal. */
fun interface Completion {
    fun finish(success: Boolean)
}
