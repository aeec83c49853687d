package ui

import androidx.fragment.app.Fragment
import utils.ViewUtils

/** A share that failed: its message is shown on [fragment]. */
class ShareListener(val fragment: Fragment) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        ViewUtils.toast(fragment, e.message ?: "Unable to share the PDF")
    }
}
