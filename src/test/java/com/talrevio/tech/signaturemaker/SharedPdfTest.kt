package com.talrevio.tech.signaturemaker

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 11: from the result screen Anna shares her saved PDF with Ben, then updates it on the update screen. */
@RunWith(RobolectricTestRunner::class)
class SharedPdfTest {
    /** The session static outlives the test in this JVM: later tests start signed out. */
    @After
    fun signOut() {
        App.userUid = null
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val firestore = FirebaseFirestore.getInstance()
    private lateinit var main: MainActivity
    // The stand-ins keep their data for the whole run: each test shares its own PDF.
    private val name = "Pdf_${System.nanoTime()}"

    @Before
    fun annaWithACloudPdfAndBenSignedInOnce() {
        // Signing in stores each user's messaging token under their e-mail.
        firestore.collection("ben@example.com").document("token").set(mapOf("token" to "tok-ben"))
        App.userUid = "anna@example.com"
        val pdf = File(app.filesDir, "pdfs/$name.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4 v1") }
        FirebaseStorage.getInstance().reference.child("pdfs/$name").putFile(Uri.fromFile(pdf))
        MainScreens.forgetSharedRoots()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        host().navController.navigate(R.id.resultPdfFragment, Bundle().apply {
            putString("fileName", name)
            putString("filePath", pdf.path)
        })
        idle()
    }

    @Test
    fun sharingAddsBenAndMessagesHimThenAnUpdateIsVersionTwo() {
        share("ben@example.com")
        idleUntil { firestore.collection("shared").document(name).get().result.exists() }
        val doc = firestore.collection("shared").document(name).get().result
        assertEquals(listOf("ben@example.com", "anna@example.com"), doc.get("members"))
        assertEquals(1L, doc.getLong("version"))
        val message = FirebaseMessaging.getInstance().sentMessages.last()
        assertEquals("tok-ben" to "Pdf Shared", message.to to message.data["title"])

        val vm = (current() as com.talrevio.tech.signaturemaker.presentation.fragments.ResultPdfFragment).viewModel
        vm.sharedPdf = SharedPdfModel("anna@example.com", name, listOf("ben@example.com", "anna@example.com"), 1, urlStorage = null)
        val edited = File(app.filesDir, "edited.pdf").apply { writeText("%PDF-1.4 v2") }
        host().navController.navigate(R.id.updatePdfFragment, Bundle().apply { putString("filePath", edited.path) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        idleUntil { firestore.collection("shared").document(name).get().result.getLong("version") == 2L }
        assertEquals("PDF updated successfully", ShadowToast.getTextOfLatestToast())
    }

    private fun share(email: String) {
        main.findViewById<View>(R.id.resultShare).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEditText(dialog.window!!.decorView)!!.setText(email)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    private fun host() = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    private fun current() = MainScreens.current(main)

    private fun idle() = MainScreens.idle()

    private fun idleUntil(done: () -> Boolean) = MainScreens.idle(done = done)
}
