package com.talrevio.tech.signaturemaker

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.signature.ui.SharedPdfAdapter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.talrevio.tech.signaturemaker.presentation.fragments.NewPdfModuleFragment
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import screens.ListFragment
import sharedviewmodel.SharedViewModel

/**
 * From her result screen Ivy shares her signed PDF with Bob, who finds it in his Shared files,
 * downloads, signs and saves it; the new version reaches Ivy's Shared files. Each "phone" is the app with its local
 * data cleared, signed in through the sign-in screen; the cloud stand-ins keep their data.
 */
@RunWith(RobolectricTestRunner::class)
class SharedPdfTest {
    /** The session statics outlive the test in this JVM: later tests start signed out. */
    @After
    fun signOut() {
        App.userUid = null
        App.userName = ""
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val shared get() = FirebaseFirestore.getInstance().collection("shared").document(name).get().result
    private lateinit var main: MainActivity
    // The stand-ins keep their data for the whole run: each test shares its own PDF.
    private val name = "Pdf_${System.nanoTime()}"

    @Test
    fun ivysPdfSharedWithBobIsSignedByHimAndTheNewVersionReachesHer() {
        PDFBoxResourceLoader.init(app)
        phoneOf("bob@example.com", "Bob")
        phoneOf("ivy@example.com", "Ivy")
        // Ivy's signed PDF, uploaded, on its result screen.
        val pdf = File(app.filesDir, "pdfs/$name.pdf").apply { parentFile!!.mkdirs(); writeBytes(MainScreens.blankPdf(1)) }
        val cloud = FirebaseStorage.getInstance().reference.child("pdfs/$name")
        cloud.putFile(Uri.fromFile(pdf))
        host().navController.navigate(R.id.resultPdfFragment, Bundle().apply {
            putString("fileName", name)
            putString("filePath", pdf.path)
        })
        idle()
        share("carol@example.com")
        idle { ShadowToast.getTextOfLatestToast() == "User does not exist" }
        assertFalse(shared.exists())
        share("bob@example.com")
        idle { shared.exists() }
        assertEquals(listOf("bob@example.com", "ivy@example.com"), shared.get("members"))
        assertEquals(cloud.downloadUrl.result.toString(), shared.getString("pdfUrl"))
        assertEquals("Pdf Shared", FirebaseMessaging.getInstance().sentMessages.last().data["title"])

        // Bob's Shared files: Ivy's PDF, downloaded, opened, signed and saved as version 2.
        phoneOf("bob@example.com", "Bob")
        vm().database.openHelper.writableDatabase.execSQL("INSERT INTO Signature VALUES (?, ?, ?, ?, ?)", arrayOf(null, "1", "MANUAL", "Manual_1", MainScreens.signaturePng()))
        var row = sharedRow()
        assertEquals("Author: ivy", row.binding.status.text.toString())
        // Sharing again, dismissed: the row's view, bound again, shows its sync button without the spinner.
        MainScreens.onWifi()
        row.binding.sync.performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        (row.bindingAdapter as SharedPdfAdapter).onBindViewHolder(row, row.bindingAdapterPosition)
        assertEquals(View.VISIBLE to View.GONE, row.binding.let { it.sync.visibility to it.uploadingLottie.visibility })
        row.binding.download.performClick()
        idle { model(sharedRow()).uriAfterDownloading != null }
        sharedRow().binding.card.performClick()
        idle { (current() as? PdfViewerFragment)?.loadedFile != null }
        current().requireView().findViewById<View>(R.id.btnEditImg).performClick()
        idle()
        val editor = current() as NewPdfModuleFragment
        MainScreens.addSignature(main, editor)
        editor.binding.saveButton.performClick()
        idle { MainScreens.destination(main) == R.id.updatePdfFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        idle { shared.getLong("version") == 2L && MainScreens.destination(main) == R.id.listFragment }

        // Ivy's Shared files show the new version.
        phoneOf("ivy@example.com", "Ivy")
        row = sharedRow()
        assertEquals("Shared by me", row.binding.status.text.toString())
        assertEquals(2L, model(row).version)
    }

    private fun model(row: SharedPdfAdapter.SharedPdfViewHolder) = (row.bindingAdapter as SharedPdfAdapter).sign[row.bindingAdapterPosition]

    /** The app on a phone of its own (the local data cleared), started and signed in as [email]. */
    private fun phoneOf(email: String, person: String) {
        if (::main.isInitialized) {
            thread { vm().database.clearAllTables() }.join()
            app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().clear().commit()
            idle { vm().userRepository.getUserLiveData().value == null }
        }
        App.userUid = null
        main = MainScreens.launch()
        MainScreens.answerSignIn(main, MainScreens.openSignIn(main), email, person)
        idle { App.userUid == email }
    }

    /** The row of this test's PDF on the drawer's Shared files. */
    private fun sharedRow(): SharedPdfAdapter.SharedPdfViewHolder {
        if (current() !is ListFragment) main.binding.content.shareFilesRow.performClick()
        var row: RecyclerView.ViewHolder? = null
        idle {
            val list = current().requireView().findViewById<RecyclerView>(R.id.rcvImages)
            val rows = (list.adapter as? ConcatAdapter)?.adapters?.filterIsInstance<SharedPdfAdapter>()?.singleOrNull()
            val position = rows?.sign?.indexOfFirst { it.pdfName == name } ?: -1
            row = if (position < 0) null else list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - rows!!.itemCount + position)
            row != null
        }
        return row as SharedPdfAdapter.SharedPdfViewHolder
    }

    private fun share(email: String) {
        main.findViewById<View>(R.id.resultShare).performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        MainScreens.first(dialog.window!!.decorView, EditText::class.java)!!.setText(email)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun vm() = ViewModelProvider(main)[SharedViewModel::class.java]

    private fun host() = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    private fun current() = MainScreens.current(main)

    private fun idle(done: () -> Boolean = { true }) = MainScreens.idle(main, done)
}
