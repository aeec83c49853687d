package viewmodels

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import sharedviewmodel.SharedViewModel

/** Deletes every saved signature from the device. */
class ClearHistoryCoroutine(private val viewModel: SharedViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.roomRepository
        for (item in repository.getAllItems().asFlow().first()) {
            repository.onlyDeleteFromLocal(item)
        }
    }
}
