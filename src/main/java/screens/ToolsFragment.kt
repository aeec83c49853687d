/*
 * Hosts a ListFragment in a bare FrameLayout. onCreateView builds the container, and onViewCreated
 * adds the child through childFragmentManager under a fixed tag.
 */
package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.talrevio.tech.signaturemaker.R

/** History's tools tab: the saved PDFs, shown by a [ListFragment] inside it. */
class ToolsFragment(private val factory: HistoryListFactory? = null) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container needs this id: the add below targets view.id, and a restored child
        // fragment finds its container by the same id.
        val frame = FrameLayout(requireContext()).apply { id = R.id.toolsContainer }
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After a view or configuration recreation, the manager may already hold the restored
        // list, and this check keeps a second one from being stacked.
        if (childFragmentManager.findFragmentByTag(LIST) == null) {
            // commitNow attaches the list synchronously, before onViewCreated returns.
            childFragmentManager.beginTransaction().add(view.id, ListFragment(), LIST).commitNow()
        }
    }

    private companion object {
        const val LIST = "pdfList"
    }
}
