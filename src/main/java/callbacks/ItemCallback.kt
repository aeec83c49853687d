package callbacks

import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import screens.SavedItemsFragment

/** A result or row action for `target`. `kind` fixes the runtime type of `target`. */
class ItemCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            // Upload a saved signature row.
            4 -> (target as SavedItemsFragment).viewModel.setRoomModelToFireBase(item as FireBaseSignResponse)
        }
    }
}
