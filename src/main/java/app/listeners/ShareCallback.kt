package app.listeners

import com.talrevio.tech.signaturemaker.presentation.fragments.ResultPdfFragment
import utils.ViewUtils

/** A no-argument callback: a dialog option or a share's success. `kind` fixes the runtime type of `target`. */
class ShareCallback(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> ViewUtils.toast(target as ResultPdfFragment, "PDF shared")
        }
    }
}
