package app.signature.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.presentation.fragments.askShareWithUsers
import kotlinx.coroutines.launch
import listeners.SharedPdfListener
import sharedviewmodel.SharedViewModel
import sharedviewmodel.startListeningForChanges
import ui.SharedPdfCallback
import ui.SharedPdfProgress

/**
 * The shared PDFs of a list screen: the rows stored in Room, brought from the cloud when the
 * screen opens and kept current by the cloud listener while its view lives.
 */
class SharedPdfRows(private val fragment: Fragment, private val viewModel: SharedViewModel) : SharedPdfListener {

    /** Hands a new adapter to [show] whenever the stored rows change. */
    fun attach(show: (SharedPdfAdapter) -> Unit) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            viewModel.sharedPdfRepo.getShared()
            startListeningForChanges(viewModel, this@SharedPdfRows)
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = viewModel.sharedPdfRepo.stopListeningForChanges()
        })
        viewModel.sharedPdfRepo.getAllSharedFiles().observe(owner) { rows ->
            show(SharedPdfAdapter(fragment.requireContext(), rows, ::open, ::share, ::delete))
        }
    }

    /** A new version in the cloud becomes a row; the row of a known version keeps its download. */
    override fun onPdfModelChanged(model: SharedPdfModel) {
        viewModel.viewModelScope.launch { viewModel.sharedPdfRepo.compareAndMakeChanges(model) {} }
    }

    /** Downloads the row's PDF, or opens the downloaded copy for signing and updating. */
    private fun open(item: SharedPdfModel) {
        val file = item.uriAfterDownloading
        if (file == null) {
            viewModel.downloadSharedPdf(item, SharedPdfCallback(fragment), SharedPdfProgress(viewModel, item))
            return
        }
        viewModel.sharedPdf = item
        viewModel.pdfUri = file
        NavHostFragment.findNavController(fragment).navigate(R.id.pdfViewerFragment)
    }

    private fun share(item: SharedPdfModel) =
        askShareWithUsers(fragment, viewModel, PdfFireBaseResponse(timestamp = "", name = item.pdfName, url = item.urlStorage ?: ""))

    private fun delete(item: SharedPdfModel) {
        viewModel.viewModelScope.launch { viewModel.sharedPdfRepo.delete(item) }
    }
}
