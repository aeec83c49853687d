package com.talrevio.tech.signaturemaker.data.models

import com.talrevio.tech.signaturemaker.di.App

/**
 * uid defaults to App.userUid, read when each instance is created.
 */
data class SignatureModel(
    var id: Int = 0,
    var signature: ByteArray?,
    var category: String?,
    var name: String?,
    val uid: String? = App.userUid

)
