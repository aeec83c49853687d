package app.listeners

import android.util.Log

/** Kind 0: the updated PDF's upload has finished. */
class ProgressCallback(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> Log.d("SignatureMakerApp", "shared PDF uploaded")
        }
    }
}
