/*
 * Holds a list screen's views, filled positionally by the constructor. In ListFragment,
 * recyclerView shows the rows, noItem shows only when the rows total zero, and progressBar is
 * hidden after the first result. rootView is reached through getRoot.
 */
package layout.bindings;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the PDF list (layout fragment_pdf_list). */
public final class RecyclerBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout noItem;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public RecyclerBinding(ConstraintLayout rootView, ConstraintLayout noItem, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.noItem = noItem;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
