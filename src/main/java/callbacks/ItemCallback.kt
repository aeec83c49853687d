package callbacks

import androidx.lifecycle.viewModelScope
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import kotlinx.coroutines.launch
import screens.SavedItemsFragment
import sharedviewmodel.setRoomModelToFireBase

/** A result or row action for `target`. `kind` fixes the runtime type of `target`. */
class ItemCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            4 -> {
                // Upload a saved signature row.
                val viewModel = (target as SavedItemsFragment).viewModel
                viewModel.viewModelScope.launch {
                    setRoomModelToFireBase(this, viewModel, item as FireBaseSignResponse)
                }
            }
        }
    }
}
