package perfmodel

/* Stand-ins for Firebase Performance's session and its type. */

class PerfSession {
    class Builder {
        fun build() = PerfSession()
    }
}

enum class SessionType { FOREGROUND_BACKGROUND }
