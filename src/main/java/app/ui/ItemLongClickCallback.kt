package app.ui

import androidx.lifecycle.Observer

/** A list item or a result event for `target`; also usable as a LiveData observer. `kind` fixes the type of `target`. */
class ItemLongClickCallback(val target: Any?, val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(item: Any?) {
        when (kind) {
        }
    }
}
