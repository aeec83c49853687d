package screens

import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment
import sharedviewmodel.SharedViewModel

/** Hands the tools tab History's view model. */
class HistoryListFactory(private val fragment: HistoryFragment, private val kind: Int) : () -> SharedViewModel {
    override fun invoke(): SharedViewModel = fragment.viewModel
}
