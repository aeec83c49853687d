package dialogs

import com.google.android.gms.tasks.OnFailureListener
import utils.ViewUtils

/** Kind 0: logs why the token could not be written for the signed-in user. */
class FailureListener(val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        ViewUtils.logError(this, "Token not saved: ${e.message}")
    }
}
