package naming

/** Names a new signature after the moment it is made, e.g. "Scan1700000000000". */
object NameGenerator {
    @JvmStatic
    fun generate(millis: Long, prefix: String): String = prefix + millis
}
