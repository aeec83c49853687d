package androidx.room

import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/*
 * Stand-ins for Room internals with no public equivalent (names as in the compiled build) that the
 * merged dispatchers run: the live data kept in step with a query, its database and the
 * invalidation tracker with its weak observer.
 */

abstract class v_2<T>(@JvmField val l: Database, @JvmField val n: Callable<T>, @JvmField val o: Any) {
    @JvmField var c = 0
    @JvmField val p = AtomicBoolean(true)
    @JvmField val q = AtomicBoolean(false)
    @JvmField val r = AtomicBoolean(false)
    @JvmField val s = Runnable {}

    /** Posts a computed value. */
    abstract fun i(value: T?)

    class Database(@JvmField val invalidationTracker: o_2, private val executor: Executor) {
        fun getQueryExecutor(): Executor = executor
    }
}

class o_2 {
    private val observers = ArrayList<e_2>()

    fun a(observer: e_2) {
        synchronized(observers) { observers.add(observer) }
    }

    class e_2(@JvmField val tracker: o_2, @JvmField val observer: Any)
}
