/*
 * Covers both sharing calls: the view model's sharePdf with its UI listener and callback, and the
 * repository's sharePdf to a single user. Both run against the Firestore, Storage and Messaging
 * instances that AppGraph builds. Results are read from the shared collection's document named
 * after the PDF, from the recipient's own collection, and from the sent messages and the latest
 * toast.
 */
package sharedviewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.listeners.ShareCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import com.talrevio.tech.signaturemaker.di.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ui.ShareListener

/** Sharing a cloud PDF again: who becomes a member, the version. The screens' path is SharedPdfTest. Waits with ShareCallback. */
@RunWith(RobolectricTestRunner::class)
class SharePdfTest : AppGraph() {
    /**
     * ShareListener and ShareCallback are given a fragment attached to a live activity, so a bare
     * Fragment is committed synchronously with commitNow before any test runs.
     */
    private val screen = Fragment().also {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(it, "result").commitNow()
    }
    // The stand-ins keep their data for the whole run: each test shares its own PDF.
    private val pdf = PdfFireBaseResponse(timestamp = "1", name = "Pdf_${System.nanoTime()}", url = "https://storage.local/pdf")

    @Test
    fun sharingTwiceWithBenKeepsOneOfEachMemberAndBumpsTheVersion() {
        // The recipient's token exists before sharing so the notification can be addressed to it.
        firestore.collection("ben@example.com").document("token").set(mapOf("token" to "tok-ben"))
        App.userUid = "anna@example.com"
        vm.sharePdf(pdf, listOf("ben@example.com"), ShareListener(screen), ShareCallback(screen, 3))
        idleUntil { version() == 1L }
        // Members list the recipient before the sharer. Sharing again must not add either one
        // twice and must only move the version from 1 to 2.
        assertEquals(listOf("ben@example.com", "anna@example.com"), shared().get("members"))
        val message = FirebaseMessaging.getInstance().sentMessages.last()
        // Target and title are compared as one pair, so a failure shows both.
        assertEquals("tok-ben" to "Pdf Shared", message.to to message.data["title"])
        assertEquals("PDF shared", ShadowToast.getTextOfLatestToast())

        vm.sharePdf(pdf, listOf("ben@example.com"), ShareListener(screen), ShareCallback(screen, 3))
        idleUntil { version() == 2L }
        assertEquals(listOf("ben@example.com", "anna@example.com"), shared().get("members"))
    }

    @Test
    fun aCloudPdfSharedWithOneUserIsStoredForThem() {
        firestore.collection("cara@example.com").document("token").set(mapOf("token" to "tok-cara"))
        App.userUid = "anna@example.com"
        // Fetched from the cloud, the PDF is in Storage and has no local copy.
        storage.reference.child("pdfs/${pdf.name}").putBytes(byteArrayOf(37, 80, 68, 70))
        var sharedWith: String? = null
        // The error callback rethrows, so a failure is thrown rather than ignored.
        pdfs.sharePdf("cara@example.com", pdf, { throw it }) { sharedWith = it }
        idleUntil { sharedWith != null }
        // The recipient's collection must hold exactly one document flagged isPdf, carrying the
        // PDF's name, its URL and the sharer's id.
        val record = firestore.collection("cara@example.com").whereEqualTo("isPdf", true).get().result.documents.single()
        assertEquals(listOf(pdf.name, pdf.url, "anna@example.com"), listOf("pdfName", "pdfUrl", "sharedBy").map { record.getString(it) })
    }

    /**
     * Both helpers read the shared document named after this test's PDF. version() gives null
     * until the first share has written the field.
     */
    private fun shared() = firestore.collection("shared").document(pdf.name).get().result

    private fun version() = shared().getLong("version")
}
