package sharedviewmodel

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.listeners.ShareCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.ShareListener
import ui.SharedPdfCallback
import ui.SharedPdfProgress
import java.io.File

/** Sharing a cloud PDF (issue 11): who becomes a member, the version, the receiver who never signed in. Waits with ShareCallback. */
@RunWith(RobolectricTestRunner::class)
class SharePdfTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = AppModule.database(context)
    private val storage = AppModule.storage()
    private val firestore = AppModule.firestore()
    private val pdfs = AppModule.pdfFileRepo(AppModule.pdfFileDao(db), context, storage, firestore)
    private val vm = SharedViewModel(
        AppModule.roomRepository(AppModule.signDao(db), context, storage, firestore), pdfs,
        AppModule.eventsRepository(storage, firestore), AppModule.userRepository(AppModule.userDao(db)),
        AppModule.sharedPdfRepo(AppModule.sharedPdfDao(db), firestore), db,
    )
    private val screen = Fragment().also {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(it, "result").commitNow()
    }
    // The stand-ins keep their data for the whole run: each test shares its own PDF.
    private val pdf = PdfFireBaseResponse(timestamp = "1", name = "Pdf_${System.nanoTime()}", url = "https://storage.local/pdf")

    @After
    fun close() {
        App.userUid = null
        db.close()
    }

    @Test
    fun sharingTwiceWithBenKeepsOneOfEachMemberAndBumpsTheVersion() {
        firestore.collection("ben@example.com").document("token").set(mapOf("token" to "tok-ben"))
        App.userUid = "anna@example.com"
        vm.sharePdf(pdf, listOf("ben@example.com"), ShareListener(screen), ShareCallback(screen, 3))
        idleUntil { version() == 1L }
        assertEquals(listOf("ben@example.com", "anna@example.com"), shared().get("members"))
        val message = FirebaseMessaging.getInstance().sentMessages.last()
        assertEquals("tok-ben" to "Pdf Shared", message.to to message.data["title"])
        assertEquals("PDF shared", ShadowToast.getTextOfLatestToast())

        vm.sharePdf(pdf, listOf("ben@example.com"), ShareListener(screen), ShareCallback(screen, 3))
        idleUntil { version() == 2L }
        assertEquals(listOf("ben@example.com", "anna@example.com"), shared().get("members"))
    }

    @Test
    fun aReceiverWhoNeverSignedInIsReportedAndNothingIsWritten() {
        App.userUid = "anna@example.com"
        vm.sharePdf(pdf, listOf("carol@example.com"), ShareListener(screen), ShareCallback(screen, 3))
        idleUntil { ShadowToast.getTextOfLatestToast() == "User does not exist" }
        assertFalse(shared().exists())
    }

    private fun shared() = firestore.collection("shared").document(pdf.name).get().result

    private fun version() = shared().getLong("version")

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
