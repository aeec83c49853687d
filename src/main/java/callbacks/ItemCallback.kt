package callbacks

import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.fragments.SavingFragment
import utils.ViewUtils

/** A result or row action for `target`. `kind` fixes the runtime type of `target`. */
class ItemCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            // The drawn signature is ready: the saving screen hands over to the result.
            3 -> ViewUtils.navigate(target as SavingFragment, R.id.resultSignFragment, R.id.savingFragment, null)
        }
    }
}
