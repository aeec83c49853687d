package camera

import android.util.Log
import android.util.Size
import android.view.Surface

/* Stand-ins for CameraX internals that the merged dispatchers run. */

class RequestOutcome(@JvmField val request: preview.PendingRequest)

object CameraLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}

object Logger {
    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}

interface CameraOutput {
    fun getSurface(config: Any?, callback: processing.SurfaceCallback): Surface
}

interface TextureRequest {
    val size: Size

    fun provide(surface: Surface, config: Any?, callback: processing.TextureCallback)
}
