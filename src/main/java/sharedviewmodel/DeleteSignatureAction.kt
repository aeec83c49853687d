package sharedviewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The result screen's delete: removes the saved signature named [name] that is not synced. */
class DeleteSignatureAction(
    val viewModel: SharedViewModel,
    val name: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.roomRepository.deleteByName(name)
    }
}
