/*
 * Converts the mixed colour list to ints once, at construction, and binds each int to the swatch
 * inside an item_color cell. One selected colour is kept, and its cell gets a dark grey background
 * behind the swatch. A tap records the colour as selected, which rebinds every cell, and then
 * reports it to onPick. changeCurrentColor can also be called directly to move the highlight
 * without a tap.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.tech.signaturemaker.R

/** Colour swatches; [colors] holds colour ints or "#RRGGBB" strings. A tap hands the colour to [onPick]. */
class ColorAdapter(
    private val context: Context,
    colors: List<*>,
    private val onPick: (Int) -> Unit
) : RecyclerView.Adapter<ColorAdapter.Holder>() {

    constructor(context: Context, colors: List<*>, fragment: Fragment, onPick: (Int) -> Unit) :
        this(context, colors, onPick)

    /**
     * Any element that is neither a String nor an Int makes the cast throw here, and so does a
     * string that Color.parseColor cannot read.
     */
    private val colors: List<Int> = colors.map { if (it is String) Color.parseColor(it) else it as Int }
    private var currentColor: Int? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false))

    override fun getItemCount() = colors.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val color = colors[position]
        holder.itemView.findViewById<View>(R.id.swatch).setBackgroundColor(color)
        // The match is by value, so duplicate entries of one colour are highlighted together;
        // while currentColor is null, no cell is highlighted.
        holder.itemView.setBackgroundColor(if (color == currentColor) Color.DKGRAY else Color.TRANSPARENT)
        holder.itemView.setOnClickListener {
            changeCurrentColor(color)
            onPick(color)
        }
    }

    /** Marks [color] as the one in use. */
    fun changeCurrentColor(color: Int) {
        currentColor = color
        notifyDataSetChanged()
    }
}
