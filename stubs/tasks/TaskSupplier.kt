package tasks

/** Stand-in for a library's task supplier. */
fun interface TaskSupplier {
    fun get(): Any?
}
