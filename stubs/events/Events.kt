package events

/** Stand-ins for Firebase components' event bus: an event and a handler of it. */
class AppEvent(@JvmField val payload: Any?)

fun interface EventHandler {
    fun handle(event: AppEvent)
}
