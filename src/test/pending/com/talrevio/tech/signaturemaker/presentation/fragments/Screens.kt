package com.talrevio.tech.signaturemaker.presentation.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the app's main activity and reaches its screens as the app does. */
object Screens {
    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun host(activity: MainActivity): NavHostFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    fun nav(activity: MainActivity): NavController = host(activity).navController

    fun current(activity: MainActivity): Fragment {
        idle()
        return host(activity).childFragmentManager.fragments.last()
    }

    /** Runs the main looper until [done] holds, letting background work finish. */
    fun idle(done: () -> Boolean = { true }) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /** The first view under [root] showing [text] or described by it. */
    fun find(root: View, text: String): View? {
        if ((root as? TextView)?.text?.toString() == text || root.contentDescription == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The first view of [type] under [root]. */
    fun <T : View> first(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), type)?.let { return it }
        return null
    }
}
