/*
 * Holds the views of a titled list once bind has found them under an existing root view. bind
 * builds the binding only when both the RecyclerView and the title exist; otherwise it throws a
 * NullPointerException naming the first view it could not find.
 */
package layout.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talrevio.tech.signaturemaker.R;

/** The titled list include (layout_list_row): a title over a RecyclerView. */
public final class HeaderBinding {
    public final View root;

    public final RecyclerView recyclerView;

    public final TextView title;

    public HeaderBinding(View root, RecyclerView recyclerView, TextView title) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public static HeaderBinding bind(View rootView) {
        // id always holds the id being checked, so the final throw names the missing view:
        // recyclerView if that lookup fails, otherwise title.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new HeaderBinding(rootView, recyclerView, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
