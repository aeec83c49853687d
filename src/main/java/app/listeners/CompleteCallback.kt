package app.listeners

import android.util.Log

/** No-argument callbacks of the update screen: kind 0 swallows the back press, kind 3 a failed upload. */
class CompleteCallback(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The update must not be left half-way, so the back press does nothing.
            0 -> {}
            3 -> Log.e("SignatureMakerApp", "shared PDF update failed")
        }
    }
}
