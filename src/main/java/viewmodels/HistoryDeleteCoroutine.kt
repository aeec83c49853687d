package viewmodels

import kotlinx.coroutines.CoroutineScope
import sharedviewmodel.SharedViewModel
import kotlin.coroutines.Continuation

/**
 * Deletes the signed-in user's cloud collection; [onDone] runs once the last batch is gone.
 */
class HistoryDeleteCoroutine(
    private val viewModel: SharedViewModel,
    private val onDone: () -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.roomRepository.deleteAllCollection { onDone() }
    }
}
