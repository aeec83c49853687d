package sharedviewmodel

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.SharedPdfCallback
import ui.SharedPdfProgress
import java.io.File

/** Shared PDFs (issue 11): a downloaded shared PDF is marked where it arrived. */
@RunWith(RobolectricTestRunner::class)
class SharedPdfDownloadTest {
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
    // The stand-ins keep their data for the whole run: the PDF has its own name.
    private val pdf = PdfFireBaseResponse(timestamp = "1", name = "Pdf_${System.nanoTime()}", url = "https://storage.local/pdf")

    @After
    fun close() = db.close()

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

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
