package history

/** Marker of the history screen. */
interface HistoryListener
