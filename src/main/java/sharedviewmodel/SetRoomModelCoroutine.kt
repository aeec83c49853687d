/*
 * Uploads a signature's image through the room repository. The callback passed to
 * uploadImageToStorage saves a copy owned by the current user through saveSign. The caller's scope
 * is used only for logging.
 */
package sharedviewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import utils.log

import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import com.talrevio.tech.signaturemaker.di.App

fun setRoomModelToFireBase(scope: kotlinx.coroutines.CoroutineScope, viewModel: SharedViewModel, response: FireBaseSignResponse) {
    log(scope,response.name,"clickedItemInViewModel")
    viewModel.roomRepository.uploadImageToStorage(response, {

        log(scope,response.name,"clickedItemToDel")
        // copy replaces only the first property with App.userUid and keeps the rest.
        val updated = response.copy(App.userUid)
        // The save runs in viewModelScope, so its lifetime follows the view model rather than the
        // caller's scope.
        viewModel.viewModelScope.launch {
            saveSign(viewModel , updated  , )
        }
        // Logged as soon as launch returns, so this entry can appear before saveSign finishes.
        log(scope,response.name,"clickedItemToDel2")
    })
}
