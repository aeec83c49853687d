package sharedviewmodel

import com.talrevio.tech.signaturemaker.data.models.SignatureModel

suspend fun insertSignToDb(viewModel: SharedViewModel, model: SignatureModel) {
    // The completion callback is empty, so callers are never notified.
    viewModel.roomRepository.insertItem(model) { }
}
