/*
 * Forwards each change reported by the shared PDF repository to the given listener.
 */
package sharedviewmodel

import listeners.SharedPdfListener

suspend fun startListeningForChanges(viewModel: SharedViewModel, listener: SharedPdfListener) {
    viewModel.sharedPdfRepo.startListeningForChanges { listener.onPdfModelChanged(it) }
}
