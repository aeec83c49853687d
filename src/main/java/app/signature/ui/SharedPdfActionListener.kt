package app.signature.ui

import android.view.View

/** Kind 2: a shared-PDF row's card opens the row's item. */
class SharedPdfActionListener(
    val adapter: SharedPdfAdapter,
    val position: Int,
    val viewHolder: SharedPdfAdapter.SharedPdfViewHolder,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> adapter.onItemClick(adapter.sign[position])
        }
    }
}
