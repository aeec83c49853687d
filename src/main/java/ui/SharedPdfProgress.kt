package ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import kotlinx.coroutines.launch
import sharedviewmodel.SharedViewModel
import sharedviewmodel.updateSharedPDf
import java.io.File

/** A shared PDF arrived in [File]: its row keeps where it now is on the device. */
class SharedPdfProgress(val viewModel: SharedViewModel, val model: SharedPdfModel) : (File) -> Unit {
    override fun invoke(file: File) {
        viewModel.viewModelScope.launch {
            updateSharedPDf(viewModel, model.copy(uriAfterDownloading = Uri.fromFile(file)))
        }
    }
}
