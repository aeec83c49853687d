/*
 * Binds each SignatureAction to an item_dashboard_action cell and writes the enum's title into
 * actionTitle. A tap passes the action itself to the ItemClickCallback, which with kind 4 hands it
 * to DashboardFragment.handleAction.
 */
package app.signature.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemClickCallback
import com.talrevio.tech.signaturemaker.R

/** The Dashboard's grid of actions: a cell with an icon and the title; a tap hands the action to [onClick]. */
class SignatureAdapter(
    private val context: Context,
    private val actions: List<SignatureAction>,
    private val onClick: ItemClickCallback,
) : RecyclerView.Adapter<SignatureAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once when the holder is created, not on every bind.
         */
        val title: TextView = view.findViewById(R.id.actionTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_dashboard_action, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val action = actions[position]
        holder.title.text = action.title
        // The callback takes Any?, so the action arrives untyped and the receiver must cast it
        // back to SignatureAction.
        holder.itemView.setOnClickListener { onClick(action) }
    }

    override fun getItemCount(): Int = actions.size
}
