/*
 * Describes one menu entry: a label, an icon, a PDFOptions type and an optional selected icon.
 */
package com.talrevio.tech.signaturemaker.data.models

data class MenuPDF(
    val name: String,
    val icon:Int,
    val type:PDFOptions,
    val selectedIcon:Int?=null
)
