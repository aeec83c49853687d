/*
 * Walks the Sign PDF flow on a 1080×1920 screen under Robolectric. A picked file is served through
 * the content resolver shadow, then passes the loading and viewer screens and is signed in the
 * editor and saved. The result is checked on disk with PDFBox and in the pdf_files table, read
 * over a separate Room connection. Setup stores a signature row and grants the media permission
 * before launch, so the editor has a signature to place and no permission screen interrupts. The
 * second half repeats the flow signed in, to see the upload recorded with its storage URL. A file
 * that is not a PDF must end on the Dashboard with an error toast.
 */
package com.talrevio.tech.signaturemaker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.storage.FirebaseStorage
import com.talrevio.tech.signaturemaker.data.local.SignatureDb
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.NewPdfModuleFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultPdfFragment
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import screens.ListFragment

/** Dashboard → Sign PDF → pick → loading → viewer → editor → save → result → delete, signed out and then signed in, on a 1080×1920 phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class SignPdfTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var main: ActivityController<MainActivity>
    /**
     * A second connection to the app's database file, opened on first use in setup. It reads and
     * writes the same tables the app uses.
     */
    private val db by lazy { Room.databaseBuilder(app, SignatureDb::class.java, "signature_db").build().openHelper.writableDatabase }

    @Before
    fun startOnTheDashboardWithASavedSignature() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // PDFBox on Android needs its resources loaded with a context before any document is read
        // or written.
        PDFBoxResourceLoader.init(app)
        // Values in the table's column order. The null id lets SQLite assign one. The row is
        // written before launch so the app sees it from the start.
        db.execSQL("INSERT INTO Signature VALUES (?, ?, ?, ?, ?)", arrayOf(null, "1", "MANUAL", "Manual_1", MainScreens.signaturePng()))
        MainScreens.forgetSharedRoots()
        // setup runs the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @Test
    fun aPickedPdfIsSignedOnThePageInViewSavedAndDeleted() {
        pick(MainScreens.blankPdf(2))
        assertEquals(R.id.loadingFragment, destination())
        val editor = openEditor(pages = 2)
        // With page 1 in view, then scrolled to the end, where page 2 fills the view.
        MainScreens.addSignature(main.get(), editor)
        // Scrolling by the whole container height is clamped at the end, which leaves the last
        // page, page 2, filling the view.
        editor.binding.pagesScroll.scrollTo(0, editor.binding.pagesContainer.height)
        MainScreens.addSignature(main.get(), editor)
        editor.binding.saveButton.performClick()
        idleUntil { destination() == R.id.resultPdfFragment }

        val saved = File((current() as ResultPdfFragment).pdfFile!!.filePath!!)
        PDDocument.load(saved).use { doc ->
            assertEquals(2, doc.numberOfPages)
            // One XObject per page shows that the two signatures went to different pages. A page
            // with no resources counts as zero.
            assertEquals(listOf(1, 1), doc.pages.map { it.resources?.xObjectNames?.count() ?: 0 })
        }
        // Saved while signed out, the userid column holds SQL NULL, which pdfRows turns into the
        // text "null".
        assertEquals(listOf("null"), pdfRows("userid"))

        main.get().findViewById<View>(R.id.resultDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The confirmed delete must both return to the Dashboard and remove the pdf_files row.
        idleUntil { destination() == R.id.dashboardFragment && pdfRows().isEmpty() }

        // Signed in with a network: the signed PDF is uploaded, stored as synced and listed once.
        MainScreens.onWifi()
        MainScreens.answerSignIn(main.get(), MainScreens.openSignIn(main.get()), "sam@example.com", "Sam")
        main.get().onBackPressedDispatcher.onBackPressed()
        // Waits for the session and for the Dashboard together before picking again.
        idleUntil { App.userUid == "sam@example.com" && destination() == R.id.dashboardFragment }
        pick(MainScreens.blankPdf(1))
        MainScreens.addSignature(main.get(), openEditor(pages = 1))
        (current() as NewPdfModuleFragment).binding.saveButton.performClick()
        idleUntil { destination() == R.id.resultPdfFragment && pdfRows().isNotEmpty() }
        val name = (current() as ResultPdfFragment).pdfFile!!.fileName!!
        val url = FirebaseStorage.getInstance().reference.child("pdfs/$name").downloadUrl.result.toString()
        // The columns are joined with spaces into one string. A flag of 1 marks the row as saved
        // to the cloud, and url must equal the storage download URL of pdfs/<name>.
        assertEquals(listOf("$name sam@example.com $url 1"), pdfRows("name || ' ' || userid || ' ' || url || ' ' || isOnLocalAndSavedToFirebase"))
        MainScreens.navigate(main.get(), R.id.savedItems)
        (current() as HistoryFragment).binding.viewPager.currentItem = 1
        MainScreens.idle(main.get()) { listed(name) == 1 }
        main.get().binding.content.shareFilesRow.performClick()
        // Exactly one visible match on each list means the local and cloud copies of the PDF are
        // not shown twice.
        MainScreens.idle(main.get()) { current() is ListFragment && listed(name) == 1 }
    }

    @After
    fun signOut() {
        App.userUid = null
        App.userName = ""
    }

    /** Through the loading screen to the viewer of [pages] pages, then its edit button: the editor. */
    private fun openEditor(pages: Int): NewPdfModuleFragment {
        // Moves the main looper's clock three seconds ahead, so delayed steps of the loading
        // screen run before the wait for the viewer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        idleUntil { destination() == R.id.pdfViewerFragment && (current() as PdfViewerFragment).loadedFile != null }
        val viewer = current() as PdfViewerFragment
        // The viewer lists one adapter item per page.
        assertEquals(pages, viewer.binding.pdfViewOutputPdfFiles.adapter!!.itemCount)
        viewer.binding.root.findViewById<View>(R.id.btnEditImg).performClick()
        idle()
        return current() as NewPdfModuleFragment
    }

    /** How many rows of the PDF list on screen show [name]. */
    private fun listed(name: String, view: View = main.get().window.decorView): Int =
        if (view is TextView) (if (view.isShown && view.text.toString() == name) 1 else 0)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { listed(name, group.getChildAt(it)) } } ?: 0

    @Test
    fun aFileThatIsNotAPdfShowsTheErrorAndGoesHome() {
        // Plain text bytes under a .pdf name, which the loader must reject.
        pick("just some text".toByteArray())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        idleUntil { destination() == R.id.dashboardFragment }
        assertEquals("unable to open PDF file", ShadowToast.getTextOfLatestToast())
    }

    /** Taps "Sign PDF", then "Pick a PDF", and the picker answers with [bytes]. */
    private fun pick(bytes: ByteArray) {
        click(main.get().window.decorView, "Sign PDF")
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        idle()
        // The picker request is captured, and answered with a content URI whose stream the
        // resolver shadow serves with the given bytes.
        val request = shadowOf(main.get()).nextStartedActivityForResult
        val uri = Uri.parse("content://docs/picked.pdf")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        shadowOf(main.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /**
     * Depth-first search for the first TextView with exactly this text. It clicks the nearest view
     * from it upward that has a click listener, or the TextView itself if none does, and returns
     * whether any match was found.
     */
    private fun click(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) {
            var target: View? = view
            while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
            (target ?: view).performClick()
            return true
        }
        return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }
    }

    /**
     * One string per row in cursor order, with SQL NULL turned into the text "null". The column
     * expression is spliced into the SQL.
     */
    private fun pdfRows(column: String = "name") =
        db.query("SELECT $column FROM pdf_files").use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) ?: "null" } }

    private fun destination() = MainScreens.destination(main.get())

    private fun current() = MainScreens.current(main.get())

    private fun idle() = MainScreens.idle()

    /** Background work (copies, the database) runs off the main looper: wait for it. */
    private fun idleUntil(done: () -> Boolean) = MainScreens.idle(done = done)
}
