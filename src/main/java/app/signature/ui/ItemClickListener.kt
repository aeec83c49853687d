/*
 * Handles row taps for two adapters, chosen by kind. Kind 0 forwards the tapped sign to
 * SignAdapter's onItemClick. Any other kind works on a RateBarDialog adapter: it picks a strategy
 * from a configured style, recomputes a value for every item against the tapped position, stores
 * that position and redraws the list. It then shows or hides and restyles the dialog's j and q
 * views depending on whether the tapped item's a equals 5.
 */
package app.signature.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog

class ItemClickListener(
    private val holder: RecyclerView.Adapter<*>,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Disabling the view for 720 ms drops repeat taps, so a quick double tap opens the
                // sign only once. The posted runnable re-enables the view on the main thread.
                view.isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed({
                    view.isEnabled = true
                }, 720)

                // Get the SignAdapter and pass the clicked sign on
                val adapter = holder as SignAdapter
                // The position is captured at bind time, so the list must not change size without
                // a rebind, or this can pick another sign or index past the end.
                adapter.onItemClick(adapter.sign[position])
            }
            // Otherwise: handle a click on a rating bar item
            else -> {
                val adapter = holder as RateBarDialog.d_2
                val ratingStyle =
                    com.zipoapps.premiumhelper.e_2.C
                        .a()
                        .i
                        .g(J9.b_2.o0) as J9.b_2.e_2
                // Only the SMILES style gets the a_2 strategy, and every other style falls back to
                // b_2.
                val ratingBarStrategy: RateBarDialog.b_2 = when (ratingStyle) {
                    J9.b_2.e_2.SMILES -> com.zipoapps.premiumhelper.ui.rate.a_2()
                    else -> com.zipoapps.premiumhelper.ui.rate.b_2()
                }
                val items = adapter.k
                val itemCount = items.size
                var i = 0
                val d = position
                // Every item's d is recomputed from its own index and the tapped position. For
                // example, tapping position 2 of 5 items calls a(0,2) through a(4,2).
                while (i < itemCount) {
                    items[i].d =
                        ratingBarStrategy.a(
                            i,
                            d
                        )
                    i++
                }
                adapter.l = d
                adapter.notifyDataSetChanged()
                // The tapped item's a decides the layout. At 5, j is shown and enabled and q is
                // hidden. Any other value hides j, disables it and shows q.
                val rating = items[d].a

                // Update the dialog UI based on the selected star
                val dialog: RateBarDialog = adapter.j.`this$0`

                // j and q are nullable, so each change is skipped when that view is absent.
                dialog.j?.visibility = if (rating == 5) View.VISIBLE else View.GONE
                dialog.q?.visibility = if (rating == 5) View.GONE else View.VISIBLE
                dialog.j?.isEnabled = rating == 5

                // Apply styles if rating is 5
                if (rating == 5) {
                    dialog
                        .j
                        ?.background = V9.c_2
                        .b(
                            dialog.requireContext(),
                            dialog.g ?: dialog.r.value,
                            dialog.r.value,
                        )
                    // The text color is built only when g and its f are both non-null. f is turned
                    // into a color resource id with toInt.
                    dialog.g?.f?.toInt()?.let { colorRes ->
                        dialog.j?.let { textView ->
                            val color = ContextCompat.getColor(dialog.requireContext(), colorRes)
                            // Disabled state uses the same color at alpha 176 of 255, about 69%,
                            // and enabled state uses it fully opaque. For example, 0xFF3366CC
                            // becomes 0xB03366CC when disabled. Because j was just enabled, the
                            // full color shows now.
                            textView.setTextColor(
                                ColorStateList(
                                    arrayOf(
                                        intArrayOf(-android.R.attr.state_enabled),
                                        intArrayOf(android.R.attr.state_enabled)
                                    ),
                                    intArrayOf(
                                        Color.argb(
                                            176,
                                            Color.red(color),
                                            Color.green(color),
                                            Color.blue(color)
                                        ),
                                        color
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
