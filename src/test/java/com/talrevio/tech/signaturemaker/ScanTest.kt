/*
 * Tests the scan flow from the dashboard. Before each test, a fresh MainActivity controller starts
 * signed out with image access. Each test sets the "scanNumber" count in "myprefs", opens
 * AppScanActivity from the intent the dashboard started, and answers its picker with a PNG
 * registered in the content resolver. A saved scan is handed over through the MainActivity statics
 * hasPendingSignature and pendingSignature, which the dashboard acts on when paused and resumed.
 * @After clears those statics and the purchase flag.
 */
package com.talrevio.tech.signaturemaker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import com.talrevio.tech.signaturemaker.data.local.SignatureDb
import com.talrevio.tech.signaturemaker.di.App
import androidx.test.core.app.ApplicationProvider
import com.talrevio.tech.signaturemaker.presentation.activities.AppScanActivity
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.zipoapps.premiumhelper.d_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A scan is saved, handed to the Dashboard and opened on the adjustment screen; the free scans are counted. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    /**
     * Application context for the permission, the preferences and the content resolver.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The file the scan count is read from and written to.
     */
    private val prefs = app.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
    /**
     * The controller is kept so backOnTheDashboard can pause and resume the same activity.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun startOnTheDashboard() {
        App.userUid = null // a new user: the session static may still hold a user an earlier test signed in
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // setup drives the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /** Unpaid again, and no scan left handed over for the next test class's Dashboard. */
    @After
    fun reset() {
        d_2.setActivePurchaseForTest(false)
        MainActivity.hasPendingSignature = false
        MainActivity.pendingSignature = null
    }

    @Test
    fun aFreeScanIsHandedToTheAdjustmentScreenAndCounted() {
        // One free scan is left, and saving brings the count to 0.
        prefs.edit().putInt("scanNumber", 1).commit()
        val scan = openScanWithPickedImage()
        assertNotNull(scan.binding.imgView.drawable)

        scan.binding.saveImg.performClick()
        // With a scan left, save finishes the scan activity at once.
        assertTrue(scan.isFinishing)
        assertEquals(0, prefs.getInt("scanNumber", -1))
        backOnTheDashboard()
        // The resumed dashboard opened the adjustment screen and cleared the pending flag.
        assertEquals(R.id.signatureAdjustment, destination())
        assertFalse(MainActivity.hasPendingSignature)

        main.get().findViewById<android.view.View>(R.id.saveAdjusted).performClick()
        // The history list reads the app's database; a second handle on it sees the saved row.
        val history = Room.databaseBuilder(app, SignatureDb::class.java, "signature_db").build().openHelper.readableDatabase
        // Polls up to 200 rounds. Each round idles the main looper, queries and sleeps 10 ms. Once
        // a name is found, the remaining rounds do nothing.
        val names = ArrayList<String>()
        repeat(200) {
            if (names.isEmpty()) {
                idle()
                history.query("SELECT name FROM signature").use { while (it.moveToNext()) names.add(it.getString(0)) }
                Thread.sleep(10)
            }
        }
        // single fails if there are zero rows or more than one. The message lists what was found.
        assertTrue(names.toString(), names.single().startsWith("Scan"))
    }

    @Test
    fun withNoFreeScansLeftTheLimitDialogLetsTheUserContinue() {
        // No free scans left: save shows a dialog and the activity stays open.
        prefs.edit().putInt("scanNumber", 0).commit()
        val scan = openScanWithPickedImage()
        scan.binding.saveImg.performClick()
        assertFalse(scan.isFinishing)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // The negative button continues anyway. The activity finishes with a pending signature in
        // category "SCANNED" named "Scan…".
        assertTrue(scan.isFinishing)
        assertEquals("SCANNED", MainActivity.pendingSignature!!.category)
        assertTrue(MainActivity.pendingSignature!!.name!!.startsWith("Scan"))
        backOnTheDashboard()
        assertEquals(R.id.signatureAdjustment, destination())
    }

    @Test
    fun aPremiumUserHasNoLimit() {
        // With the purchase flag set, a zero count does not block saving. This test never returns
        // to the dashboard, so @After clears the flag it leaves set.
        d_2.setActivePurchaseForTest(true)
        prefs.edit().putInt("scanNumber", 0).commit()
        val scan = openScanWithPickedImage()
        scan.binding.saveImg.performClick()
        assertTrue(scan.isFinishing)
        assertTrue(MainActivity.hasPendingSignature)
    }

    @Test
    fun savingWithoutAnImageHandsNothingOver() {
        prefs.edit().putInt("scanNumber", 1).commit()
        // Cleared here too, so the null check below reflects only this test.
        MainActivity.hasPendingSignature = false
        MainActivity.pendingSignature = null
        // Built with no intent and no picked image. Save shows the error toast and stays open.
        val scan = Robolectric.buildActivity(AppScanActivity::class.java).setup().get()
        scan.binding.saveImg.performClick()
        assertEquals("some error occurred", ShadowToast.getTextOfLatestToast())
        assertFalse(scan.isFinishing)
        assertNull(MainActivity.pendingSignature)
    }

    /** Dashboard → Scan, then the picker answers with a dark signature on white. */
    private fun openScanWithPickedImage(): AppScanActivity {
        // The scan icon starts AppScanActivity, and that started intent is reused to build it.
        main.get().findViewById<android.view.View>(R.id.quickIcon).performClick()
        idle()
        val started = shadowOf(main.get()).nextStartedActivity
        val scan = Robolectric.buildActivity(AppScanActivity::class.java, started).setup().get()
        // The scan activity asks for an image on creation. That request is answered with RESULT_OK
        // and a URI whose stream is this PNG.
        val pick = shadowOf(scan).nextStartedActivity
        val uri = Uri.parse("content://images/signature.png")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(signaturePng()))
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return scan
    }

    private fun backOnTheDashboard() {
        // Pausing and resuming makes the dashboard resume as it would when the scan screen closes.
        main.pause().resume()
        idle()
    }

    private fun destination() =
        (main.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * A 200×80 white image with a black 6 px diagonal line.
     */
    private fun signaturePng(): ByteArray {
        val bitmap = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawLine(10f, 60f, 190f, 20f, Paint().apply { color = Color.BLACK; strokeWidth = 6f })
        }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * Runs only the main-looper tasks that are due. There is no layout and no polling, unlike
     * MainScreens.idle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
