/*
 * Sends a Play services task failure to one of two receivers, chosen by kind. With kind 0 the
 * payload is an error callback and goes to PdfFileRepoImpl.notifyShareFailure. Any other kind
 * treats the payload as a HiddenActivity and passes it a password-save error code with the
 * exception message.
 */
package com.talrevio.tech.signaturemaker.data.repos

import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import credentials.CredentialErrors

class FailureHandler(val payload: Any, val kind: Int) : OnFailureListener {
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: java.lang.Exception) {
        val p = payload
        when (kind) {
            0 -> PdfFileRepoImpl.notifyShareFailure(p as (Exception) -> Unit, e)
            else -> {
                var errorCode = "CREATE_UNKNOWN"
                // Only an ApiException whose status code is in
                // CredentialErrors.retryableStatusCodes becomes CREATE_INTERRUPTED; every other
                // failure keeps CREATE_UNKNOWN.
                if (e is ApiException) {
                    val sApiExceptionHandler = CredentialErrors
                    if (sApiExceptionHandler.retryableStatusCodes.contains(e.statusCode)) {
                        errorCode = "CREATE_INTERRUPTED"
                    }
                }
                // A payload that does not match its kind throws ClassCastException here rather
                // than being reported.
                val activity = p as HiddenActivity
                activity.a(
                    activity.c!!, errorCode,
                    "During save password, found password failure response from one tap " + e.message
                )
            }
        }
    }
}
