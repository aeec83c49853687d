/*
 * Drives Google sign-in and cloud sync end to end under Robolectric, reaching every screen through
 * the MainScreens helpers. The first test cancels and then completes a sign-in from the login
 * prompt, and checks the session statics, the token document in Firestore and the Room users row.
 * It then restarts over the same data to see the session restored, and signs out through History's
 * Clear All. The second test seeds two signatures and a PDF while signed out, syncs them after
 * signing in, then clears the local tables and preferences and signs in again to see each synced
 * item come back exactly once. App.userUid and App.userName are JVM-wide statics, so restart and
 * the @After hook reset them by hand.
 */
package com.talrevio.tech.signaturemaker

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.signature.ui.SignAdapter
import com.google.firebase.firestore.FirebaseFirestore
import com.talrevio.tech.signaturemaker.data.local.SignatureDb
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment
import dialogs.ActivityHost
import dialogs.LoginPromptFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import screens.SavedItemsFragment
import sharedviewmodel.SharedViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.concurrent.thread

/** A signed-out user signs in with Google, is stored with the token written under them, syncs and gets the cloud copies back. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /** The session statics outlive the test in this JVM: later tests start signed out. */
    @After
    fun signOut() {
        // Several waits in these tests test userUid against an email, so leaving it set would make
        // the next test's first launch look signed in.
        App.userUid = null
        App.userName = ""
    }

    private fun prompt(activity: MainActivity) = MainScreens.prompt(activity)

    /**
     * Returns the sign-in request Intent that answer hands back a result for; the two calls must
     * be paired in that order.
     */
    private fun openSignIn(activity: MainActivity) = MainScreens.openSignIn(activity)

    /** Hands the sign-in screen's answer back: Anna's, or with [cancel] the back press. */
    private fun answer(activity: MainActivity, request: Intent, cancel: Boolean = false) =
        MainScreens.answerSignIn(activity, request, if (cancel) null else "anna@example.com", "Anna")

    @Test
    fun signingInFromThePromptStoresTheUserAndWritesTheToken() {
        // A fresh launch with no session. The cancel path is tried first so the later successful
        // sign-in starts from the same prompt.
        val activity = MainScreens.launch()
        // Cancelled: the prompt stays, its spinner stops, nobody is signed in.
        answer(activity, openSignIn(activity), cancel = true)
        // A cancelled answer must leave the session empty.
        assertNull(App.userUid)
        assertEquals(View.GONE, prompt(activity).requireView().findViewById<View>(R.id.progressBar).visibility)

        answer(activity, openSignIn(activity))
        // The token sits in a collection named after the user's email, under the fixed document id
        // token. Polling for it is how the test knows the write has landed.
        val token = FirebaseFirestore.getInstance().collection("anna@example.com").document("token")
        // Waits for both the token document and the removal of every LoginPromptFragment, since
        // neither is done when answer returns.
        MainScreens.idle { token.get().result.exists() && activity.supportFragmentManager.fragments.none { it is LoginPromptFragment } }
        assertEquals("anna@example.com", App.userUid)
        assertEquals("Anna", App.userName)
        assertNotNull(token.get().result.getString("token"))
        // A second Room handle on the app's database file name. Main-thread queries are allowed so
        // stored can read synchronously from the test thread. It is closed once the checks are
        // done.
        val db = Room.databaseBuilder(activity, SignatureDb::class.java, "signature_db").allowMainThreadQueries().build()
        // Reads the named column of the first users row, or null when the table is empty. The
        // column is spliced into the SQL, so only fixed names belong here.
        fun stored(column: String) = db.query("SELECT $column FROM users", null).use { if (it.moveToFirst()) it.getString(0) else null }
        // Polled rather than asserted, because the token column is filled by work the looper still
        // has to run.
        MainScreens.idle { stored("fcmToken") != null }
        assertEquals("anna@example.com", stored("email"))
        db.close()

        // Restarted: the stored user is signed in again.
        var again = restart()
        // restart cleared the statics, so a non-null userUid here can only come from the app
        // restoring the stored user.
        MainScreens.idle { App.userUid == "anna@example.com" }
        assertEquals("Anna", App.userName)
        // Opened without animation so the header's email text can be read at once.
        again.binding.drawer.openDrawer(GravityCompat.START, false)
        assertEquals("anna@example.com", again.binding.content.tvDrawerEmail.text.toString())
        MainScreens.navigate(again, R.id.eventsFragment)
        (MainScreens.current(again) as EventsFragment).binding.launchButton.performClick()
        MainScreens.idle()
        // Launching from Events while signed in must reach the ActivityHost with no login prompt,
        // so the restored session counts for that gated action.
        assertTrue(again.supportFragmentManager.fragments.none { it is LoginPromptFragment } &&
            again.supportFragmentManager.fragments.any { it is ActivityHost })

        // History's Clear All signs out: after a restart the prompt asks again.
        MainScreens.navigate(again, R.id.savedItems)
        (MainScreens.current(again) as HistoryFragment).binding.pagerContent.card.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Taken before waiting, so the idle loop can require both the success toast and the stored
        // user LiveData turning null.
        val stored = ViewModelProvider(again)[SharedViewModel::class.java].userRepository.getUserLiveData()
        MainScreens.idle(again) { ShadowToast.getTextOfLatestToast() == "Files were Deleted successfully" && stored.value == null }
        // After this restart nothing restores a session: userUid stays null and opening sign-in
        // brings the prompt back.
        again = restart()
        assertNull(App.userUid)
        openSignIn(again)
        assertNotNull(prompt(again))
    }

    /** The app started anew over the same data: the session statics are gone. */
    private fun restart(): MainActivity {
        // Drops the statics a real process death would drop, then launches over the same database
        // and preferences.
        App.userUid = null
        App.userName = ""
        return MainScreens.launch()
    }

    private fun openHistory(activity: MainActivity): SavedItemsFragment {
        MainScreens.navigate(activity, R.id.savedItems)
        val history = MainScreens.current(activity) as HistoryFragment
        // The SavedItemsFragment is a child of History and is not attached as soon as navigation
        // returns, so this waits for it and then takes the first one.
        MainScreens.idle(activity) { history.childFragmentManager.fragments.any { it is SavedItemsFragment } }
        return history.childFragmentManager.fragments.filterIsInstance<SavedItemsFragment>().first()
    }

    /** The app started anew (the session statics are gone) and Anna signed in from the prompt, her cloud restore done. */
    private fun startAndSignIn(): SavedItemsFragment {
        val activity = restart()
        answer(activity, openSignIn(activity))
        val prefs = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        // The two preference flags both being true marks the end of the signature restore and the
        // PDF restore. Returning earlier would let the counts see a partial restore.
        MainScreens.idle { prefs.getBoolean("savedFirebaseDataOnceSign", false) && prefs.getBoolean("savedFirebaseDataOncePdf", false) }
        return openHistory(activity)
    }

    /**
     * Counts rows through the view model's own database handle. The table name is spliced into the
     * SQL, so pass only fixed names.
     */
    private fun count(saved: SavedItemsFragment, table: String) =
        saved.viewModel.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /**
     * Native graphics mode lets the bitmap below be created and compressed by real graphics code
     * rather than Robolectric's legacy shadows.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSyncedSignatureAndPdfComeBackOnceAfterTheLocalDataIsCleared() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        MainScreens.onWifi()
        // A blank 40×20 image encoded as PNG. The quality of 100 has no effect, because PNG is
        // lossless.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val activity = MainScreens.launch()
        var saved = openHistory(activity)
        val vm = saved.viewModel
        val pdf = PdfFireBaseResponse(null, "1700000000003", "deal", File(context.filesDir, "deal.pdf").apply { writeBytes(byteArrayOf(37, 80, 68, 70)) }.path)
        // Inserted while signed out, so neither signature carries the user's id yet. The short
        // sleep separates the two inserts in time. The list then shows the later one at position 0
        // and the older one at position 1, as the lookups by position below expect.
        runBlocking {
            vm.roomRepository.insertItem(SignatureModel(0, png, "MANUAL", "Anna")) {}
            Thread.sleep(5)
            vm.roomRepository.insertItem(SignatureModel(0, png, "MANUAL", "Ben")) {}
            vm.database.pdfFileDao().insertPdfFile(pdf)
        }
        // Both signature rows must be listed before the user signs in.
        MainScreens.idle(activity) { saved.adapter?.itemCount == 2 }

        // Anna signs in and syncs her older signature (and her PDF): the row keeps Anna's id, the cloud has both.
        answer(activity, openSignIn(activity))
        saved = openHistory(activity)
        MainScreens.idle(activity) { saved.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the older signature, the one synced first.
        val synced = saved.binding.recyclerView.findViewHolderForAdapterPosition(1) as SignAdapter.SignViewHolder
        synced.binding.sync.performClick()
        // Its view taken for another row drops the upload's spinner.
        saved.adapter!!.onBindViewHolder(synced, 0)
        assertEquals(View.GONE, synced.binding.uploadingLottie.visibility)
        // The PDF is pushed to the cloud straight through the view model, not through a screen.
        vm.setRoomPdfModelToFireBase(pdf)
        val cloud = FirebaseFirestore.getInstance().collection("anna@example.com")
        // Three documents are expected in the user's collection: the token, the synced signature
        // and the PDF. Waiting for the row's userid as well confirms that the local row was
        // updated in place.
        MainScreens.idle(activity) { saved.adapter?.sign?.find { it.name == "Anna" }?.userid == "anna@example.com" && cloud.get().result.size() == 3 }
        saved = openHistory(activity)
        MainScreens.idle(activity) { saved.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        // On a fresh History the synced row is bound from current data, and its sync button is
        // hidden.
        assertEquals(View.GONE, (saved.binding.recyclerView.findViewHolderForAdapterPosition(1) as SignAdapter.SignViewHolder).binding.sync.visibility)
        // isPdf false selects the signature documents, so only the one synced signature appears.
        assertEquals(listOf("Anna"), cloud.whereEqualTo("isPdf", false).get().result.documents.map { it.getString("signName") })
        // The signature's uploaded image is kept as a file named after the signature, under
        // filesDir.
        assertTrue(File(context.filesDir, "firebase-storage/images/Anna").isFile)

        // Started again, Anna is still signed in: Ben's row syncs too, and nothing is added.
        saved = openHistory(restart())
        // Waits until the stored user is restored and the first row is bound before tapping it.
        MainScreens.idle(saved.requireActivity() as MainActivity) { App.userUid != null && saved.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        (saved.binding.recyclerView.findViewHolderForAdapterPosition(0) as SignAdapter.SignViewHolder).binding.sync.performClick()
        // A fourth document, the second signature, joins the token, the first signature and the
        // PDF.
        MainScreens.idle { cloud.get().result.size() == 4 }
        // Syncing changed the existing rows rather than adding any: still two signatures and one
        // PDF locally.
        assertEquals(2, count(saved, "Signature"))
        assertEquals(1, count(saved, "pdf_files"))

        // The local data cleared (the stored user with it): signed in again, the synced signatures and the PDF come back, once.
        thread { saved.viewModel.database.clearAllTables() }.join()
        // commit writes synchronously, unlike apply, so the cleared preferences hold before the
        // next launch.
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().clear().commit()
        MainScreens.idle { saved.viewModel.userRepository.getUserLiveData().value == null }
        saved = startAndSignIn()
        MainScreens.idle(saved.requireActivity() as MainActivity) { saved.adapter?.itemCount == 2 }
        // Every restored signature carries the user's id and its image bytes.
        assertTrue(saved.adapter!!.sign.all { it.userid == "anna@example.com" && it.image != null })
        // The PDF is restored once, not duplicated beside a leftover row.
        assertEquals(1, count(saved, "pdf_files"))
    }
}
