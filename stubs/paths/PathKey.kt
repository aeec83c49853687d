package paths

/** Stand-in for a library's path key: a root id and the key/value entries under it. */
class PathKey(@JvmField val rootId: Long, @JvmField val entries: List<Pair<String, String>>)
