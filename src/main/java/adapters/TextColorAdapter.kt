/*
 * Builds plain square views in code instead of inflating a layout. Each view is coloured with its
 * string parsed by Color.parseColor, and the string itself becomes the view's content description.
 * A tap passes on the parsed int, not the string.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Text colour swatches from colour strings such as "#0D47A1"; a tap hands the parsed colour on. */
class TextColorAdapter(
    private val context: Context,
    private val colors: MutableList<String>,
    private val onColor: (Int) -> Unit
) : RecyclerView.Adapter<TextColorAdapter.SwatchHolder>() {

    class SwatchHolder(val swatch: View) : RecyclerView.ViewHolder(swatch)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwatchHolder {
        /**
         * Converts 32 dp to pixels, so at density 2.0 each side is 64 px; the margins of 8 stay
         * raw pixels.
         */
        val size = (32 * context.resources.displayMetrics.density).toInt()
        val swatch = View(context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size).apply { setMargins(8, 8, 8, 8) }
        }
        return SwatchHolder(swatch)
    }

    override fun getItemCount(): Int = colors.size

    override fun onBindViewHolder(holder: SwatchHolder, position: Int) {
        // The string is parsed again on every bind, so one that parseColor rejects throws when its
        // cell is first shown.
        val color = Color.parseColor(colors[position])
        holder.swatch.setBackgroundColor(color)
        holder.swatch.contentDescription = colors[position]
        holder.swatch.setOnClickListener { onColor(color) }
    }
}
