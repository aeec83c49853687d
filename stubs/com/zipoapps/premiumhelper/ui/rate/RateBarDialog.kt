package com.zipoapps.premiumhelper.ui.rate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for PremiumHelper's rate dialog (`RateBarDialog`; its nested classes keep the compiled
 * build's names): a plain dialog with a bar of five ratings. Only the members the app's rating-bar
 * click handler touches are here: the send button [j] (enabled at five), the hint [q], the button
 * style [g] or its default [r], and the bar's adapter [d_2].
 */
class RateBarDialog : DialogFragment() {
    @JvmField
    var j: TextView? = null

    @JvmField
    var q: View? = null

    @JvmField
    var g: c_2? = null

    val r: Lazy<c_2> = lazy { c_2(null) }

    /** One rating of the bar: its value [a] and whether it shows as chosen ([d]). */
    class a_3(@JvmField val a: Int, @JvmField var d: Boolean = false)

    /** How a bar shows a choice: whether the item at `index` shows as chosen when `selected` is picked. */
    interface b_2 {
        fun a(index: Int, selected: Int): Boolean
    }

    /** A button style: [f] is the colour resource of the button's text and background. */
    class c_2(@JvmField val f: Int?)

    /** The owner the adapter reports to. */
    class e_3(@JvmField val `this$0`: RateBarDialog)

    /** The rating bar's adapter: items [k], the chosen index [l]. */
    class d_2(@JvmField val j: e_3, @JvmField val k: List<a_3>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @JvmField
        var l = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun getItemCount() = k.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = if (k[position].d) "★" else "☆"
        }
    }
}
