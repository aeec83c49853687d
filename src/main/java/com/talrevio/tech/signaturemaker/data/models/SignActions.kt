/*
 * Models text-styling changes as a sealed hierarchy, so an exhaustive when over SignActions needs
 * no else branch.
 */
package com.talrevio.tech.signaturemaker.data.models

import android.graphics.Typeface

sealed class SignActions {
    data class UnderlineAction(val shouldUnderline: Boolean) : SignActions()
    data class ColorAction(val textColor: Int, val backgroundColor: Int) : SignActions()
    /**
     * fontFamily may be null, and the italic and bold flags travel with it.
     */
    data class FontAction(val fontFamily: Typeface?, val isItalic: Boolean, val isBold: Boolean) : SignActions()
    data class TextAction(val text: String) : SignActions()
    data class SizeAction(val textSize: Float) : SignActions()

}
