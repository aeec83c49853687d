/*
 * Shows a page with no content of its own: onCreateView returns the root layout of the binding
 * that the factory builds.
 */
package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listeners.ViewBindingFactory
import layout.bindings.WrapperBinding

/** A plain "no files" page (layout fragment_content). */
class ContentFragment : Fragment() {
    /**
     * Factory kind 6 must yield a WrapperBinding, or the cast throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (ViewBindingFactory(this, 6).invoke() as WrapperBinding).rootLayout
}
