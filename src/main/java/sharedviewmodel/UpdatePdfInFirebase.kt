package sharedviewmodel

import androidx.lifecycle.viewModelScope
import app.listeners.FirebaseCallback
import app.listeners.ProgressCallback
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import kotlinx.coroutines.launch

/** Uploads the new version of a shared PDF; its shared document's version goes up by one. */
fun SharedViewModel.updatePdfInFirebase(
    sharedPdf: SharedPdfModel,
    filePath: String,
    onFail: () -> Unit,
    onSuccess: FirebaseCallback,
    onComplete: ProgressCallback,
) = viewModelScope.launch(
    block = launcher(UpdatePdfInFirebaseCoroutine(this, sharedPdf, filePath, onFail, onSuccess, onComplete, null))
)
