package androidx.lifecycle

/**
 * Stand-in for ProcessLifecycleOwner's internal counters (`D_2` in the compiled build): started and
 * resumed activities, the pause and stop flags and the process registry.
 */
class D_2 : LifecycleOwner {
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = true
    @JvmField var f = true
    @JvmField val h = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = h
}
