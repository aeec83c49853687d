package app.ui

import androidx.lifecycle.Observer
import app.listeners.ViewBindingFactory2
import com.talrevio.tech.signaturemaker.presentation.fragments.SavingAutoFragment

/** A list item or a result event for `target`; also usable as a LiveData observer. `kind` fixes the type of `target`. */
class ItemLongClickCallback(val target: Any?, val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(item: Any?) {
        when (kind) {
            // The auto signature is saved: "Saved Successfully", then the result screen.
            3 -> ViewBindingFactory2(target as SavingAutoFragment, 10).invoke()
        }
    }
}
