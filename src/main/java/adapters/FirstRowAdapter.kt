/*
 * Fills item_image cells with drawable ids; the root of that layout must be an ImageView, or the
 * cast throws. A tap reports the drawable's resource entry name rather than the id.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.tech.signaturemaker.R

/** A keyboard row of the manual pad: image keys; a tap hands the key's drawable name to [onPick]. */
open class FirstRowAdapter(
    private val context: Context,
    private val items: List<Int>,
    private val onPick: (String) -> Unit
) : RecyclerView.Adapter<ColorAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColorAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ColorAdapter.Holder, position: Int) {
        val item = items[position]
        (holder.itemView as ImageView).setImageResource(item)
        // getResourceEntryName drops the package and type, so a drawable named key_a reaches
        // onPick as "key_a"; an id that is not a resource throws here.
        holder.itemView.setOnClickListener { onPick(context.resources.getResourceEntryName(item)) }
    }
}
