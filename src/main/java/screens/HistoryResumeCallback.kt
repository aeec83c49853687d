/*
 * Leaves the History screen by asking the fragment's NavController to navigate up to the
 * destination above it.
 */
package screens

import androidx.navigation.fragment.NavHostFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment

/** History's system back: leaves the screen. */
class HistoryResumeCallback(private val fragment: HistoryFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
