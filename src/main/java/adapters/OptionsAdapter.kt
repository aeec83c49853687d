/*
 * Builds each option cell in code as a centred, padded TextView that wraps its text, so no layout
 * is inflated, and shows the option's title. Which callback a tap reaches is decided when the tap
 * happens, not when the cell is bound.
 */
package adapters

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.tech.signaturemaker.data.models.PDFOptions

/** The strip of editing options. A premium option, for a free user, calls [onPremium] instead of [onSelect]. */
class OptionsAdapter(
    private val context: Context,
    private val options: List<PDFOptions>,
    private val onPremium: () -> Unit,
    private val onSelect: (PDFOptions) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.OptionHolder>() {

    class OptionHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        val text = TextView(context).apply {
            gravity = Gravity.CENTER
            // These paddings are raw pixels, not dp, so on denser screens the cells take up less
            // physical space.
            setPadding(32, 24, 32, 24)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return OptionHolder(text)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = options[position]
        holder.text.text = option.title
        holder.text.setOnClickListener {
            // onPremium runs only for an option marked premium while b() returns false. Every
            // other tap goes to onSelect, including a premium option while b() returns true.
            if (option.premium && !com.zipoapps.premiumhelper.d_2.b()) onPremium() else onSelect(option)
        }
    }
}
