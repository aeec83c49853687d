package app.ui

import android.graphics.BitmapFactory
import androidx.navigation.fragment.NavHostFragment
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import screens.SavedItemsFragment
import app.signature.ui.SignatureAction
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment

/** A tapped list item or a result event for `target`. `kind` fixes the runtime type of `target`. */
class ItemClickCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            // A Dashboard action tapped in the grid.
            4 -> (target as DashboardFragment).handleAction(item as SignatureAction)
            // A saved signature tapped in History opens in the image viewer.
            6 -> {
                val fragment = target as SavedItemsFragment
                val image = (item as FireBaseSignResponse).image
                fragment.viewModel.bitmap = image?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                NavHostFragment.findNavController(fragment).navigate(R.id.imageViewerFragment)
            }
        }
    }
}
