package app.listeners

import android.view.View
import app.signature.ui.SharedPdfAdapter
import utils.ViewUtils

/** Kind 2: a shared-PDF row's download icon; shows the download running, then opens the row. */
class DownloadClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val binding = (target as SharedPdfAdapter.SharedPdfViewHolder).binding
                ViewUtils.hide(binding.download)
                ViewUtils.show(binding.downloadingLottie)
                binding.card.performClick()
            }
        }
    }
}
