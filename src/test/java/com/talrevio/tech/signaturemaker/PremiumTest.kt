/*
 * Checks dashboard flows for a user with no purchase. The three tests each launch a fresh
 * MainActivity through MainScreens and drive it with clicks and back presses. The private tap
 * helper clicks by visible text. The drawer test polls with clock steps and full-window draws
 * until the drawer has opened, and again until it has closed.
 */
package com.talrevio.tech.signaturemaker

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.test.core.app.ApplicationProvider
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.e_2
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import premium.ConfigKeys

/** Agreements, the exit dialog, the premium offer and the drawer's offer link, as a new user. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @Test
    fun buyingFromTheOfferLeavesTheUserFreeAndTheBannerShown() {
        val activity = MainScreens.launch()
        // The circle menu opens the premium screen.
        activity.findViewById<View>(R.id.circleMenu).performClick()
        MainScreens.idle()
        assertEquals(R.id.premiumFragment, MainScreens.destination(activity))

        activity.findViewById<View>(R.id.btnBuy).performClick()
        // The purchase fails with a toast, and d_2.b() stays false afterwards.
        assertEquals("The purchase could not be completed", ShadowToast.getTextOfLatestToast())
        assertFalse(d_2.b())

        activity.onBackPressedDispatcher.onBackPressed()
        MainScreens.idle()
        assertEquals(R.id.dashboardFragment, MainScreens.destination(activity))
        // Back from the offer returns to the dashboard with the circle menu still visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.circleMenu).visibility)
    }

    @Test
    fun agreementsGoBackToTheDashboardWhoseBackAsksBeforeLeaving() {
        // Granted before launch, as the dashboard expects image access.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = MainScreens.launch()
        MainScreens.idle(activity)
        tap(activity.window.decorView, "Agreements")
        assertEquals(R.id.appAgreement, MainScreens.destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        MainScreens.idle()
        assertEquals(R.id.dashboardFragment, MainScreens.destination(activity))

        // A back press on the dashboard shows an AlertDialog. The chosen button must dismiss it.
        fun exit(button: Int) {
            activity.onBackPressedDispatcher.onBackPressed()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.getButton(button).performClick()
            MainScreens.idle()
            assertFalse(dialog.isShowing)
        }
        // Negative keeps the activity on the dashboard; positive finishes it.
        exit(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(R.id.dashboardFragment, MainScreens.destination(activity))
        assertFalse(activity.isFinishing)
        exit(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSettingsCardOpensTheDrawerWhoseOfferRowOpensTheOfferLink() {
        val activity = MainScreens.launch()
        val settings = activity.findViewById<View>(R.id.drawerIcon)
        settings.performClick()
        // Each polling round advances the clock 20 ms and draws the whole 1080×1920 window into
        // this canvas. It stops once the drawer reports open.
        val frame = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        MainScreens.idle(activity) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.window.decorView.draw(frame)
            activity.binding.drawer.isDrawerOpen(GravityCompat.START)
        }

        // The rows that do nothing are not shown.
        val panel = activity.findViewById<View>(R.id.nav_view)
        // Both rows exist, since find would throw on null, but neither is shown.
        assertFalse(MainScreens.find(panel, "Sync")!!.isShown || MainScreens.find(panel, "Share app")!!.isShown)

        tap(panel, "Premium offer")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened URL must equal the value that e_2's chain returns for ConfigKeys.OFFER.
        assertEquals(e_2.a_2.a().i.h(ConfigKeys.OFFER), opened.dataString)
        // Same polling as before, until the drawer is no longer visible after the tap.
        MainScreens.idle(activity) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.window.decorView.draw(frame)
            !activity.binding.drawer.isDrawerVisible(GravityCompat.START)
        }
    }

    /** Clicks the nearest clickable view holding [text], as a finger on it would. */
    private fun tap(root: View, text: String) {
        // Walks up from the view showing the text to the first one with a click listener. It
        // throws if no such view exists. The idle here has no activity, so no layout pass runs.
        generateSequence(MainScreens.find(root, text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        MainScreens.idle()
    }
}
