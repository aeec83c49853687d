/*
 * Empties every table of the app's Room database when invoked as a suspend lambda.
 */
package viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sharedviewmodel.SharedViewModel
import kotlin.coroutines.Continuation

/**
 * Empties the local tables (signatures, PDFs, user, shared PDFs).
 */
class ClearHistoryCoroutine(
    private val viewModel: SharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Room refuses clearAllTables on the main thread, so it runs on the IO dispatcher; the
        // caller suspends until the wipe ends.
        withContext(Dispatchers.IO) { viewModel.database.clearAllTables() }
    }
}
