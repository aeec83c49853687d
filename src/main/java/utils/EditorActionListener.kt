package utils

import android.view.KeyEvent
import android.widget.TextView

/** Hands each IME action of a text field to [onAction]; the action is left unconsumed. */
class EditorActionListener(private val onAction: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        onAction()
        return false
    }
}
