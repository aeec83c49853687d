package com.talrevio.tech.signaturemaker.data.models

/** Where a signature handed to the adjustment screen comes from. */
enum class NavArgEnum {
    Scanned,
}
