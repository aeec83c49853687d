/*
 * Inflates the saving layout and checks that three views are present before wrapping the root.
 * Those views are not kept, so callers reach them only through getRoot.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talrevio.tech.signaturemaker.R;

/** Binding of fragment_saving (R.layout.fragment_saving): the animation and its two texts are required, only the root is kept. */
public final class SavingBinding {
    public final ConstraintLayout root;

    public SavingBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SavingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_saving, null, false);
        // The checks run in the order lottieAnim, textTitle, textSubtitle and stop at the first
        // absent view, while id still holds that view's id. With textTitle missing, for example,
        // the message names textTitle and textSubtitle is never looked up.
        int id = R.id.lottieAnim;
        if (ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.textTitle;
            if (ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.textSubtitle;
                if (ViewBindings.findChildViewById(root, id) != null) {
                    return new SavingBinding((ConstraintLayout) root);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
