/*
 * Drives the saved-signatures history screen end to end under Robolectric with native graphics. It
 * reaches the SavedItemsFragment held in HistoryFragment's child fragments and inserts rows
 * through that fragment's view model repository. One test then walks a fixed order: list ordering,
 * deleting a row, the image viewer and full-screen editor writing back to the shared view model
 * bitmap, leaving the viewer while enhance runs, and the confirmed clear-all. Every step waits
 * with MainScreens.idle, because the list, the image edits and the toasts all arrive later on the
 * main looper.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.signature.ui.SignAdapter
import com.talrevio.tech.signaturemaker.MainScreens
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import kotlinx.coroutines.runBlocking
import layout.bindings.SignItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import screens.SavedItemsFragment
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryFragmentTest {
    /** Grey ink on a light grey sheet, as a scan would give. */
    private fun signaturePng(): ByteArray {
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(224, 224, 224))
        // The ink band covers x 40..159 and y 45..54, so pixel (100, 50) is ink at grey 96 and
        // pixel (5, 5) is bare sheet at 224; the viewer assertions read exactly these two points.
        for (x in 40 until 160) for (y in 45 until 55) bitmap.setPixel(x, y, Color.rgb(96, 96, 96))
        // Quality 100 is passed, but PNG is lossless and ignores the quality argument.
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * The saved list lives in HistoryFragment's child fragment manager, so after navigating the
     * helper waits until a SavedItemsFragment is attached before taking the first one. The test
     * calls it again after leaving the screen and reassigns the result.
     */
    private fun openHistory(activity: MainActivity): SavedItemsFragment {
        MainScreens.navigate(activity, R.id.savedItems)
        val history = MainScreens.current(activity) as HistoryFragment
        MainScreens.idle(activity) { history.childFragmentManager.fragments.any { it is SavedItemsFragment } }
        return history.childFragmentManager.fragments.filterIsInstance<SavedItemsFragment>().first()
    }

    /**
     * The helper idles first so the RecyclerView has bound its rows.
     * findViewHolderForAdapterPosition gives null for an unbound position, and the non-null cast
     * would then throw.
     */
    private fun row(saved: SavedItemsFragment, position: Int): SignItemBinding {
        MainScreens.idle(saved.requireActivity() as MainActivity)
        return (saved.binding.recyclerView.findViewHolderForAdapterPosition(position) as SignAdapter.SignViewHolder).binding
    }

    @Test
    fun savedSignaturesAreListedDeletedViewedAndCleared() {
        val activity = MainScreens.launch()
        var saved = openHistory(activity)
        val repository = saved.viewModel.roomRepository
        // insertItem takes a trailing callback, empty here. The 5 ms sleep keeps the two inserts
        // from tying, so the newest-first order asserted below is fixed.
        runBlocking {
            repository.insertItem(SignatureModel(0, signaturePng(), "MANUAL", "Anna")) {}
            Thread.sleep(5)
            repository.insertItem(SignatureModel(0, signaturePng(), "MANUAL", "Ben")) {}
        }
        MainScreens.idle(activity) { saved.adapter?.itemCount == 2 }
        assertEquals(listOf("Ben", "Anna"), saved.adapter!!.sign.map { it.name })

        // With the list newest first, position 1 is the older row, so deleting it leaves only the
        // later insert.
        row(saved, 1).delete.performClick()
        MainScreens.idle(activity) { saved.adapter?.itemCount == 1 }
        assertEquals("Ben", saved.adapter!!.sign.single().name)

        // Ben in the viewer: enhance raises the contrast, remove background clears the sheet.
        row(saved, 0).card.performClick()
        MainScreens.idle(activity)
        val viewer = MainScreens.current(activity) as ImageViewerFragment
        // Opening the card sets the view model bitmap. This reference lets the wait below tell
        // that enhance stored a new object.
        val original = saved.viewModel.bitmap!!
        viewer.requireView().findViewById<View>(R.id.btnEnhance).performClick()
        MainScreens.idle(activity) { saved.viewModel.bitmap !== original }
        // The ink was drawn at grey 96. After enhance its red channel at the stroke centre must
        // fall in 76..84, darker than the input.
        assertTrue(Color.red(saved.viewModel.bitmap!!.getPixel(100, 50)) in 76..84)
        viewer.requireView().findViewById<View>(R.id.btnRemoveBg).performClick()
        // Background removal is checked at both ends: the corner of the 224 sheet becomes fully
        // transparent, while the ink pixel keeps alpha 255.
        MainScreens.idle(activity) { Color.alpha(saved.viewModel.bitmap!!.getPixel(5, 5)) == 0 }
        assertEquals(255, Color.alpha(saved.viewModel.bitmap!!.getPixel(100, 50)))

        // Full screen: the mockup made there is what Done keeps.
        viewer.requireView().findViewById<View>(R.id.ivSignature).performClick()
        MainScreens.idle(activity)
        val full = MainScreens.current(activity) as ImageFullScreenFragment
        // Full screen edits the same view model bitmap. The mockup button must swap in a new
        // object, and Done must leave that exact object in place, which is compared by identity
        // rather than by pixels.
        val cut = saved.viewModel.bitmap!!
        full.binding.btnMockup.performClick()
        MainScreens.idle(activity) { saved.viewModel.bitmap !== cut }
        val mockup = saved.viewModel.bitmap
        assertNotSame(cut, mockup)
        full.binding.btnDone.performClick()
        MainScreens.idle(activity)
        assertSame(mockup, saved.viewModel.bitmap)

        // Enhance, and back before it is done: the result is still kept, and nothing crashes.
        val crashes = mutableListOf<Throwable>()
        // Any exception thrown on this thread while the viewer is torn down mid-enhance is
        // collected by a swapped handler. The original handler is put back before the assertion
        // runs.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        row(openHistory(activity), 0).card.performClick()
        MainScreens.idle(activity)
        (MainScreens.current(activity) as ImageViewerFragment).requireView().findViewById<View>(R.id.btnEnhance).performClick()
        // Back is pressed right after enhance starts, so its result lands after the viewer has
        // gone. The wait needs the bitmap to differ from the mockup, which shows that the late
        // result was still stored.
        activity.onBackPressedDispatcher.onBackPressed()
        MainScreens.idle(activity) { saved.viewModel.bitmap !== mockup }
        // A further idle runs any work queued after the bitmap changed, so a crash posted late is
        // still collected.
        MainScreens.idle(activity)
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)

        // Clear all, confirmed: nothing is left.
        saved = openHistory(activity)
        (MainScreens.current(activity) as HistoryFragment).binding.pagerContent.card.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for this exact toast text orders the checks after the deletion has finished. A
        // freshly opened list must then be empty and show noItem.
        MainScreens.idle(activity) { ShadowToast.getTextOfLatestToast() == "Files were Deleted successfully" }
        saved = openHistory(activity)
        MainScreens.idle(activity) { saved.adapter?.itemCount == 0 }
        assertEquals(View.VISIBLE, saved.binding.noItem.visibility)
    }
}
