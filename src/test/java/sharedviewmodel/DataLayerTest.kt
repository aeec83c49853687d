/*
 * Checks the data layer behind SharedViewModel as AppGraph wires it. This covers Room signature
 * and user storage, plus the cloud path through Storage, Firestore and Firebase Messaging once a
 * user id is set. Results are read by observing LiveData until a condition holds. Signing in only
 * sets App.userUid and calls MainScreens.onWifi, and AppGraph's After hook clears the id and
 * closes the database after each test.
 */
package sharedviewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.talrevio.tech.signaturemaker.MainScreens
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.data.models.User
import com.talrevio.tech.signaturemaker.di.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataLayerTest : AppGraph() {
    /**
     * The helper observes forever and keeps only the newest value, then idles until that value
     * passes check. It returns the value that passed, and an earlier emission that fails the check
     * is simply overwritten.
     */
    private fun <T> LiveData<T>.latest(check: (T) -> Boolean): T {
        var seen: T? = null
        observeForever { seen = it }
        idleUntil { seen?.let(check) == true }
        return seen!!
    }

    private fun signIn(email: String) {
        App.userUid = email
        MainScreens.onWifi()
    }

    @Test
    fun offlineSignaturesListNewestFirstAndDeleteByName() = runBlocking<Unit> {
        insertSignToDb(vm, SignatureModel(0, byteArrayOf(1), "MANUAL", "Anna"))
        // The 5 ms gap orders the two inserts, so the newest-first list puts the second one ahead.
        Thread.sleep(5)
        insertSignToDb(vm, SignatureModel(0, byteArrayOf(2), "MANUAL", "Ben"))
        assertEquals(listOf("Ben", "Anna"), vm.items.latest { it.size == 2 }.map { it.name })

        // Only the row with the matching name is removed, and the LiveData emits the one that
        // remains.
        vm.roomRepository.deleteByName("Anna")
        assertEquals(listOf("Ben"), vm.items.latest { it.size == 1 }.map { it.name })
    }

    @Test
    fun signedInSignatureAndPdfGoToTheCloud() = runBlocking<Unit> {
        signIn("anna@example.com")
        val png = byteArrayOf(9, 8, 7)
        // With a user id set, the insert also writes one document to the Firestore collection
        // named after that id. Its imageUrl must open through the content resolver to the same
        // bytes as the PNG array.
        insertSignToDb(vm, SignatureModel(0, png, "MANUAL", "Anna"))
        val userDocs = firestore.collection("anna@example.com")
        idleUntil { userDocs.get().result.size() == 1 }
        val doc = userDocs.get().result.documents.single()
        assertEquals("Anna", doc.getString("signName"))
        assertArrayEquals(png, read(doc.getString("imageUrl")!!))
        // Before any fetch from the cloud, the uploaded signature is listed too, under Anna.
        assertEquals("anna@example.com", vm.items.latest { it.size == 1 }.single().userid)

        // A file in filesDir gives the upload a real path. The PDF's document is then looked up by
        // the value passed as the response's second argument.
        val pdf = File(context.filesDir, "deal.pdf").apply { writeBytes(byteArrayOf(37, 80, 68, 70)) }
        vm.setRoomPdfModelToFireBase(PdfFireBaseResponse(null, "1700000000003", "deal", pdf.path))
        idleUntil { userDocs.get().result.size() == 2 }
        val pdfUrl = userDocs.document("1700000000003").get().result.getString("pdfUrl")!!
        assertArrayEquals(pdf.readBytes(), read(pdfUrl))
        var downloaded: File? = null
        // The empty lambda is the error callback, and the last one receives the downloaded file.
        // The round trip must give back the uploaded bytes.
        pdfs.downloadPdfFile(PdfFireBaseResponse(null, "1700000000003", "deal", pdfUrl), {}) { downloaded = it }
        idleUntil { downloaded != null }
        assertArrayEquals(pdf.readBytes(), downloaded!!.readBytes())
    }

    @Test
    fun userRecordIsSavedAndReadBack() = runBlocking<Unit> {
        val user = User("anna@example.com", "Anna", "anna@example.com", null, null)
        vm.userRepository.insertUser(user)
        // getUser loads the stored row so the LiveData emits. Any emission passes the check, and
        // the equality check compares it with the inserted user.
        vm.userRepository.getUser()
        assertEquals(user, vm.userRepository.getUserLiveData().latest { true })
    }

    @Test
    fun sharedPdfRowFollowsTheCloudToVersionTwo() = runBlocking<Unit> {
        signIn("anna@example.com")
        // The recipient's token document is written first, since the push message checked below
        // must be addressed to that token.
        firestore.collection("ben@example.com").document("token").set(mapOf("token" to "ben-token"))
        val pdf = File(context.filesDir, "deal.pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var shared = false
        pdfs.sharePdfWithMultipleUsers(PdfFireBaseResponse(null, "1", "deal", "url"), listOf("ben@example.com"), {}) { shared = true }
        idleUntil { shared }
        assertEquals("ben-token", FirebaseMessaging.getInstance().sentMessages.single().to)
        // Each cloud change is handed to compareAndMakeChanges, which updates the local rows that
        // sharedPdfs emits. The first row must arrive at version 1.
        vm.startListening { model -> runBlocking { vm.sharedPdfRepo.compareAndMakeChanges(model) {} } }
        assertEquals(1L, vm.sharedPdfs.latest { it.isNotEmpty() }.single().version)

        // Updating from the stored row must raise it to version 2 with both the sharer and the
        // recipient as members. The members are sorted so their order does not matter.
        pdfs.updatePdfInFirebase(vm.sharedPdfs.value!!.single(), pdf.path, {}, {}) {}
        assertEquals(listOf("anna@example.com", "ben@example.com"),
            vm.sharedPdfs.latest { it.singleOrNull()?.version == 2L }.single().members.sorted())
    }

    /**
     * Opens a URL through the content resolver, so every URL checked here must be a URI the
     * resolver can serve.
     */
    private fun read(url: String) = context.contentResolver.openInputStream(Uri.parse(url))!!.use { it.readBytes() }
}
