package metrics

/** Stand-in for a library's metrics recorder: it keeps the last metrics recorded. */
class MetricsRecorder {
    @JvmField var last: Map<String, Any>? = null

    companion object {
        @JvmStatic
        fun record(recorder: MetricsRecorder, metrics: HashMap<String, Any>?) {
            recorder.last = metrics
        }
    }
}
