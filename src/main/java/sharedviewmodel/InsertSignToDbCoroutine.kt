package sharedviewmodel

import androidx.lifecycle.viewModelScope
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import kotlinx.coroutines.launch

suspend fun insertSignToDb(viewModel: SharedViewModel, model: SignatureModel) {
    // Online, the repository only uploads: the signature it hands back (under the user once uploaded) is stored here.
    viewModel.roomRepository.insertItem(model) { response ->
        viewModel.viewModelScope.launch { viewModel.database.signDao().insert(response) }
    }
}
