package processing

/** Stand-in for a library's batch processor, whose flush a merged dispatcher runs. */
class BatchProcessor {
    companion object {
        @JvmStatic
        fun flush(processor: BatchProcessor) {
        }
    }
}
