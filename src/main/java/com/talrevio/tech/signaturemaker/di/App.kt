package com.talrevio.tech.signaturemaker.di

import android.app.Application
import android.content.Context
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.zipoapps.premiumhelper.e_2
import dagger.hilt.android.HiltAndroidApp
import premium.ConfigKeys
import java.util.UUID

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        // PremiumHelper's splash hands over to the main activity; the drawer's offer item opens the offer link.
        e_2.a_2.init(MainActivity::class.java, mapOf(ConfigKeys.OFFER to "https://play.google.com/store/apps/details?id=$packageName"))
        val prefs = getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        uuid = prefs.getString("uuid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("uuid", it).apply()
        }
    }

    companion object {
        /** The signed-in user's e-mail; it names the user's Firestore collection. Null when signed out. */
        @JvmField
        var userUid: String? = null

        /** The signed-in user's display name. */
        @JvmField
        var userName: String = ""

        @JvmField
        var appContext: Context? = null

        /** This install's id. */
        @JvmField
        var uuid: String? = null

        /** The ad manager; null means no ads. */
        @JvmField
        var adUtils: Any? = null
    }
}
