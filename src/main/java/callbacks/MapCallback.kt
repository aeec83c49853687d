package callbacks

/** Receives a map of values. */
fun interface MapCallback {
    fun accept(map: HashMap<*, *>)
}
