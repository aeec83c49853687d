/*
 * Describes a shared PDF by its author, name, member list and version, and isShared defaults to
 * true.
 */
package com.talrevio.tech.signaturemaker.data.models

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class SharedPdfModel(
    val author: String,
    val pdfName: String,
    val members: List<String>,
    val version: Long,
    val isShared: Boolean = true,
    val urlStorage: String?,
    val uriAfterDownloading: Uri? = null,
    val tokenList: List<String>? = null
)
