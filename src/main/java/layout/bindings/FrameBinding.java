/*
 * Wraps one caller-supplied ConstraintLayout in a final field, with no lookup or inflation.
 */
package layout.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameBinding {
    public final ConstraintLayout rootLayout;

    public FrameBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
