/*
 * Wraps a single ConstraintLayout, fixed at construction, as this binding's root view.
 */
package layout.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingBinding {
    public final ConstraintLayout rootLayout;

    public LoadingBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
