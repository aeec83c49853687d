package app.listeners

import androidx.fragment.app.Fragment
import utils.ViewUtils

/** A no-argument callback: a dialog option or a share's success. `kind` fixes the runtime type of `target`. */
class ShareCallback(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The PDF result screen's share went through.
            3 -> ViewUtils.toast(target as Fragment, "PDF shared")
        }
    }
}
