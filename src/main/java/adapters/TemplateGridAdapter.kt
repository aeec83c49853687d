/*
 * Shows the template drawables in item_image cells, followed by one extra cell holding a fixed
 * button image. Positions below items.size map to templates, and each reports its resource entry
 * name, which is also its content description. The last position calls onMoreButtonClick instead.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.tech.signaturemaker.R

/**
 * The template grid of the manual pad: the templates, then a "more" cell. A template tap hands its
 * drawable name to [onItemClicked]; the "more" cell calls [onMoreButtonClick].
 */
class TemplateGridAdapter(
    private val context: Context,
    private val items: List<Int>,
    private val onMoreButtonClick: () -> Unit,
    private val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<ColorAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColorAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false))

    /**
     * One more than the templates, for the trailing cell; with an empty list the grid holds only
     * that cell, at position 0.
     */
    override fun getItemCount() = items.size + 1

    override fun onBindViewHolder(holder: ColorAdapter.Holder, position: Int) {
        val image = holder.itemView as ImageView
        if (position == items.size) {
            image.setImageResource(R.drawable.ic_button)
            image.contentDescription = context.getString(R.string.more)
            image.setOnClickListener { onMoreButtonClick() }
        } else {
            val item = items[position]
            image.setImageResource(item)
            image.contentDescription = context.resources.getResourceEntryName(item)
            image.setOnClickListener { onItemClicked(context.resources.getResourceEntryName(item)) }
        }
    }
}
