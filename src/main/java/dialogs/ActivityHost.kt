/*
 * Shows a drawing pad in a dialog and returns the drawing as a byte array through a callback. The
 * binding is built lazily on first use in onCreateView, where each button gets its handler. Save
 * captures the pad, converts the capture and closes the dialog.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearSmoothScroller
import app.listeners.ActionClickListener
import app.listeners.BindingFactory
import com.talrevio.tech.signaturemaker.data.converters.BitmapConverter
import layout.bindings.SignatureScreenBinding
import sharedviewmodel.SharedViewModel

/**
 * The signature-pad dialog: the user draws, and Save hands the drawing as PNG bytes to
 * [onSigned]. [withBackground] fills the image with the pad's background instead of leaving it
 * transparent.
 */
class ActivityHost(
    val viewModel: SharedViewModel,
    private val withBackground: Boolean,
    private val onSigned: (ByteArray) -> Any
) : DialogFragment() {

    /**
     * Built on first access. The factory's result is cast, so a kind that yields another binding
     * type fails with ClassCastException.
     */
    val binding: SignatureScreenBinding by lazy { BindingFactory(this, 3).invoke() as SignatureScreenBinding }

    /**
     * Stretches each smooth scroll by a factor of twelve: a distance LinearSmoothScroller would
     * cover in 10 ms takes 120 ms here.
     */
    class SlowSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateTimeForScrolling(dx: Int): Int = super.calculateTimeForScrolling(dx) * 12
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pad = binding.signaturePad
        binding.btnClear.setOnClickListener(ActionClickListener(this, 6))
        binding.btnUndo.setOnClickListener { pad.undo() }
        binding.btnRedo.setOnClickListener { pad.redo() }
        binding.btnBack.setOnClickListener { dismiss() }
        // The callback runs before dismiss, so it receives the bytes while the dialog is still
        // attached.
        binding.btnSave.setOnClickListener {
            onSigned(BitmapConverter().fromBitmap(pad.captureBitmap(withBackground)))
            dismiss()
        }
        return binding.root
    }
}
