package visibility

/** Stand-in for an ad SDK's visibility tracker with its pending-check flag. */
class VisibilityTracker {
    @JvmField var checkScheduled = false
}
