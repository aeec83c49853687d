package androidx.compose.ui.platform;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for the view-binding lookup that the compiled build calls under this name: it hands on
 * to the public {@link ViewBindings#findChildViewById} (arguments in the other order).
 */
public final class v_2 {
    private v_2() {
    }

    public static <T extends View> T n(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
