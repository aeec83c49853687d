package headers

/** Stand-in for gRPC's header metadata: names and values in the order they were received. */
class Headers(private val entries: List<Pair<String, Any?>>) {
    val count: Int get() = entries.size

    fun nameBytes(index: Int): ByteArray = entries[index].first.toByteArray(Charsets.ISO_8859_1)

    /** The last value received under the key's name, or null. */
    fun get(key: Key): Any? = entries.lastOrNull { it.first == key.name }?.second

    class Key(@JvmField val name: String, @JvmField val codec: Any)

    companion object {
        @JvmField val ASCII_CODEC = Any()
    }
}
