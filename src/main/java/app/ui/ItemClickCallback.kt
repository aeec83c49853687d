package app.ui

import app.signature.ui.SignatureAction
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment

/** A tapped list item or a result event for `target`. `kind` fixes the runtime type of `target`. */
class ItemClickCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            // A Dashboard action tapped in the grid.
            4 -> (target as DashboardFragment).handleAction(item as SignatureAction)
        }
    }
}
