/*
 * Uploads a PDF through the file repository and passes it two lambdas. The first saves the
 * response with saveSharedPdf in the view model's scope, and the trailing one logs through the
 * caller's scope.
 */
package sharedviewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import utils.log

import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse

fun setRoomPdfModelToFireBase(scope: kotlinx.coroutines.CoroutineScope, viewModel: SharedViewModel, response: PdfFireBaseResponse) {
    log(scope,response.name,"clickedItemInViewModel")
    // The third parameter keeps its default value.
    viewModel.pdfFileRepo.uploadPdfToFirebase(response, {
        viewModel.viewModelScope.launch {
            saveSharedPdf(viewModel, response )
        }
    }) {
        log(scope, response.name, "uploadPdfToFirebase")
    }
}
