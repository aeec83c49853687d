package network

/** Stand-in for Cloud Firestore's online state. */
enum class ConnectionState { UNKNOWN, ONLINE, OFFLINE }
