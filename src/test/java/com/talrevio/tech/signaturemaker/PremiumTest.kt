package com.talrevio.tech.signaturemaker

import android.view.View
import com.zipoapps.premiumhelper.d_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Issue 14: the premium offer opens from the Dashboard's banner, and trying to buy leaves the user free. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @Test
    fun buyingFromTheOfferLeavesTheUserFreeAndTheBannerShown() {
        val activity = MainScreens.launch()
        activity.findViewById<View>(R.id.circleMenu).performClick()
        MainScreens.idle()
        assertEquals(R.id.premiumFragment, MainScreens.destination(activity))

        activity.findViewById<View>(R.id.btnBuy).performClick()
        assertEquals("The purchase could not be completed", ShadowToast.getTextOfLatestToast())
        assertFalse(d_2.b())

        activity.onBackPressedDispatcher.onBackPressed()
        MainScreens.idle()
        assertEquals(R.id.dashboardFragment, MainScreens.destination(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.circleMenu).visibility)
    }
}
