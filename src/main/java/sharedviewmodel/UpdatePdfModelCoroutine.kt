/*
 * Suspends while the PDF file repository updates the given response model.
 */
package sharedviewmodel

import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse

suspend fun updatePdfModel(viewModel: SharedViewModel, response: PdfFireBaseResponse) {
    viewModel.pdfFileRepo.updateModel(response)
}
