package androidx.camera.core

/*
 * Stand-ins for CameraX core internals (names as in the compiled build) that the merged
 * dispatchers run: an image-analysis pending-image hand-off and a use case's callback.
 */

open class c_2 {
    @JvmField val w = Any()
    @JvmField var x: Any? = null
    @JvmField var y: Any? = null

    open fun f(pending: Any) {}
}

open class f {
    open fun f() {}
}
