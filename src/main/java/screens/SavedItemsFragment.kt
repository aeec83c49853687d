/*
 * Shows a list fragment whose view comes from BindingFactory with code 7 and whose RecyclerView
 * gets a vertical LinearLayoutManager. It observes the items of whatever a HistoryFactory returns
 * when invoked. Each emitted list goes to ResultHandler with code 6.
 */
package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.BindingFactory
import app.listeners.ResultHandler
import app.signature.ui.SignAdapter
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment
import layout.bindings.SavedItemsBinding
import sharedviewmodel.SharedViewModel

/**
 * History's saved tab: the saved signatures, newest first, with open, sync and delete. [viewModel]
 * is the one the image viewer reads.
 */
class SavedItemsFragment(private val factory: HistoryFactory? = null) : Fragment() {
    /**
     * Not set in this file. The tests read itemCount and sign through it, so it stays null until
     * something outside onCreateView assigns it.
     */
    var adapter: SignAdapter? = null
    lateinit var binding: SavedItemsBinding
    val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingFactory(this, 7).invoke() as SavedItemsBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A supplied factory wins. Otherwise the parent must be a HistoryFragment, or the cast
        // throws ClassCastException.
        val history = factory ?: HistoryFactory(requireParentFragment() as HistoryFragment, 1)
        // Tied to viewLifecycleOwner, so lists stop arriving once the view is destroyed, and a
        // recreated view observes afresh.
        history().items.observe(viewLifecycleOwner) { ResultHandler(this, 6).invoke(it) }
        return binding.root
    }
}
