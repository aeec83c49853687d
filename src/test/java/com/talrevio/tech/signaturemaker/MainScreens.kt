package com.talrevio.tech.signaturemaker

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.SignInStandInActivity
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.talrevio.tech.signaturemaker.presentation.fragments.NewPdfModuleFragment
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import dialogs.LoginPromptFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.ByteArrayOutputStream

/** Starts the main activity and reaches its screens as the app does (events, sign-in, premium, sign photos, history and PDF tests). */
object MainScreens {
    fun launch(): MainActivity {
        forgetSharedRoots()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** The active network is Wi-Fi: uploads go ahead. */
    fun onWifi() {
        val cm = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
    }

    /** FileProvider keeps its roots in a static; a share in an earlier test left them under that test's data folder. */
    fun forgetSharedRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    fun navigate(activity: MainActivity, destination: Int) {
        host(activity).navController.navigate(destination)
        idle()
    }

    fun destination(activity: MainActivity) = host(activity).navController.currentDestination?.id

    fun current(activity: MainActivity): Fragment = host(activity).childFragmentManager.fragments.last()

    /** Runs the main looper, laying the window out, until [done] holds; background work may finish meanwhile. */
    fun idle(activity: MainActivity? = null, done: () -> Boolean = { true }) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            activity?.window?.decorView?.let {
                it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1080, 1920)
            }
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /** The first view under [root] showing [text] or described by it. */
    fun find(root: View, text: String): View? {
        if ((root as? TextView)?.text?.toString() == text || root.contentDescription == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun prompt(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<LoginPromptFragment>().single()

    /** A signed-out user taps create on Events and then the Google card of the prompt: the sign-in screen's intent. */
    fun openSignIn(activity: MainActivity): Intent {
        if (activity.supportFragmentManager.fragments.none { it is LoginPromptFragment }) {
            navigate(activity, R.id.eventsFragment)
            (current(activity) as EventsFragment).binding.launchButton.performClick()
            idle()
        }
        prompt(activity).requireView().findViewById<View>(R.id.googleButton).performClick()
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    /** Hands the sign-in screen's answer back: [email] and [name] typed, or with no [email] the back press. */
    fun answerSignIn(activity: MainActivity, request: Intent, email: String?, name: String) {
        val signIn = Robolectric.buildActivity(SignInStandInActivity::class.java, request).setup().get()
        if (email == null) signIn.onBackPressed() else {
            val fields = (signIn.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            (fields.getChildAt(0) as EditText).setText(email)
            (fields.getChildAt(1) as EditText).setText(name)
            (fields.getChildAt(2) as Button).performClick()
        }
        shadowOf(activity).receiveResult(request, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        idle()
    }

    /** In the PDF editor, "Add signature" and the first saved signature picked: it goes on the page in view. */
    fun addSignature(activity: MainActivity, editor: NewPdfModuleFragment) {
        editor.binding.addSignButton.performClick()
        idle(activity) { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        idle(activity)
    }

    /** A PDF of [pages] blank pages. */
    fun blankPdf(pages: Int): ByteArray = PDDocument().use { doc ->
        repeat(pages) { doc.addPage(PDPage()) }
        ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
    }

    /** A saved signature's image: a black 200x80 PNG. */
    fun signaturePng(): ByteArray {
        val bitmap = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.BLACK)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /** The first view of [type] under [root]. */
    fun <T : View> first(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), type)?.let { return it }
        return null
    }
}
