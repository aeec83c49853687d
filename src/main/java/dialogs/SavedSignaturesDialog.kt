/*
 * Builds a scrolling list in code and fills it from the view model's saved items while the dialog
 * is open. Each emission clears and rebuilds the rows, so the list follows later changes. The
 * observer is attached on show and removed on dismiss. A tapped row hands its already decoded
 * bitmap to the callback and closes the dialog.
 */
package dialogs

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import sharedviewmodel.SharedViewModel

/** Lists the signatures saved in Room; the one tapped is decoded and handed to [onSignature]. */
class SavedSignaturesDialog(
    private val activity: FragmentActivity,
    private val viewModel: SharedViewModel,
    private val onSignature: (Bitmap) -> Unit
) {
    fun show() {
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val dialog = Dialog(activity)
        dialog.setTitle("Saved Signatures")
        dialog.setContentView(ScrollView(activity).apply { addView(list) })
        val saved = viewModel.items
        // Runs on every emission, not just the first, which is why removeAllViews comes before any
        // rows are added.
        val observer = Observer<List<FireBaseSignResponse>> { items ->
            list.removeAllViews()
            if (items.isEmpty()) {
                list.addView(TextView(activity).apply { text = "No saved signatures" })
            }
            // Thumbnails are 96 dp square, so on a density of 2.625 they are 252 px.
            val size = (96 * activity.resources.displayMetrics.density).toInt()
            for (item in items) {
                // Items with no image, or with bytes that do not decode, get no row. If every item
                // is skipped the list stays blank, because the empty text only shows for an empty
                // list.
                val bytes = item.image ?: continue
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: continue
                val row = LinearLayout(activity).apply {
                    orientation = LinearLayout.HORIZONTAL
                    contentDescription = item.name
                    addView(ImageView(activity).apply { setImageBitmap(bitmap) }, size, size)
                    addView(TextView(activity).apply { text = item.name })
                    setOnClickListener {
                        onSignature(bitmap)
                        dialog.dismiss()
                    }
                }
                list.addView(row)
            }
        }
        saved.observe(activity, observer)
        // Without this, the activity-scoped observer would keep rebuilding the closed dialog's
        // list until the activity is destroyed.
        dialog.setOnDismissListener { saved.removeObserver(observer) }
        dialog.show()
    }
}
