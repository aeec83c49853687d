package app.listeners

import android.view.View
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment
import app.signature.ui.SignatureAction

/** Opens another screen from `target`. `kind` fixes the runtime type of `target`. */
class NavigateClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The Dashboard's history card.
            6 -> (target as DashboardFragment).handleAction(SignatureAction.History)
        }
    }
}
