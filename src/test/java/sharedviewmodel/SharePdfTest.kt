package sharedviewmodel

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.listeners.ShareCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.di.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ui.ShareListener
import ui.SharedPdfCallback
import ui.SharedPdfProgress
import java.io.File

/** Sharing a cloud PDF (issue 11): who becomes a member, the version, the receiver who never signed in, where a download arrives. Waits with ShareCallback. */
@RunWith(RobolectricTestRunner::class)
class SharePdfTest : AppGraph() {
    private val screen = Fragment().also {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(it, "result").commitNow()
    }
    // The stand-ins keep their data for the whole run: each test shares its own PDF.
    private val pdf = PdfFireBaseResponse(timestamp = "1", name = "Pdf_${System.nanoTime()}", url = "https://storage.local/pdf")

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

    @Test
    fun aDownloadedSharedPdfKeepsWhereItArrived() {
        val upload = File(context.filesDir, "${pdf.name}.pdf").apply { writeText("%PDF-1.4 shared") }
        storage.reference.child("pdfs/${pdf.name}").putFile(Uri.fromFile(upload))
        val model = SharedPdfModel(
            "anna@example.com", pdf.name, listOf("ben@example.com", "anna@example.com"), 1, urlStorage = pdf.url)
        runBlocking { vm.sharedPdfRepo.compareAndMakeChanges(model) {} }
        var rows: List<SharedPdfModel> = emptyList()
        vm.sharedPdfs.observeForever { rows = it }

        vm.downloadSharedPdf(model, SharedPdfCallback(screen), SharedPdfProgress(vm, model))
        idleUntil { rows.any { it.pdfName == pdf.name && it.uriAfterDownloading != null } }
        val arrived = rows.single { it.pdfName == pdf.name }.uriAfterDownloading!!
        assertEquals("%PDF-1.4 shared", File(arrived.path!!).readText())
    }

    private fun shared() = firestore.collection("shared").document(pdf.name).get().result

    private fun version() = shared().getLong("version")
}
