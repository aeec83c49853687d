package flags

/** Stand-in for a library's flag store. */
class FlagStore {
    private val flags = HashMap<String, Boolean>()

    fun put(name: String, value: Boolean) {
        flags[name] = value
    }
}
