package ui

import androidx.fragment.app.Fragment
import utils.ViewUtils

/** One of the user's own cloud PDFs failed to download. */
class PdfDownloadCallback(val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        ViewUtils.toast(fragment, "Unable to download the PDF")
    }
}
