/*
 * Walks one drawn signature through the whole manual-sign flow in a single test, with native
 * graphics so pixel colours can be checked. The test covers templates, ink width, clearing,
 * saving, sharing, deleting, retry and edit. The private helpers all act on the shared `activity`
 * field and on whatever screen the previous step left showing, so the order of steps matters.
 * drawAndSave draws, taps save and waits through the saving screen to the result screen.
 * historyNames visits the history list and presses back, so callers fetch the result fragment
 * again afterwards.
 */
package com.talrevio.tech.signaturemaker

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.talrevio.tech.signaturemaker.MainScreens.idle
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.ManualSignatureFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import com.talrevio.tech.signaturemaker.presentation.views.CustomSignaturePad
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import screens.SavedItemsFragment

/** Dashboard → Manual sign → templates, ink, clear → saving → result: save, share, delete, retry, edit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManualSignatureTest {
    /**
     * The application context, used to grant the permission, to inspect content-resolver inserts
     * and to read the cache folder.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Set at the start of the test and read by every helper below.
     */
    private lateinit var activity: MainActivity

    @Test
    fun aDrawnSignatureIsSavedSharedDeletedRetriedAndEdited() {
        // Starts signed out, whatever an earlier test left in the static.
        App.userUid = null
        // Granted before launch so the dashboard can start with image access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity = MainScreens.launch()
        var pad = openPad()

        // A template goes on the pad; ink size 20 widens the next stroke; clear empties it.
        val templates = view<androidx.recyclerview.widget.RecyclerView>(R.id.rcvImages)
        // Tapping the first template puts it on the pad as its background.
        templates.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(activity)
        assertNotNull(pad.background)
        stroke(pad, 50f)
        // Measures the first stroke's thickness: the count of black pixels in column 100 among
        // rows 0..99, around the stroke at y = 50.
        val thin = inkHeight(pad, 0..99)
        // The screen this opens holds the seek bar. Progress 20 is set there directly, and back
        // returns to the pad.
        view<View>(R.id.toolbarBack).performClick()
        idle(activity)
        view<SeekBar>(R.id.seekBar).progress = 20
        activity.onBackPressedDispatcher.onBackPressed()
        idle(activity) { MainScreens.current(activity) is ManualSignatureFragment }
        stroke(pad, 150f)
        // The second stroke at y = 150 is counted in rows 100..199, which excludes the first
        // stroke. A strictly larger count means a wider line. The message shows the thin count.
        assertTrue("$thin", inkHeight(pad, 100..199) > thin)
        view<View>(R.id.resetImg).performClick()
        idle(activity)
        // Clearing removes both the drawn paths and the template background.
        assertEquals(0, pad.paths.size)
        assertNull(pad.background)

        // Save: the saving screen, then the result with the drawing.
        var result = drawAndSave(pad)
        val drawn = result.bitmap!!
        // The centre pixel of the captured bitmap is black.
        assertEquals(Color.BLACK, drawn.getPixel(drawn.width / 2, drawn.height / 2))
        // The result screen's image view shows that same bitmap.
        assertEquals(drawn, (result.binding.imgView.drawable as android.graphics.drawable.BitmapDrawable).bitmap)

        // Stored once by the pad's save; the result screen's Save, tapped twice, writes gallery copies alone.
        idle(activity) { historyNames().size == 1 }
        // Fetched again because historyNames navigated away and back.
        result = MainScreens.current(activity) as ResultSignFragment
        result.binding.btnSave.performClick()
        result.binding.btnSave.performClick()
        // Waits until exactly two inserts have gone to the external images URI, one per Save tap.
        idle(activity) { shadowOf(app.contentResolver).insertStatements.count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } == 2 }
        // Still one history row, so Save on the result screen adds no history entry.
        assertEquals(1, historyNames().size)
        result = MainScreens.current(activity) as ResultSignFragment

        result.binding.btnShare.performClick()
        idle(activity)
        // Share starts a chooser. The actual send intent is inside it as EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        val png = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream URI uses the package's fileprovider authority and the "shares" path. The file
        // behind it is signature.png in the cache folder, and its decoded width must match the
        // drawing.
        assertEquals(Uri.parse("content://${app.packageName}.fileprovider/shares/signature.png"), png)
        val bytes = java.io.File(app.cacheDir, "signature.png").readBytes()
        assertEquals(drawn.width, android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width)

        result.binding.btnDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog returns to the dashboard with a toast, and the history becomes
        // empty.
        idle(activity) { MainScreens.destination(activity) == R.id.dashboardFragment }
        assertEquals("Signature deleted successfully", ShadowToast.getTextOfLatestToast())
        idle(activity) { historyNames().isEmpty() }

        // Retry goes back to drawing; edit goes home.
        pad = openPad()
        // Retry returns to the drawing screen.
        drawAndSave(pad).binding.btnRetry.performClick()
        idle(activity)
        assertEquals(R.id.manualSignFragment, MainScreens.destination(activity))
        // The pad is looked up again, since after retry it may be a different view from `pad`.
        drawAndSave(view(R.id.signPad)).binding.btnEdit.performClick()
        idle(activity)
        assertEquals(R.id.dashboardFragment, MainScreens.destination(activity))
    }

    /**
     * Finds the "Manual sign" text on the dashboard and walks up its parents to the first one with
     * a click listener, then clicks it. It throws if no parent has a listener.
     */
    private fun openPad(): CustomSignaturePad {
        val label = MainScreens.find(activity.window.decorView, "Manual sign")!!
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle(activity)
        assertEquals(R.id.manualSignFragment, MainScreens.destination(activity))
        return view(R.id.signPad)
    }

    /**
     * Draws a stroke at y = 100, taps save and checks that the saving screen shows. It then
     * advances the main looper's clock by 7 s so delayed work there runs. Finally it polls until
     * the result screen holds a bitmap.
     */
    private fun drawAndSave(pad: CustomSignaturePad): ResultSignFragment {
        stroke(pad, 100f)
        view<View>(R.id.saveImg).performClick()
        idle(activity)
        assertEquals(R.id.savingFragment, MainScreens.destination(activity))
        // A plain idle runs only tasks already due; idleFor also runs those posted with delays up
        // to 7 s ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        idle(activity) { MainScreens.destination(activity) == R.id.resultSignFragment && (MainScreens.current(activity) as ResultSignFragment).bitmap != null }
        return MainScreens.current(activity) as ResultSignFragment
    }

    /** The view [id] on the screen showing. */
    private fun <T : View> view(id: Int): T = MainScreens.current(activity).requireView().findViewById(id)

    /** A horizontal stroke across the pad at [y]. */
    private fun stroke(pad: CustomSignaturePad, y: Float) {
        // Four events share down time t and are 10 ms apart, moving along x from 20 to 100 to 180
        // at a fixed y.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 180f, MotionEvent.ACTION_UP to 180f)
            .forEachIndexed { i, (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, y, 0)) }
        idle(activity)
    }

    /** Rows of ink among [rows] in the pad's column x = 100. */
    private fun inkHeight(pad: CustomSignaturePad, rows: IntRange): Int {
        val bitmap = pad.captureBitmap(true)
        // Only pixels exactly equal to Color.BLACK count, so lighter edge pixels are ignored.
        return rows.count { bitmap.getPixel(100, it) == Color.BLACK }
    }

    /** The names the history screen lists; back to where we were after. */
    private fun historyNames(): List<String?> {
        // Navigating pushes the history screen, so the back press below returns to the previous
        // screen.
        MainScreens.navigate(activity, R.id.savedItems)
        val history = MainScreens.current(activity) as HistoryFragment
        // The saved list is a child fragment of the history screen and may attach after it.
        idle(activity) { history.childFragmentManager.fragments.any { it is SavedItemsFragment } }
        val saved = history.childFragmentManager.fragments.filterIsInstance<SavedItemsFragment>().first()
        idle(activity)
        // If the adapter or its list is null, this gives an empty list.
        val names = saved.adapter?.sign?.map { it.name } ?: emptyList()
        activity.onBackPressedDispatcher.onBackPressed()
        idle(activity)
        return names
    }
}
