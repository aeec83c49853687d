/*
 * Turns a result-screen button press into one of two actions, chosen once by `kind`: a background
 * gallery save of the fragment's current bitmap, or a jump home.
 */
package callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.repos.BitmapRepositoryImpl
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import kotlinx.coroutines.launch
import utils.ViewUtils

/**
 * Result screen: kind 0 saves the signature's image to the gallery (the history already holds it);
 * kind 1 (done) goes home.
 */
class ResultSaveClickListener(val fragment: ResultSignFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // If there is no bitmap yet, the press does nothing.
                val bitmap = fragment.bitmap ?: return
                val repository = BitmapRepositoryImpl(fragment.requireContext().applicationContext)
                // The application context and viewModelScope let the save keep running if the
                // result screen's view is torn down meanwhile.
                fragment.viewModel.viewModelScope.launch { repository.saveBitmapToGallery(bitmap) {} }
            }
            else -> ViewUtils.navigate(fragment, R.id.action_resultSignFragment_to_home, R.id.resultSignFragment, null)
        }
    }
}
