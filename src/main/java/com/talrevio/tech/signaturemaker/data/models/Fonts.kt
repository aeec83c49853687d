/*
 * Pairs an integer font value with a premium flag that defaults to true.
 */
package com.talrevio.tech.signaturemaker.data.models

data class Fonts(
    val font:Int,
    val isPremium:Boolean?=true,
)
