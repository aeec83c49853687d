/*
 * Inflates the auto-saving layout and keeps its root, progress view and cancel button. inflate
 * looks up both children and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talrevio.tech.signaturemaker.R;

/** Binding of fragment_saving_auto: a progress view and a cancel button. */
public final class SavingAutoBinding {
    public final ConstraintLayout root;

    public final View progressView;

    public final View cancelButton;

    public SavingAutoBinding(ConstraintLayout root, View progressView, View cancelButton) {
        this.root = root;
        this.progressView = progressView;
        this.cancelButton = cancelButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SavingAutoBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the returned root detached, for the caller
        // to attach through getRoot.
        View root = inflater.inflate(R.layout.fragment_saving_auto, null, false);
        // id is reassigned before each lookup. When progressView is absent, cancelButton is never
        // looked up and the throw names progressView; when only cancelButton is absent, the throw
        // names cancelButton.
        int id = R.id.progressView;
        View progressView = ViewBindings.findChildViewById(root, id);
        if (progressView != null) {
            id = R.id.cancelButton;
            View cancelButton = ViewBindings.findChildViewById(root, id);
            if (cancelButton != null) {
                return new SavingAutoBinding((ConstraintLayout) root, progressView, cancelButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
