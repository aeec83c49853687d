package compat

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager

/* Stand-ins for CameraX's camera2 compat wrappers that hand callbacks to the app's executor. */

object CameraDeviceWrapper {
    class StateCallbackWrapper(@JvmField val callback: CameraDevice.StateCallback)
}

object CameraManagerWrapper {
    class AvailabilityCallbackWrapper(@JvmField val callback: CameraManager.AvailabilityCallback)
}
