package screens

import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.fragments.AutoSignatureFragment
import helpers.ActivityUtils
import utils.ViewUtils

/** Kind 1: the locked dialog's unlock button on the auto-signature screen opens the premium offer. */
class AutoSignatureAction(
    val fragment: AutoSignatureFragment,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        ActivityUtils.prepare(fragment.requireActivity())
        ViewUtils.navigate(fragment, R.id.premiumFragment, R.id.autoSignatureFragment, null)
    }
}
