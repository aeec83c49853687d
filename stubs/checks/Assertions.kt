package checks

/** Stand-in for a library's internal assertion helper: a failed check throws with the formatted message. */
object Assertions {
    @JvmStatic
    fun hardAssert(condition: Boolean, message: String, vararg args: Any?) {
        if (!condition) throw AssertionError(String.format(message, *args))
    }
}
