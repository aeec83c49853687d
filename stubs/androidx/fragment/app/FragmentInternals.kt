package androidx.fragment.app

import android.graphics.Rect
import android.view.View

/*
 * Stand-ins for androidx.fragment internals with no public equivalent (names as in the compiled
 * build) that the merged dispatchers run: the transition helper's epicenter, a special-effects
 * controller's operation lists, and a transition listener.
 */

object H_2 {
    /** Puts the view's bounds in the window into the rect. */
    @JvmStatic
    fun g(view: View, rect: Rect) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}

class M_2 {
    @JvmField val b = ArrayList<a_2>()
    @JvmField val c = ArrayList<a_2>()

    class a_2
    class b_2
}

class e_2 {
    fun interface c_2 {
        fun a()
    }
}
