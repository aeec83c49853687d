package ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import kotlinx.coroutines.launch
import sharedviewmodel.SharedViewModel
import sharedviewmodel.updatePdfModel
import java.io.File

/** One of the user's cloud PDFs arrived in [File]: its row keeps where it now is on the device. */
class PdfProgressListener(val viewModel: SharedViewModel, val response: PdfFireBaseResponse) : (File) -> Unit {
    override fun invoke(file: File) {
        viewModel.viewModelScope.launch {
            updatePdfModel(viewModel, response.copy(uriAfterDownloading = Uri.fromFile(file)))
        }
    }
}
