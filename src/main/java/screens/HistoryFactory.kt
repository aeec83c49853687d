package screens

import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment
import sharedviewmodel.SharedViewModel

/** Hands the saved tab History's view model, whose items it lists. */
class HistoryFactory(private val fragment: HistoryFragment, private val kind: Int) : () -> SharedViewModel {
    override fun invoke(): SharedViewModel = fragment.viewModel
}
