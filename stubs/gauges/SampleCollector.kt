package gauges

import com.google.firebase.perf.util.Timer

/** Stand-in for Firebase Performance's gauge collector: it keeps the samples it takes. */
abstract class SampleCollector {
    @JvmField val samples = java.util.concurrent.ConcurrentLinkedQueue<Any>()

    abstract fun sample(timer: Timer): Any?
}
