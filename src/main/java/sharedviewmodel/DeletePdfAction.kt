package sharedviewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The PDF result screen's delete: removes the saved PDF named [fileName]. */
class DeletePdfAction(
    val viewModel: SharedViewModel,
    val fileName: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pdfFileRepo.deleteByName(fileName)
    }
}
