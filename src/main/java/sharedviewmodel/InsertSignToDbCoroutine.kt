package sharedviewmodel

import androidx.lifecycle.viewModelScope
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.di.App
import kotlinx.coroutines.launch

suspend fun insertSignToDb(viewModel: SharedViewModel, model: SignatureModel) {
    // Online, the repository only uploads: the uploaded signature is stored here, under the user.
    viewModel.roomRepository.insertItem(model) { response ->
        viewModel.viewModelScope.launch { viewModel.database.userDao().insert(response.copy(userid = App.userUid)) }
    }
}
