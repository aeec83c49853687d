/*
 * Builds a plain Dialog around the create-signature layout each time show runs. It converts the
 * stroke width from dp to pixels and returns the captured bitmap through the callback when Done is
 * tapped. Nothing is kept between calls, because each show inflates a fresh pad.
 */
package dialogs

import android.app.Dialog
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.views.CustomSignaturePad
import sharedviewmodel.SharedViewModel

/**
 * Draws a new signature on the pad, in ink [inkSize] dp wide, and hands the drawing (transparent
 * around the ink) to [onSignature] on Done.
 */
class CreateSignatureDialog(
    private val activity: FragmentActivity,
    private val viewModel: SharedViewModel,
    private val onSignature: (Bitmap) -> Unit,
    private val inkSize: Int
) {
    fun show() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_create_signature, null, false)
        val pad = view.findViewById<CustomSignaturePad>(R.id.signaturePad)
        // setDrawSize takes pixels, so with inkSize 3 on a density of 2.0 the stroke is 6 px.
        pad.setDrawSize(inkSize * activity.resources.displayMetrics.density)
        val dialog = Dialog(activity)
        dialog.setContentView(view)
        // Full screen width, with height only as tall as the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.findViewById<android.view.View>(R.id.btnClear).setOnClickListener { pad.clearCanvas() }
        view.findViewById<android.view.View>(R.id.btnDone).setOnClickListener {
            // false is the same flag ActivityHost passes as withBackground, so the pad's
            // background is left out of the image.
            onSignature(pad.captureBitmap(false))
            dialog.dismiss()
        }
        dialog.show()
    }
}
