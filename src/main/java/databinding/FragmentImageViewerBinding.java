/*
 * Inflates fragment_image_viewer without a parent and looks up its five views once into public
 * final fields. It hands out the LinearLayout root through getRoot for onCreateView to return.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talrevio.tech.signaturemaker.R;

/** View binding of the image viewer (layout fragment_image_viewer). */
public final class FragmentImageViewerBinding {
    private final LinearLayout rootView;
    public final View btnBack;
    public final View btnDone;
    public final View btnEnhance;
    public final View btnRemoveBg;
    public final ImageView ivSignature;

    private FragmentImageViewerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // These lookups are not checked, so an id missing from the layout leaves its field null
        // instead of failing here.
        btnBack = rootView.findViewById(R.id.btnBack);
        btnDone = rootView.findViewById(R.id.btnDone);
        btnEnhance = rootView.findViewById(R.id.btnEnhance);
        btnRemoveBg = rootView.findViewById(R.id.btnRemoveBg);
        ivSignature = rootView.findViewById(R.id.ivSignature);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentImageViewerBinding inflate(LayoutInflater inflater) {
        // A layout whose root is not a LinearLayout fails here with ClassCastException.
        return new FragmentImageViewerBinding(
                (LinearLayout) inflater.inflate(R.layout.fragment_image_viewer, null, false));
    }
}
