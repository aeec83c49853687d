package loading

/* Stand-ins for an image loader's request registry and its requests. */

class RequestRegistry {
    @JvmField var requests: Map<Any, Any>? = null
}

open class TrackedRequest {
    @JvmField var isCancelled = false

    open fun cancel() {}
}
