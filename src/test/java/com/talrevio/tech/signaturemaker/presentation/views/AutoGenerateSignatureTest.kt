package com.talrevio.tech.signaturemaker.presentation.views

import android.app.Activity
import android.graphics.Color
import com.talrevio.tech.signaturemaker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Issue 5: the auto signature takes name, colour and size, and undo takes them back one by one. */
@RunWith(RobolectricTestRunner::class)
class AutoGenerateSignatureTest {
    @Test
    fun undoTakesBackEachChangeThenSaysNothingIsLeft() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_SignatureMaker)
        val view = AutoGenerateSignature(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(view)

        view.setText("Anna Smith")
        view.color = Color.RED
        view.setTextSize(60f)
        assertEquals(" Anna Smith ", view.textView.text.toString())
        assertEquals(Color.RED, view.textView.currentTextColor)
        assertEquals(60, view.textSizeData.value)

        view.removePreviousChange()
        assertEquals(35, view.textSizeData.value)
        view.removePreviousChange()
        assertEquals(Color.BLACK, view.textView.currentTextColor)
        view.removePreviousChange()
        assertEquals("Enter Name..", view.textView.text.toString())

        view.removePreviousChange()
        ShadowLooper.idleMainLooper()
        assertEquals("Nothing to Redo", ShadowToast.getTextOfLatestToast())
    }
}
