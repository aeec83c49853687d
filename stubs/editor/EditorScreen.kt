package editor

import android.graphics.Bitmap
import android.widget.ImageView

/** Stand-in for a library editor screen that a merged dispatcher refreshes: its preview and two bitmaps. */
abstract class EditorScreen {
    @JvmField var showAlternate = false

    abstract fun refresh()
    abstract fun getViews(): Views
    abstract fun getState(): State

    class Views(@JvmField val previewImage: ImageView?)
    class State(@JvmField val primaryBitmap: Bitmap?, @JvmField val alternateBitmap: Bitmap?)
}
