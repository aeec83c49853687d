package processing

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface

/* Stand-ins for CameraX's surface-processing internals that a merged dispatcher runs. */

class SurfaceController(@JvmField val config: Any?, @JvmField val session: SurfaceSession) : SurfaceTexture.OnFrameAvailableListener {
    @JvmField val outputs = HashMap<camera.CameraOutput, Surface>()
    @JvmField var frameCount = 0
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * Empty here; CameraX's processor updates the texture and draws each frame to its output
     * surfaces.
     */
    override fun onFrameAvailable(texture: SurfaceTexture) {
    }
}

class SurfaceSession(@JvmField val textureId: Int) {
    @JvmField val surfaces = HashMap<Surface, Any>()
    private var active = false

    fun setActive(value: Boolean) {
        active = value
    }

    fun ensureInitialized() {
    }

    companion object {
        @JvmField val DEFAULT_ENTRY = Any()
    }
}

class SurfaceCallback(@JvmField val controller: SurfaceController, @JvmField val output: camera.CameraOutput)

class TextureCallback(@JvmField val controller: SurfaceController, @JvmField val texture: SurfaceTexture, @JvmField val surface: Surface)
