/*
 * Shows the swash images in a three-column grid built in code, with an adapter defined inline.
 * Each cell is an item_image view bound to one Swashes entry, and a tap passes that entry and its
 * position to SelectionCallback.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.SelectionCallback
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.Swashes
import data.AppData

/** Picker of the swash images; a pick reaches [onSwashSelected] through SelectionCallback, then the dialog closes. */
class SwashesDialog(val onSwashSelected: (Swashes, Int) -> Unit) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built once per view creation, and the adapter reads this list by position.
        val swashes = AppData.swashes.map { Swashes(it) }
        val select = SelectionCallback(this, 1)
        return RecyclerView(requireContext()).apply {
            // Three columns, so 10 swashes fill four rows with one in the last.
            layoutManager = GridLayoutManager(context, 3)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_image, parent, false)) {}

                override fun getItemCount() = swashes.size

                // The inflated item_image root must be an ImageView, or this cast throws
                // ClassCastException.
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as android.widget.ImageView).setImageResource(swashes[position].img)
                    holder.itemView.setOnClickListener { select(swashes[position], position) }
                }
            }
        }
    }
}
