package com.talrevio.tech.signaturemaker.presentation.fragments

import com.talrevio.tech.signaturemaker.R

/** Templates of the manual pad's grid. */
fun templateItems(): List<Int> = listOf(
    R.drawable.template_01, R.drawable.template_02, R.drawable.template_03,
    R.drawable.template_04, R.drawable.template_05, R.drawable.template_06
)

/** Keys of the manual pad's two keyboard rows. */
fun keyboardKeys(): List<Int> = listOf(
    R.drawable.key_01, R.drawable.key_02, R.drawable.key_03, R.drawable.key_04,
    R.drawable.key_05, R.drawable.key_06, R.drawable.key_07, R.drawable.key_08
)
