/*
 * Lists font resource ids as item_text cells, and each cell shows the font's resource entry name
 * set in that font through TypefaceLoader. The font last passed to changeCurrentStyle is shown on
 * a light grey background. A tap only reports the id, so the caller must call changeCurrentStyle
 * itself to move the highlight, which rebinds every cell.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.tech.signaturemaker.R
import typefaces.TypefaceLoader

/** The font strip: each font's name written in it; a tap hands the @FontRes to [onPick]. */
class FontAdapter(
    private val context: Context,
    private val fonts: MutableList<Int>,
    private val onPick: (Int) -> Unit
) : RecyclerView.Adapter<ColorAdapter.Holder>() {

    /**
     * Null until the first changeCurrentStyle call, so at first no cell is highlighted.
     */
    private var currentFont: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColorAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false))

    override fun getItemCount() = fonts.size

    override fun onBindViewHolder(holder: ColorAdapter.Holder, position: Int) {
        val font = fonts[position]
        (holder.itemView as TextView).apply {
            text = context.resources.getResourceEntryName(font)
            typeface = TypefaceLoader.load(context, font)
            setBackgroundColor(if (font == currentFont) Color.LTGRAY else Color.TRANSPARENT)
        }
        holder.itemView.setOnClickListener { onPick(font) }
    }

    /** Marks [font] as the one in use. */
    fun changeCurrentStyle(font: Int) {
        currentFont = font
        notifyDataSetChanged()
    }
}
