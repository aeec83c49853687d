package callbacks

import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.fragments.SavingFragment
import utils.ViewUtils
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import screens.SavedItemsFragment

/** A result or row action for `target`. `kind` fixes the runtime type of `target`. */
class ItemCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            // The drawn signature is ready: the saving screen hands over to the result.
            3 -> ViewUtils.navigate(target as SavingFragment, R.id.resultSignFragment, R.id.savingFragment, null)
            // Upload a saved signature row.
            4 -> (target as SavedItemsFragment).viewModel.setRoomModelToFireBase(item as FireBaseSignResponse)
        }
    }
}
