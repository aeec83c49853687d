/*
 * Carries a signature record like the event one, with its image held as raw bytes.
 */
package com.talrevio.tech.signaturemaker.data.models

data class FireBaseSignResponse(
    val userid: String?,
    val timestamp: String,
    val category: String,
    val name: String,
    val image: ByteArray?
)
