package screens

import app.signature.ui.SignatureAction
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment

/** Runs once the media permission is granted: kind 0 scan, kind 1 history. */
class ScanSignCallback(val fragment: DashboardFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.handleAction(if (kind == 0) SignatureAction.ScanSign else SignatureAction.History)
    }
}
