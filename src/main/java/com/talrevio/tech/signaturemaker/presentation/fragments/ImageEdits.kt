package com.talrevio.tech.signaturemaker.presentation.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Pixels whose red, green and blue all reach this count as background. */
private const val BACKGROUND_LEVEL = 200

/** A copy with the contrast raised by half around mid-grey; transparency is kept. */
fun Bitmap.enhance(): Bitmap {
    val contrast = 1.5f
    val shift = (1 - contrast) * 128
    val matrix = ColorMatrix(
        floatArrayOf(
            contrast, 0f, 0f, 0f, shift,
            0f, contrast, 0f, 0f, shift,
            0f, 0f, contrast, 0f, shift,
            0f, 0f, 0f, 1f, 0f
        )
    )
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(result).drawBitmap(this, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
    return result
}

/** A copy in which the light background turns transparent and the ink stays. */
suspend fun removeBackground(activity: Activity, bitmap: Bitmap): Bitmap = withContext(Dispatchers.Default) {
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    for (i in pixels.indices) {
        val p = pixels[i]
        if (Color.red(p) >= BACKGROUND_LEVEL && Color.green(p) >= BACKGROUND_LEVEL && Color.blue(p) >= BACKGROUND_LEVEL) {
            pixels[i] = Color.TRANSPARENT
        }
    }
    Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
}
/** The signature set on a sheet of paper above a signing line, as it would look on a document. */
suspend fun createMockup(context: Context, bitmap: Bitmap): Bitmap = withContext(Dispatchers.Default) {
    val margin = maxOf(bitmap.width, bitmap.height) / 4 + 16
    val width = bitmap.width + 2 * margin
    val height = bitmap.height + 3 * margin
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawColor(Color.rgb(245, 240, 230))
    canvas.drawBitmap(bitmap, margin.toFloat(), margin.toFloat(), null)
    val line = Paint().apply {
        color = Color.DKGRAY
        strokeWidth = maxOf(2f, margin / 20f)
    }
    val lineY = (margin + bitmap.height + margin / 4).toFloat()
    canvas.drawLine(margin / 2f, lineY, width - margin / 2f, lineY, line)
    result
}
