package com.talrevio.tech.signaturemaker.data.models

import android.net.Uri
import androidx.annotation.Keep
import com.talrevio.tech.signaturemaker.di.App

/**
 * Kept unrenamed by shrinkers; userid defaults to App.userUid, read at construction time.
 */
@Keep
data class PdfFireBaseResponse(
    val userid : String ?= App.userUid,
    val timestamp: String,
    val name: String,
    val url: String,
    val isOnLocalAndSavedToFirebase: Boolean = false,
    val uriAfterDownloading: Uri? = null,
    val isShared: Boolean? = false,
    val sharedBy: String? = null
)
