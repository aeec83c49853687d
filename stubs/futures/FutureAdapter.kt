package futures

/** Stand-in for androidx.concurrent's completer, which a failed snapshot fails. */
object FutureAdapter {
    fun interface Resolver {
        fun fail(error: Throwable): Boolean
    }
}
