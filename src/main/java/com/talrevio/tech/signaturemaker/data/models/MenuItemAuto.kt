/*
 * Describes one menu entry: a label, an icon, an OptionsAuto type and an optional selected icon.
 */
package com.talrevio.tech.signaturemaker.data.models

data class MenuItemAuto(
    val name: String,
    val icon:Int,
    val type:OptionsAuto,
    val selectedIcon:Int?=null
)
