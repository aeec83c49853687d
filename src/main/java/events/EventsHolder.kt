package events

/**
 * State of the events feed: loading, a page of items, or an error.
 */
sealed class EventsHolder<out T> {
    object Loading : EventsHolder<Nothing>()

    data class EventsHolderItem<out T>(@JvmField val data: T) : EventsHolder<T>()

    data class Error(val error: ListError) : EventsHolder<Nothing>()
}
