/*
 * Wraps a single Int img value, so each instance gets data-class equality and copy.
 */
package com.talrevio.tech.signaturemaker.data.models

data class Swashes(
    val img: Int
)
