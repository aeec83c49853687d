package app.listeners

import android.view.View

/** A screen's action button. `kind` fixes the runtime type of `target`. */
class ItemActionClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
        }
    }
}
