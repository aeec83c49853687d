/*
 * Robolectric tests with native graphics that drive MainActivity through its real screens. Before
 * each test, App.userUid is cleared, the image permission is granted, Auto sign is opened and
 * "Anna Smith" is typed. Helpers tap views by their visible text, press a seek bar at a chosen
 * progress, and convert sp to pixels. After each test, the screen's static title is restored so
 * that it does not leak into the next test.
 */
package com.talrevio.tech.signaturemaker

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.talrevio.tech.signaturemaker.presentation.fragments.AutoSignatureFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import screens.SavedItemsFragment

/** Dashboard → Auto sign, styled, undone, shared and saved into the history, as a new free user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoSignatureTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var activity: MainActivity
    private lateinit var screen: AutoSignatureFragment
    /**
     * Read through the binding on every use, because the screen's view can be rebuilt, for example
     * on return from the saving screen.
     */
    private val signature get() = screen.binding.signatureView

    @Before
    fun openAutoSignAndTypeAName() {
        App.userUid = null
        // Lets the dashboard's media permission gate pass without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity = MainScreens.launch()
        tap("Auto sign")
        screen = MainScreens.current(activity) as AutoSignatureFragment
        screen.binding.nameInput.setText("Anna Smith")
        MainScreens.idle(activity)
    }

    @After
    fun resetStatics() {
        // A static that the screen changes lives across tests in the same process.
        AutoSignatureFragment.title.value = "Signature Maker"
    }

    @Test
    fun styleIsAppliedAndUndoneStepByStep() {
        // The typed name is shown with a space on each side.
        assertEquals(" Anna Smith ", signature.textView.text.toString())
        val poppins = signature.textView.typeface
        tap("Style")
        tap("alex_eckton") // the third font
        assertEquals(R.font.alex_eckton, signature.font)
        assertNotSame(poppins, signature.textView.typeface)

        // A premium font is locked for a free user and leaves the font as it was.
        tap("Style")
        tap("beauty_queen")
        // Tapping a locked font opens an AlertDialog instead of applying the font.
        assertEquals("Premium feature", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).title)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals(R.font.alex_eckton, signature.font)

        tap("Style")
        // Position 1 of the colour grid is red.
        screen.binding.gridView.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // red
        assertEquals(Color.RED, signature.textView.currentTextColor)
        drag(screen.binding.seekBarPanel.seekBar, 60)
        // Pressing the bar at 60 sets the text size to 60 sp; it is compared in pixels.
        assertEquals(sp(60f), signature.textView.textSize, 0.01f)

        // The undos take back the changes newest first: size (back to the starting 35), colour,
        // font, name. The fifth undo finds nothing left.
        tap("Undo")
        assertEquals(sp(35f), signature.textView.textSize, 0.01f)
        assertEquals(35, screen.binding.seekBarPanel.seekBar.progress)
        tap("Undo")
        assertEquals(Color.BLACK, signature.textView.currentTextColor)
        tap("Undo")
        assertEquals(R.font.poppins, signature.font)
        tap("Undo")
        assertEquals("Enter Name..", signature.textView.text.toString())
        tap("Undo")
        assertEquals("Nothing to Redo", ShadowToast.getTextOfLatestToast())

        // Cancelled on the saving screen, the same screen's view returns: one undo takes back the last change.
        tap("Next")
        tap("Cancel")
        // Cancel returns to the same fragment instance.
        assertEquals(screen, MainScreens.current(activity))
        screen.binding.nameInput.setText("Mia Hart")
        // The undo history survives the rebuilt view, so one undo drops "Mia Hart" and restores
        // the earlier name.
        tap("Undo")
        assertEquals(" Anna Smith ", signature.textView.text.toString())
    }

    @Test
    fun aSwashFollowsTheFingerThatDragsIt() {
        // The swash list fills asynchronously.
        MainScreens.idle(activity) { screen.binding.listView.childCount > 0 }
        screen.binding.listView.getChildAt(0).performClick()
        MainScreens.idle(activity)
        // single fails unless exactly one ImageView was added.
        val swash = (0 until signature.childCount).map(signature::getChildAt).filterIsInstance<ImageView>().single()
        val (x, y) = swash.x to swash.y
        val (downX, downY) = x + swash.width / 2f to y + swash.height / 2f
        // The touch goes down at the swash centre, then moves to (+30, +15) and (+60, +30), so the
        // swash should move by 60 by 30, within half a pixel.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)
            .forEach { (action, step) -> signature.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, downX + step, downY + step / 2, 0)) }
        assertEquals(x + 60f, swash.x, 0.5f)
        assertEquals(y + 30f, swash.y, 0.5f)
    }

    @Test
    fun theClearedAndRetypedNameShowsOnTheDashboard() {
        tap("Clear name")
        assertEquals("", screen.binding.nameInput.text.toString())
        assertTrue(screen.binding.nameInput.isFocused)
        screen.binding.nameInput.setText("Ben")
        tap("Back")
        assertEquals(R.id.dashboardFragment, MainScreens.destination(activity))
        assertTrue(MainScreens.find(activity.window.decorView, "Ben")!!.isShown)
    }

    @Test
    fun saveAndShareWritesThePngAndSharesIt() {
        tap("Save and share")
        // The PNG is decoded from the cache file; its width equal to the view's shows the bitmap
        // was drawn at view size.
        val png = File(app.cacheDir, "signature.png").readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(signature.width, png.width)
        val pixels = IntArray(png.width * png.height).also { png.getPixels(it, 0, png.width, 0, 0, png.width, png.height) }
        assertTrue(pixels.contains(Color.BLACK)) // the name, in black ink on white

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.path!!.endsWith("signature.png"))
    }

    @Test
    fun nextSavesTheSignatureIntoTheHistory() {
        tap("Next")
        assertEquals(R.id.savingAutoFragment, MainScreens.destination(activity))
        // Each check first advances the main looper by a second, so delayed work can post the
        // toast.
        MainScreens.idle(activity) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); ShadowToast.getTextOfLatestToast() == "Saved Successfully" }
        assertEquals(R.id.resultSignFragment, MainScreens.destination(activity))
        // The result screen's Save writes the gallery copy of the image it shows; the history row is already there.
        val result = MainScreens.current(activity) as ResultSignFragment
        // Save needs the result screen's bitmap loaded first.
        MainScreens.idle(activity) { result.bitmap != null }
        result.binding.btnSave.performClick()
        MainScreens.idle(activity) { shadowOf(app.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }

        MainScreens.navigate(activity, R.id.savedItems)
        val history = MainScreens.current(activity) as HistoryFragment
        MainScreens.idle(activity) { history.childFragmentManager.fragments.any { it is SavedItemsFragment } }
        val saved = history.childFragmentManager.fragments.filterIsInstance<SavedItemsFragment>().first()
        MainScreens.idle(activity) { saved.adapter?.itemCount == 1 }
        // The saved tab attaches its child only after navigation settles; then exactly one row, of
        // category AUTO, is expected.
        assertEquals("AUTO", saved.adapter!!.sign.single().category)
    }

    private fun tap(text: String) {
        // Starts at the view with this text and walks up the parents to the first clickable one;
        // first throws NoSuchElementException if none is found.
        generateSequence(MainScreens.find(activity.window.decorView, text)) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        MainScreens.idle(activity)
    }

    /** A finger put down on the bar at [progress] and lifted. */
    private fun drag(bar: SeekBar, progress: Int) {
        // Maps progress onto the track between the paddings; for example, paddingLeft 20,
        // paddingRight 20, width 440, max 100 and progress 60 give 20 + 400 × 60 / 100 = 260.
        // Dividing by a Float keeps the fraction.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * progress / bar.max.toFloat()
        // The bar sets its progress from the down position; the up ends the touch.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        MainScreens.idle(activity)
    }

    /**
     * TextView.textSize is in pixels, so expected sizes are converted from sp with the device's
     * display metrics.
     */
    private fun sp(size: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, app.resources.displayMetrics)
}
