package session

/* Stand-ins for CameraX's capture-session connection internals that a merged dispatcher runs. */

class SessionEvent

abstract class RequestProcessor(@JvmField val tracker: Tracker) {
    abstract fun process(requests: java.util.ArrayList<*>)

    fun interface Tracker {
        fun finish()
    }
}
