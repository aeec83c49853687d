package com.talrevio.tech.signaturemaker.presentation.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.talrevio.tech.signaturemaker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Templates of the manual pad's grid. */
fun KeyboardItemsTwo(): List<Int> = listOf(
    R.drawable.template_01, R.drawable.template_02, R.drawable.template_03,
    R.drawable.template_04, R.drawable.template_05, R.drawable.template_06
)

/** Keys of the manual pad's two keyboard rows. */
fun SecondaryKeyboard(): List<Int> = listOf(
    R.drawable.key_01, R.drawable.key_02, R.drawable.key_03, R.drawable.key_04,
    R.drawable.key_05, R.drawable.key_06, R.drawable.key_07, R.drawable.key_08
)

/** The signature on a mock-up: a sheet of paper with the signature over a signing line. */
suspend fun createMockup(context: Context, signature: Bitmap): Bitmap = withContext(Dispatchers.Default) {
    val margin = context.resources.getDimensionPixelSize(R.dimen.view_surr_padding) * 2
    val mockup = Bitmap.createBitmap(signature.width + margin * 2, signature.height + margin * 3, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(mockup)
    canvas.drawColor(Color.rgb(0xFA, 0xF7, 0xEF))
    canvas.drawBitmap(signature, margin.toFloat(), margin.toFloat(), null)
    val line = Paint().apply { color = Color.DKGRAY; strokeWidth = 2f }
    val y = (margin + signature.height).toFloat()
    canvas.drawLine(margin.toFloat(), y, (mockup.width - margin).toFloat(), y, line)
    mockup
}
