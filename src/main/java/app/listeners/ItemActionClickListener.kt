package app.listeners

import android.app.AlertDialog
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.SavingAutoFragment

/** A screen's action button. `kind` fixes the runtime type of `target`. */
class ItemActionClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Delete the result's signature once the user confirms.
            12 -> {
                val fragment = target as ResultSignFragment
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage("Delete this signature?")
                    .setPositiveButton("Delete") { _, _ -> ViewBindingFactory(fragment, 8).invoke() }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
            // Cancel on the auto saving screen: back to the editor.
            13 -> NavHostFragment.findNavController(target as SavingAutoFragment).popBackStack()
        }
    }
}
