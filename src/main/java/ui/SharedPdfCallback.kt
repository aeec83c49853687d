package ui

import androidx.fragment.app.Fragment
import utils.ViewUtils

/** A shared PDF's download failed. */
class SharedPdfCallback(val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        ViewUtils.toast(fragment, "Unable to download the PDF")
    }
}
