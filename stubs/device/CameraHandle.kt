package device

/** Stand-in for CameraX's camera handle. */
interface CameraHandle {
    fun openCamera()
}
