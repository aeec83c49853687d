package screens

import android.view.View
import app.signature.ui.SignatureAction
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment

/** Kind 0: the user name, made on the auto-signature screen, which opens to change it; kind 1: the scan card. */
class DashboardTextClickListener(val fragment: DashboardFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.handleAction(if (kind == 0) SignatureAction.AutoSign else SignatureAction.ScanSign)
    }
}
