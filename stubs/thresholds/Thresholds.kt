package thresholds

/** Stand-ins for a library's thresholds and the sort key it gives each: its level. */
class Threshold(@JvmField val level: Int)

object ThresholdSorting {
    object Keys {
        @JvmStatic fun keyOf(threshold: Threshold): Int = threshold.level
    }
}
