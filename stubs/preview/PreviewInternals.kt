package preview

import android.widget.ImageView

/* Stand-ins for CameraX preview internals and a preview screen that the merged dispatchers run. */

class CallbackRegistry {
    @JvmField val callbacks = ArrayList<PreviewCallback>()
}

interface PreviewCallback

class PendingRequest

open class SurfaceController {
    open fun release() {
    }

    open class Handle {
        open fun detach() {
        }
    }
}

abstract class PreviewScreen {
    abstract fun prepare()

    abstract fun views(): Views

    class Views(@JvmField val imageView: ImageView)
}
