package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.tech.signaturemaker.R
import data.AppData

/**
 * The style strip of the auto signature: one cell per style name. A tap hands the style's swash
 * image to [onPick] and its position to [onPosition].
 */
class SignatureAdapter(
    private val context: Context,
    private val names: List<String>,
    private val onPick: (Int) -> Unit,
    private val onPosition: (Int) -> Unit
) : RecyclerView.Adapter<ColorAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColorAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false))

    override fun getItemCount() = names.size

    override fun onBindViewHolder(holder: ColorAdapter.Holder, position: Int) {
        (holder.itemView as TextView).text = names[position]
        holder.itemView.setOnClickListener {
            onPick(AppData.swashes[position % AppData.swashes.size])
            onPosition(position)
        }
    }
}
