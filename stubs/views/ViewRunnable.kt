package views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Stand-in for a view helper's posted step: it shows the keyboard for the focused view. */
class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
