package app.ui

import androidx.lifecycle.Observer
import app.listeners.ViewBindingFactory2
import com.talrevio.tech.signaturemaker.presentation.fragments.SavingAutoFragment
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment
import screens.SavedItemsFragment
import utils.ViewUtils

/** A list item or a result event for `target`; also usable as a LiveData observer. `kind` fixes the type of `target`. */
class ItemLongClickCallback(val target: Any?, val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(item: Any?) {
        when (kind) {
            // The auto signature is saved: "Saved Successfully", then the result screen.
            3 -> ViewBindingFactory2(target as SavingAutoFragment, 10).invoke()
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
