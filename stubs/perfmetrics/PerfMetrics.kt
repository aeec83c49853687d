package perfmetrics

/* Stand-ins for Firebase Performance's trace record and application state. */

class TraceRecord(@JvmField val name: String?, @JvmField val startTime: Long, @JvmField val duration: Long, @JvmField val subtraces: List<TraceRecord>, @JvmField val sessions: List<Any?>) {
    class Builder {
        private var name: String? = null
        private var startTime = 0L
        private var duration = 0L
        private val subtraces = ArrayList<TraceRecord>()
        private val sessions = ArrayList<Any?>()

        fun setName(value: String) = apply { name = value }
        fun setStartTime(value: Long) = apply { startTime = value }
        fun setDuration(value: Long) = apply { duration = value }
        fun addAllSubtraces(values: Collection<TraceRecord>) = apply { subtraces.addAll(values) }
        fun addSession(value: Any?) = apply { sessions.add(value) }
        /**
         * The record shares this builder's lists, so later adds reach it; a protobuf build stays
         * unchanged.
         */
        fun build() = TraceRecord(name, startTime, duration, subtraces, sessions)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

enum class AppState { FOREGROUND_BACKGROUND }
