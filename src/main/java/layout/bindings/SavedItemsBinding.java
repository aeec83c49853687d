/*
 * Holds the saved-signatures tab's views: an empty-state layout, a progress bar and the
 * RecyclerView of rows. The constructor stores its arguments positionally and does no lookups;
 * rootView stays private and is read only through getRoot.
 */
package layout.bindings;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the saved-signatures tab (layout fragment_saved_items). */
public final class SavedItemsBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout noItem;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public SavedItemsBinding(ConstraintLayout rootView, ConstraintLayout noItem, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.noItem = noItem;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
