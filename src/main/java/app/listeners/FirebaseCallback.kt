package app.listeners

import androidx.lifecycle.lifecycleScope
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.UpadatePdfFragment
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import helpers.ActivityUtils
import kotlinx.coroutines.launch
import sharedviewmodel.updateSharedPDf
import utils.ViewUtils

/**
 * Kind 0: a shared PDF was updated from [filePath]; the new version is stored and the update
 * screen goes back to the list.
 */
class FirebaseCallback(val kind: Int, val filePath: String, val target: Any?) : (SharedPdfModel) -> Unit {
    override fun invoke(model: SharedPdfModel) {
        when (kind) {
            0 -> {
                val fragment = target as UpadatePdfFragment
                fragment.lifecycleScope.launch {
                    updateSharedPDf(fragment.viewModel, model)
                    ActivityUtils.prepare(fragment.requireActivity())
                    ViewUtils.navigate(fragment, R.id.action_updatePdfFragment_to_listFragment, R.id.updatePdfFragment, null)
                }
            }
        }
    }
}
