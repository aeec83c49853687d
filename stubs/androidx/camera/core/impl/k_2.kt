package androidx.camera.core.impl

/** Stand-in for a CameraX internal callback (`k_2` in the compiled build). */
fun interface k_2 {
    fun a()
}
