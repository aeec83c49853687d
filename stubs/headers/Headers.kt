package headers

/** Stand-in for gRPC's header metadata: names and values in the order they were added. */
class Headers {
    private val names = ArrayList<String>()
    private val values = ArrayList<Any?>()

    val count: Int get() = names.size

    fun put(key: Key, value: Any?) {
        names.add(key.name)
        values.add(value)
    }

    fun nameBytes(index: Int): ByteArray = names[index].toByteArray(Charsets.ISO_8859_1)

    /** The last value stored under the key's name, or null. */
    fun get(key: Key): Any? = names.lastIndexOf(key.name).let { if (it < 0) null else values[it] }

    class Key(@JvmField val name: String, @JvmField val codec: Any)

    companion object {
        @JvmField val ASCII_CODEC = Any()
    }
}
