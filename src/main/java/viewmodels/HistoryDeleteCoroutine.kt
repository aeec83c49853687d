package viewmodels

import kotlinx.coroutines.CoroutineScope
import sharedviewmodel.SharedViewModel

/** Deletes the signed-in user's uploaded signatures; [onDone] runs once they are gone. */
class HistoryDeleteCoroutine(
    private val viewModel: SharedViewModel,
    private val onDone: () -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.roomRepository.deleteAllCollection { onDone() }
    }
}
