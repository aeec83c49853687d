/*
 * Describes one menu entry: a label, an icon, an OptionsTab type and an optional selected icon.
 */
package com.talrevio.tech.signaturemaker.data.models

data class MenuItemDrawing(
    val name: String,
    val icon:Int,
    val type:OptionsTab,
    val selectedIcon:Int?=null
)
