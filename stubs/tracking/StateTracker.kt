package tracking

import android.view.View

/** Stand-in for a library's state tracker: two views enabled together. */
class StateTracker(@JvmField val listeners: Views, @JvmField val active: Boolean) {
    class Views(@JvmField val primary: View, @JvmField val secondary: View)
}
