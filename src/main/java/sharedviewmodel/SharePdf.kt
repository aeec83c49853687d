package sharedviewmodel

import androidx.lifecycle.viewModelScope
import app.listeners.ShareCallback
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import kotlinx.coroutines.launch
import ui.ShareListener

/** Shares the cloud copy of [response] with [userEmails]; [onFail] hears why it could not. */
fun SharedViewModel.sharePdf(response: PdfFireBaseResponse, userEmails: List<String>, onFail: ShareListener, onSuccess: ShareCallback) =
    viewModelScope.launch(block = launcher(SharePdfCoroutine(this, response, userEmails, onFail, onSuccess, null)))
