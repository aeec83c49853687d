package ordering

/** Stand-in for a library's item type that one merged comparator ranks (all items rank equal). */
class OrderedItem
