package events

/**
 * Why an events page holds no items.
 */
enum class ListError { ENDOFLIST, NOITEMSFOUND, GERNERALEXCEPTION }
