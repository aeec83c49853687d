package capture

import java.util.concurrent.Future

/* Stand-ins for CameraX capture-session internals that the merged dispatchers run. */

class PendingRequest(@JvmField val future: Future<*>)

open class CaptureSession {
    open fun close() {
    }
}

open class SessionCloser {
    open fun closeNow() {
    }
}

open class ProcessingSession(@JvmField val sessionId: Int, @JvmField val processor: Processor) {
    interface Processor {
        fun deInit()
    }
}
