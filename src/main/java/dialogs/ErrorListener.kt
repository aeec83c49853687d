package dialogs

import com.google.android.gms.tasks.OnFailureListener
import utils.ViewUtils

/** Kind 2: logs why the token could not be written after a sign-in from the result screen. */
class ErrorListener(val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        ViewUtils.logError(this, "Token not saved: ${e.message}")
    }
}
