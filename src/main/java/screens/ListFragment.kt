/*
 * Lists the user's PDFs in one RecyclerView built from two sources: the view model's pdfItems and
 * the rows that SharedPdfRows supplies. Each source replaces its own adapter when it reports. The
 * local show step then rebuilds a ConcatAdapter, toggles the empty state and hides the progress
 * bar.
 */
package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ResultHandler
import app.listeners.ViewBindingFactory
import app.signature.ui.SharedPdfRows
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import layout.bindings.RecyclerBinding
import sharedviewmodel.SharedViewModel
import utils.ViewUtils

/** The saved PDFs, a tapped row handed to [ResultHandler] kind 5, then the PDFs shared with the user ([SharedPdfRows]). */
class ListFragment : Fragment() {
    /**
     * Scoped to the nav_graph back-stack entry, so other fragments in that graph get the same view
     * model instance.
     */
    val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Factory kind 7 must yield a RecyclerBinding, or the cast throws.
        val binding = ViewBindingFactory(this, 7).invoke() as RecyclerBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Both adapters stay null until their source first reports, and listOfNotNull drops
        // whichever one is still null.
        var own: RecyclerView.Adapter<*>? = null
        var shared: RecyclerView.Adapter<*>? = null
        fun show() {
            // Own rows always come first. With 3 own PDFs and no shared adapter yet, itemCount is
            // 3 and noItem is hidden; with both sources empty, itemCount is 0 and noItem shows.
            val rows = ConcatAdapter(listOfNotNull(own, shared))
            binding.recyclerView.adapter = rows
            if (rows.itemCount == 0) ViewUtils.show(binding.noItem) else ViewUtils.hide(binding.noItem)
            ViewUtils.hide(binding.progressBar)
        }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; each new
        // list gets a new adapter.
        viewModel.pdfItems.observe(viewLifecycleOwner) { pdfs ->
            own = PdfRowAdapter(pdfs, ResultHandler(this, 5))
            show()
        }
        SharedPdfRows(this, viewModel).attach { shared = it; show() }
        return binding.root
    }

    private class PdfRowAdapter(
        private val pdfs: List<PdfFireBaseResponse>,
        private val onClick: (PdfFireBaseResponse) -> Any
    ) : RecyclerView.Adapter<PdfRowAdapter.Row>() {
        class Row(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(TextView(parent.context).apply {
                setPadding(32, 32, 32, 32)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })

        override fun getItemCount(): Int = pdfs.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            holder.text.text = pdfs[position].name
            // The click hands the row at this position to ResultHandler kind 5. A new list from
            // pdfItems builds a new adapter instead of changing this one.
            holder.text.setOnClickListener { onClick(pdfs[position]) }
        }
    }
}
