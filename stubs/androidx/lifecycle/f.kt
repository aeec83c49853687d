package androidx.lifecycle

import java.util.ArrayDeque

/** Stand-in for androidx.lifecycle's internal dispatch queue (`f` in the compiled build): runs what it queued. */
class f {
    @JvmField val d: java.util.Queue<Runnable> = ArrayDeque()

    fun a() {
        while (true) (d.poll() ?: return).run()
    }
}
