package com.talrevio.tech.signaturemaker.data.models

/** The editing options of the option strips; a [premium] option is offered to premium users only. */
enum class PDFOptions(val title: String, val premium: Boolean) {
    SIGNATURE("Signature", false),
    TEXT("Text", false),
    DATE("Date", false)
}
