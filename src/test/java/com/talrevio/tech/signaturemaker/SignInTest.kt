package com.talrevio.tech.signaturemaker

import android.widget.Button
import android.widget.EditText
import androidx.room.Room
import com.google.android.gms.auth.api.signin.SignInStandInActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.talrevio.tech.signaturemaker.data.local.SignatureDb
import com.talrevio.tech.signaturemaker.di.App
import dialogs.LoginPromptFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 13: a signed-out user asked to sign in signs in with Google and is stored, with the token written under them. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /** The session static outlives the test in this JVM: later tests start signed out. */
    @After
    fun signOut() {
        App.userUid = null
    }

    @Test
    fun signingInFromThePromptStoresTheUserAndWritesTheToken() {
        App.userUid = null
        val activity = MainScreens.launch()
        MainScreens.navigate(activity, R.id.eventsFragment)
        (MainScreens.current(activity) as EventsFragment).binding.launchButton.performClick()
        MainScreens.idle()
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<LoginPromptFragment>().single()

        prompt.requireView().findViewById<android.view.View>(R.id.googleButton).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInStandInActivity::class.java.name, request.intent.component?.className)
        val signIn = Robolectric.buildActivity(SignInStandInActivity::class.java, request.intent).setup().get()
        val fields = (0 until 3).map { (signIn.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(it) }
        (fields[0] as EditText).setText("anna@example.com")
        (fields[1] as EditText).setText("Anna")
        (fields[2] as Button).performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)

        val token = FirebaseFirestore.getInstance().collection("anna@example.com").document("token")
        MainScreens.idle { token.get().result.exists() && activity.supportFragmentManager.fragments.none { it is LoginPromptFragment } }
        assertEquals("anna@example.com", App.userUid)
        assertEquals("Anna", App.userName)
        assertNotNull(token.get().result.getString("token"))
        val db = Room.databaseBuilder(activity, SignatureDb::class.java, "signature_db").allowMainThreadQueries().build()
        fun stored(column: String) = db.query("SELECT $column FROM users", null).use { if (it.moveToFirst()) it.getString(0) else null }
        MainScreens.idle { stored("fcmToken") != null }
        assertEquals("anna@example.com", stored("email"))
        db.close()
    }
}
