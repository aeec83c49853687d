/*
 * Shows colour resource ids as swatches in item_color cells and reuses ColorAdapter's plain
 * holder. Each entry goes through setBackgroundResource, so it must be a resource id, not a colour
 * int. A tap reports that same id, and no selection is kept.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.tech.signaturemaker.R

/** The colour strip: swatches of colour resources; a tap hands the resource id to [onPick]. */
class ColorResourceAdapter(
    private val context: Context,
    private val colors: MutableList<Int>,
    private val onPick: (Int) -> Unit
) : RecyclerView.Adapter<ColorAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColorAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false))

    override fun getItemCount() = colors.size

    override fun onBindViewHolder(holder: ColorAdapter.Holder, position: Int) {
        val color = colors[position]
        holder.itemView.findViewById<View>(R.id.swatch).setBackgroundResource(color)
        // The listener captures this position's id when the cell is bound.
        holder.itemView.setOnClickListener { onPick(color) }
    }
}
