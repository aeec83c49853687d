package callbacks

/** Stand-in for a library's value consumer. */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
