/*
 * Handles the PDF viewer's leave buttons. The target must be a PdfViewerFragment, or the cast
 * throws, and kind picks the destination. Both branches call ActivityUtils.prepare on the activity
 * before navigating away from the pdfViewerFragment destination.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import com.talrevio.tech.signaturemaker.PdfViewerFragment
import com.talrevio.tech.signaturemaker.R
import helpers.ActivityUtils
import utils.ViewUtils

/** The PDF viewer's leave buttons: kind 0 back home, kind 1 on to the editor with the shown file. */
class BackClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = target as PdfViewerFragment
        // Any kind other than 0 or 1 ignores the tap.
        when (kind) {
            0 -> {
                ActivityUtils.prepare(fragment.requireActivity())
                ViewUtils.navigate(fragment, R.id.action_pdfViewerFragment_to_homeFragment, R.id.pdfViewerFragment, null)
            }

            1 -> {
                // With no loaded file the tap does nothing, not even the prepare call; otherwise
                // the file's path goes to the editor under the key sourcePath.
                val file = fragment.loadedFile ?: return
                ActivityUtils.prepare(fragment.requireActivity())
                val args = Bundle().apply { putString("sourcePath", file.path) }
                ViewUtils.navigate(fragment, R.id.pdfEditorFragment, R.id.pdfViewerFragment, args)
            }
        }
    }
}
