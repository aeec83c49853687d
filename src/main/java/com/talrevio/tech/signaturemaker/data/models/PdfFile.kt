/*
 * Records a PDF's id and file name and path, with uUid defaulting to App.uuid as read when each
 * instance is built.
 */
package com.talrevio.tech.signaturemaker.data.models

import com.talrevio.tech.signaturemaker.di.App

data class PdfFile(
    val id: Long? = 0,
    val uUid: String? = App.uuid,
    val fileName: String?,
    val filePath: String?

)
