/*
 * Holds a single ConstraintLayout given by the caller; it inflates and looks up nothing.
 */
package layout.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
    public final ConstraintLayout rootLayout;

    public ContainerBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
