package helpers

import android.util.Log
import androidx.fragment.app.FragmentActivity

/** Hooks the screens call around navigation and analytics. */
object ActivityUtils {

    /** Called right before each navigation: where an interstitial would show. No ads run here. */
    @JvmStatic
    fun prepare(activity: FragmentActivity) {
    }

    @JvmStatic
    fun trackScreen(screen: String) {
        Log.d("SignatureMakerApp", "screen $screen")
    }

    /** Called right before another app's screen opens (the sign-in): no app-open ad runs here. */
    @JvmStatic
    fun beforeExternalActivity() {
    }
}
