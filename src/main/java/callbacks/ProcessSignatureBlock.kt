package callbacks

import android.graphics.Bitmap
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment

/**
 * Trims a signature image to what is drawn on it: the rows and columns that differ from the
 * corner pixel (the background), with a small margin. An image with nothing drawn is kept whole.
 */
class ProcessSignatureBlock(private val bitmap: Bitmap, private val fragment: ResultSignFragment) {
    fun run(): Bitmap {
        val background = bitmap.getPixel(0, 0)
        var left = bitmap.width
        var top = bitmap.height
        var right = -1
        var bottom = -1
        val row = IntArray(bitmap.width)
        for (y in 0 until bitmap.height) {
            bitmap.getPixels(row, 0, bitmap.width, 0, y, bitmap.width, 1)
            for (x in row.indices) {
                if (row[x] != background) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    bottom = y
                }
            }
        }
        if (right < 0) return bitmap
        val margin = 8
        left = maxOf(0, left - margin)
        top = maxOf(0, top - margin)
        right = minOf(bitmap.width - 1, right + margin)
        bottom = minOf(bitmap.height - 1, bottom + margin)
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
    }
}
