/*
 * Holds a single integer color value as an immutable data class.
 */
package com.talrevio.tech.signaturemaker.data.models

data class CustomColors(
    val color:Int

)
