package layout.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds only the root layout; no child views are held.
 */
public final class SingleRootBinding {
    public final ConstraintLayout rootLayout;

    public SingleRootBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
