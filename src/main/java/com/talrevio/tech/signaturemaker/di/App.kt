package com.talrevio.tech.signaturemaker.di

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import java.util.UUID

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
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
