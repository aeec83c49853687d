package app.ui

import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import app.signature.ui.SignatureAction
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import kotlinx.coroutines.launch

/** A tapped list item or a result event for `target`. `kind` fixes the runtime type of `target`. */
class ItemClickCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            // A Dashboard action tapped in the grid.
            4 -> (target as DashboardFragment).handleAction(item as SignatureAction)
            // The signature the result screen shows: its model, then its image, trimmed off the main thread.
            5 -> {
                val fragment = target as ResultSignFragment
                val model = item as SignatureModel
                fragment.signatureModel = model
                val bytes = model.signature ?: return
                val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val bitmap = ResultSignFragment.processBitmap(fragment, decoded)
                    fragment.bitmap = bitmap
                    fragment.binding.imgView.setImageBitmap(bitmap)
                }
            }
        }
    }
}
