package app.ui

import androidx.lifecycle.Observer
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment
import screens.SavedItemsFragment
import utils.ViewUtils

/** A list item or a result event for `target`; also usable as a LiveData observer. `kind` fixes the type of `target`. */
class ItemLongClickCallback(val target: Any?, val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(item: Any?) {
        when (kind) {
            2 -> {
                // History's items changed.
                ViewUtils.logDebug(target as HistoryFragment, "history items: " + (item as List<*>).size)
            }

            4 -> {
                // Delete a saved signature row, on the device and in the cloud.
                (target as SavedItemsFragment).viewModel.delete(item as FireBaseSignResponse)
            }
        }
    }
}
