package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of fragment_saving (2131558542): the animation and its two texts are required, only the root is kept. */
public final class SavingBinding {
    public final ConstraintLayout root;

    public SavingBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SavingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(2131558542, null, false);
        int id = 2131362474;
        if (((LottieAnimationView) ViewBindings.findChildViewById(root, id)) != null) {
            id = 2131362928;
            if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                id = 2131362929;
                if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                    return new SavingBinding((ConstraintLayout) root);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
