package elements

import android.graphics.Bitmap

/** An image placed on a PDF page: where it sits on the page's view and how big, in view pixels. */
class PageTag(val bitmap: Bitmap, var x: Float, var y: Float, val width: Float, val height: Float)
