/*
 * Tests the photo-signing screen, where a picked photo, a drawn signature, the date and a coloured
 * text are layered in ImageOverlayView and saved to the media store, with trial counting and the
 * premium gate around the save. The tests reach the screen by navigating to the photos graph and
 * drive it with real clicks and MotionEvents. They answer the photo picker through Robolectric's
 * activity-result shadow and capture the saved image with a content output stream registered on
 * the resolver shadow. A test may set the purchase flag, and the After method sets it back to
 * unpaid so a paid state cannot carry into the next test.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.talrevio.tech.signaturemaker.MainScreens
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.talrevio.tech.signaturemaker.presentation.views.CustomSignaturePad
import com.zipoapps.premiumhelper.d_2
import org.junit.After
import com.talrevio.tech.signaturemaker.presentation.views.ImageOverlayView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignPhotosFragmentTest {
    @After
    fun unpaid() = d_2.setActivePurchaseForTest(false)

    /**
     * The first test passes its own activity so it can reopen the screen on that same activity
     * after saving.
     */
    private fun open(activity: MainActivity = MainScreens.launch()): SignPhotosFragment {
        MainScreens.navigate(activity, R.id.mainPhotosGraph)
        return MainScreens.current(activity) as SignPhotosFragment
    }

    /**
     * Options are looked up by their title in the recycler after an idle, since the rows exist
     * only once they are laid out. The !! makes a missing title fail at once.
     */
    private fun option(fragment: SignPhotosFragment, title: String) {
        MainScreens.idle(fragment.requireActivity() as MainActivity)
        MainScreens.find(fragment.binding.optionsRecyclerView, title)!!.performClick()
    }

    @Test
    fun photoWithSignatureDateAndTextIsSavedAndSpendsTheTrial() {
        val activity = MainScreens.launch()
        val fragment = open(activity)
        val binding = fragment.binding
        // Before any save one trial is left. The save later brings this count to zero.
        assertEquals("1 Trials Remaining", binding.trialsText.text.toString())

        // Add an 800x600 photo through the picker.
        val photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        val png = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://photos/photo.png")
        // The resolver shadow serves the PNG for the content URI. The picker intent is then
        // answered with RESULT_OK and that URI as data, so the fragment decodes this 800x600 image
        // as if the user had chosen it.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        binding.addPhotoButton.performClick()
        val pick = shadowOf(activity).peekNextStartedActivityForResult()
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        MainScreens.idle(activity)

        // Make New Signature: draw a stroke and take it.
        option(fragment, "Signature")
        // Item 0 of the chooser list opens the drawing dialog that is read next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        MainScreens.idle(activity)
        val create = ShadowDialog.getLatestDialog()
        val pad = create.findViewById<CustomSignaturePad>(R.id.signaturePad)
        // The dialog window is measured at exactly 1080 wide and at most 1920 high, then laid out
        // by hand, so the pad has a real size before touches arrive.
        create.window!!.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, measuredWidth, measuredHeight)
        }
        // One down, move and up sequence shares the down time t and runs from (20,20) to (150,120)
        // over 20 ms. It goes through dispatchTouchEvent, so the pad's normal touch path handles
        // it.
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150f, 120f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150f, 120f, 0))
        create.findViewById<View>(R.id.btnDone).performClick()

        binding.dateButton.performClick()

        option(fragment, "Text")
        val textDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The text field is the first EditText in the dialog's view tree. The positive button must
        // copy the text to the overlay at once, which is checked before any idle.
        MainScreens.first(textDialog.window!!.decorView, EditText::class.java)!!.setText("Approved")
        textDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Approved", binding.imageOverlayView.getText())
        MainScreens.idle(activity)
        // The colour is picked by its hex label. Its green component 0x47 is 71, below the 100
        // that the ink check after saving needs.
        MainScreens.find(binding.textColorPickerLayout.recyclerView, "#0D47A1")!!.performClick()

        // Save: the composed image is written and the free trial is spent.
        val saved = ByteArrayOutputStream()
        // The test expects the saved image at row 1 of the external images collection, so a stream
        // registered at that URI captures the encoded bytes.
        shadowOf(activity.contentResolver)
            .registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        binding.saveButton.performClick()
        // The wait needs both written bytes and the return to the dashboard, so the checks below
        // see a finished save.
        MainScreens.idle(activity) { saved.size() > 0 && MainScreens.destination(activity) == R.id.dashboardFragment }
        val image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        // A visible pixel with green under 100 counts as ink or text. The pure green photo has
        // green 255 and never matches, so a hit proves something was drawn.
        assertTrue("ink or text on the photo", pixels.any { Color.green(it) < 100 && Color.alpha(it) > 0 })
        // The photo keeps its 4:3 shape in the saved image.
        val photoAt = pixels.indices.filter { pixels[it] == Color.GREEN }
        val photoWidth = photoAt.maxOf { it % image.width } - photoAt.minOf { it % image.width } + 1
        val photoHeight = photoAt.maxOf { it / image.width } - photoAt.minOf { it / image.width } + 1
        assertEquals(4 / 3f, photoWidth / photoHeight.toFloat(), 0.02f)
        // The trial count is the imageNumber key in myprefs. A missing key would read the default
        // 1, so zero proves the save wrote it.
        assertEquals(0, activity.getSharedPreferences("myprefs", 0).getInt("imageNumber", 1))

        // The next save, still unpaid, leads to the premium offer.
        val again = open(activity)
        assertEquals("0 Trials Remaining (Go Premium)", again.binding.trialsText.text.toString())
        // With no trial left and no purchase, save must route to the premium screen instead of
        // saving.
        again.binding.saveButton.performClick()
        MainScreens.idle(activity)
        assertEquals(R.id.premiumFragment, MainScreens.destination(activity))
    }

    /**
     * The fixed size and density give the overlay the same layout and child positions on every
     * run.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun itemsAreTouchedWhereTheyShow() {
        val activity = MainScreens.launch()
        val fragment = open(activity)
        // Back from the premium offer, the options keep one spacing.
        fragment.binding.premiumButton.performClick()
        MainScreens.idle(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        MainScreens.idle(activity)
        // Coming back must not add a second decoration; a count above 1 would double the gaps
        // between options.
        assertEquals(1, fragment.binding.optionsRecyclerView.itemDecorationCount)

        val view = fragment.binding.imageOverlayView
        // The helper clears the LiveData to null, then sends a down and an up at (x, y). It
        // returns whatever target the overlay reported for that point, or null when it reported
        // none.
        fun touched(x: Float, y: Float): ImageOverlayView.OverlayTarget? {
            view.insideWhatLiveData.value = null
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            return view.insideWhatLiveData.value
        }
        // No date set: its empty corner is no item.
        assertNull(touched(10f, 10f))

        // A signature pinched to half its size is held where it shows, not in the empty edge around it.
        view.setOverlayBitmap(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) })
        MainScreens.idle(activity)
        // Child 1 is taken as the signature and halved by scale alone, so its layout bounds stay
        // put. With the default centre pivot, a 200-wide view scaled by 0.5 shows only from 50 to
        // 150. A point 20 in therefore falls in the empty edge, while a point 100 in falls on the
        // image.
        val overlay = view.getChildAt(1).apply { scaleX = 0.5f; scaleY = 0.5f }
        assertNull(touched(overlay.x + 20, overlay.y + 20))
        assertEquals(ImageOverlayView.OverlayTarget.Sign, touched(overlay.x + 100, overlay.y + 100))
        // Cleared, its place is empty.
        view.clearOverlay()
        assertNull(touched(overlay.x + 100, overlay.y + 100))

        // A longer text after the first was moved is centred on its own width.
        view.setText("A")
        MainScreens.idle(activity)
        // Child 3 is taken as the text view and hit at its centre before the longer text is set.
        val text = view.getChildAt(3)
        assertEquals(ImageOverlayView.OverlayTarget.Text, touched(text.x + text.width / 2f, text.y + text.height / 2f))
        view.setText("A much longer line of text")
        MainScreens.idle(activity)
        // After the change, x must equal (parent width minus the text view's current width) / 2
        // within one pixel. The width is read after the change, not the earlier one.
        assertEquals((view.width - text.width) / 2f, text.x, 1f)
    }

    @Test
    fun emptyTextIsRefused() {
        val fragment = open()
        option(fragment, "Text")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button is pressed with the field left empty.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Enter Some Text", ShadowToast.getTextOfLatestToast())
        // Refusal means a toast, a dialog still showing and an overlay whose text is still empty.
        assertTrue(dialog.isShowing)
        assertEquals("", fragment.binding.imageOverlayView.getText())
    }

    @Test
    fun premiumUserSeesNoTrials() {
        // The flag is set before open, so the screen is created already paid.
        d_2.setActivePurchaseForTest(true)
        val fragment = open()
        assertEquals(View.GONE, fragment.binding.trialsText.visibility)
        assertEquals(View.GONE, fragment.binding.premiumButton.visibility)
    }
}
