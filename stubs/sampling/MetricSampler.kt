package sampling

import com.google.firebase.perf.util.Timer

/** Stand-in for Firebase Performance's metric sampler: it keeps the readings it takes. */
abstract class MetricSampler {
    @JvmField val readings = java.util.concurrent.ConcurrentLinkedQueue<Any>()

    abstract fun sample(timer: Timer): Any?
}
