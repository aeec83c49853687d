/*
 * Checks the first screens after launch. The splash activity hands over to MainActivity, the
 * Dashboard greets by time of day and stored name, and each Dashboard action asks for the media
 * permission before opening its screen. The time of day is set by shifting the default time zone.
 * The permission round trip is answered by feeding a result back as the system screen would. Views
 * are found by their visible text through a depth-first walk, and the @After hook restores the
 * saved zone and clears the static DialogUtils.dialog.
 */
package com.talrevio.tech.signaturemaker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.activities.AppScanActivity
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.talrevio.tech.signaturemaker.presentation.activities.SplashActivity
import helpers.DialogUtils
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The start, the Dashboard, and the permission before an action. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Taken when the test instance is built, before any clockAt, so restore puts back the real
     * zone.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        DialogUtils.dialog = null
    }

    @Test
    fun dashboardGreetsTheUserAndRecreates() {
        // commit writes synchronously, so the stored name is there before the launch reads it.
        app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("userName", "Anna").commit()
        // 9:30 local time should give the morning greeting, and 21:00 below the night greeting.
        clockAt(9, 30)
        val main = start()
        val texts = texts(main.get().window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Good Morning", "Anna")))
        val actions = texts(main.get().findViewById(R.id.rcvDashboard))
        assertEquals(listOf("Auto sign", "Manual sign", "Scan sign", "Sign PDF", "Agreements", "History"), actions)
        assertEquals(View.VISIBLE, main.get().findViewById<View>(R.id.circleMenu).visibility)

        clockAt(21, 0)
        // Recreating reruns the activity's lifecycle, so the greeting is worked out again under
        // the new clock.
        main.recreate()
        idle()
        assertTrue(texts(main.get().window.decorView).contains("Good Night"))
    }

    @Test
    fun eachActionAsksForTheMediaPermissionThenOpensItsOwnScreen() {
        val main = start()
        val activity = main.get()
        tap(activity.findViewById(R.id.rcvDashboard), "Auto sign")
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        // A denied permission must leave the user on the Dashboard.
        answer(activity, PackageManager.PERMISSION_DENIED)
        assertEquals(R.id.dashboardFragment, opened(activity))

        // The six actions of the grid, then the History card (the scan card: ScanTest).
        for ((where, label, screen) in listOf(
            Triple(R.id.rcvDashboard, "Auto sign", R.id.autoSignatureFragment),
            Triple(R.id.rcvDashboard, "Manual sign", R.id.manualSignFragment),
            Triple(R.id.rcvDashboard, "Scan sign", AppScanActivity::class.java.name),
            Triple(R.id.rcvDashboard, "Sign PDF", "Sign PDF"),
            Triple(R.id.rcvDashboard, "Agreements", R.id.appAgreement),
            Triple(R.id.rcvDashboard, "History", R.id.savedItems),
            Triple(R.id.quickCard, "History", R.id.savedItems),
        )) {
            // Denied at tap time so the action must ask. Granted before the answer so a later
            // check of the permission agrees with the reported result.
            shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            tap(activity.findViewById(where), label)
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            answer(activity, PackageManager.PERMISSION_GRANTED)
            assertEquals(label, screen, opened(activity))
            // The Sign PDF row opens a dialog rather than a screen, so it is dismissed before the
            // next round.
            DialogUtils.dialog?.dismiss()
            // Pops back to the Dashboard and keeps it (inclusive false), so each action starts
            // from the same screen.
            navController(activity).popBackStack(R.id.dashboardFragment, false)
            idle()
        }
    }

    /** Where the last tap led: a started activity, the title of a dialog on screen, or the current screen. */
    private fun opened(activity: MainActivity): Any? =
        shadowOf(activity).nextStartedActivity?.component?.className
            ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView).first() }
            ?: navController(activity).currentDestination?.id

    /** Android's permission screen answers the last request. */
    private fun answer(activity: Activity, result: Int) {
        // The permission request went out as an activity for result. The reply carries the two
        // extras that the androidx permission contract reads: the permission names and their
        // results.
        val request = shadowOf(activity).nextStartedActivityForResult
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer)
        idle()
    }

    private fun start(): ActivityController<MainActivity> {
        // Cleared so the launch starts signed out.
        App.userUid = null // a new user
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // MainActivity is built from the Intent the splash started, so it gets whatever the splash
        // passed along.
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle()
        return main
    }

    /** Sets the default zone so that the local time now is [hour]:[minute]. */
    private fun clockAt(hour: Int, minute: Int) {
        val day = 24 * 3600_000L
        // The offset that turns the current UTC time of day into the wanted one, taken modulo a
        // day. For example, at 14:00 UTC with a target of 9:30, (9.5 h − 14 h) mod 24 h gives 19.5
        // h.
        val offset = Math.floorMod((hour * 60 + minute) * 60_000L - System.currentTimeMillis() % day, day)
        // Offsets above half a day are folded to negative ones, keeping the zone within ±12 h. The
        // 19.5 h example becomes −4.5 h, a zone where it is 9:30 now.
        TimeZone.setDefault(SimpleTimeZone((if (offset > day / 2) offset - day else offset).toInt(), "test"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    private fun tap(root: View, text: String) {
        // Takes the first shown TextView with this exact text, then the nearest view from it
        // upward with a click listener. It throws if there is none.
        views(root).first { it is TextView && it.text.toString() == text && it.isShown }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }
            .performClick()
        idle()
    }

    private fun texts(root: View) =
        views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    private fun views(view: View): Sequence<View> = sequence {
        // Yields views lazily in pre-order: a parent, then each child's subtree in index order.
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }
}
