/*
 * Suspends while the shared PDF repository updates the given model.
 */
package sharedviewmodel

import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel

suspend fun updateSharedPDf(viewModel: SharedViewModel, model: SharedPdfModel) {
    viewModel.sharedPdfRepo.updateSharedModel(model)
}
