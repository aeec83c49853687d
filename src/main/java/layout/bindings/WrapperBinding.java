/*
 * Keeps one ConstraintLayout passed in by the caller; nothing is inflated or searched here.
 */
package layout.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WrapperBinding {
    public final ConstraintLayout rootLayout;

    public WrapperBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
