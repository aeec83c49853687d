package calls

import android.view.View
import android.widget.Toast

/** A message the signature pad posts; `kind` picks it. Kind 6: nothing is left to undo. */
class StreamCall(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> Toast.makeText(view.context.applicationContext, "Nothing to undo", Toast.LENGTH_SHORT).show()
        }
    }
}
