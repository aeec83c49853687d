package com.talrevio.tech.signaturemaker

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ui.EnableViewRunnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun disabledSaveButtonIsEnabledAgain() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val button = View(context).apply { isEnabled = false }
        EnableViewRunnable(button, 0).run()
        assertTrue(button.isEnabled)
        assertEquals("Signature Maker", context.getString(R.string.app_name))
    }
}
