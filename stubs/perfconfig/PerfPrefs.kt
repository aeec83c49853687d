package perfconfig

import android.content.SharedPreferences

/** Stand-in for Firebase Performance's preferences holder, opened once a context is known. */
class PerfPrefs {
    @JvmField var sharedPreferences: SharedPreferences? = null
}
