package telemetry

/** Stand-in for Firebase Performance's trace record as the pre-draw subtrace builds it. */
class TraceRecord(@JvmField val name: String?, @JvmField val startMicros: Long, @JvmField val durationMicros: Long) {
    @JvmField val subtraces = ArrayList<TraceRecord>()

    /**
     * Changes a built record; Firebase's protobuf record is immutable, taking subtraces only
     * through its builder.
     */
    fun addSubtrace(record: TraceRecord) {
        subtraces.add(record)
    }

    class Builder {
        private var name: String? = null
        private var startMicros = 0L
        private var durationMicros = 0L

        fun setName(value: String) = apply { name = value }
        fun setStartMicros(value: Long) = apply { startMicros = value }
        fun setDurationMicros(value: Long) = apply { durationMicros = value }
        fun build() = TraceRecord(name, startMicros, durationMicros)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
