/*
 * Inflates fragment_sign_photos and resolves its views once, wrapping some in small holder classes
 * that each keep a single view: a list, an editing panel, the size panel or the font panel. Every
 * lookup goes through find, which fails at once with the missing id's resource name, so a layout
 * change shows up at bind time rather than as a later null. Both inflate overloads end in bind,
 * which casts the root to LinearLayout for the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.signaturemaker.R;
import com.talrevio.tech.signaturemaker.presentation.views.ImageOverlayView;

/** View binding of the photo-signing screen (layout fragment_sign_photos). */
public final class FragmentSignPhotosBinding {
    /** A panel holding one list. */
    public static final class PickerBinding {
        public final RecyclerView recyclerView;

        public PickerBinding(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }

    /** An editing panel. */
    public static final class PanelBinding {
        public final ConstraintLayout container;

        public PanelBinding(ConstraintLayout container) {
            this.container = container;
        }
    }

    /**
     * The size and font panels have holders of their own: the size one takes a ConstraintLayout,
     * the font one any View.
     */
    public static final class SizePanelBinding {
        public final ConstraintLayout panelLayout;

        public SizePanelBinding(ConstraintLayout panelLayout) {
            this.panelLayout = panelLayout;
        }
    }

    public static final class FontPanelBinding {
        public final View panelView;

        public FontPanelBinding(View panelView) {
            this.panelView = panelView;
        }
    }

    private final LinearLayout rootView;
    public final View addPhotoButton;
    public final View backButton;
    public final PanelBinding colorPanel;
    public final PickerBinding colorPickerLayout;
    public final View dateButton;
    public final FontPanelBinding fontPanel;
    public final ImageOverlayView imageOverlayView;
    public final RecyclerView optionsRecyclerView;
    public final PickerBinding photoList;
    public final View premiumButton;
    public final View saveButton;
    public final PanelBinding signPanel;
    public final TextView signText;
    public final SizePanelBinding sizePanel;
    public final PickerBinding textColorPickerLayout;
    public final TextView trialsText;

    private FragmentSignPhotosBinding(LinearLayout rootView) {
        this.rootView = rootView;
        addPhotoButton = find(rootView, R.id.addPhotoButton);
        backButton = find(rootView, R.id.backButton);
        // find's type is inferred from the holder's constructor, so the colorPanel view must be a
        // ConstraintLayout or this line throws ClassCastException. The same holds for each typed
        // field below.
        colorPanel = new PanelBinding(find(rootView, R.id.colorPanel));
        colorPickerLayout = new PickerBinding(find(rootView, R.id.colorPickerRecycler));
        dateButton = find(rootView, R.id.dateButton);
        fontPanel = new FontPanelBinding(find(rootView, R.id.fontPanel));
        imageOverlayView = find(rootView, R.id.imageOverlayView);
        optionsRecyclerView = find(rootView, R.id.optionsRecyclerView);
        photoList = new PickerBinding(find(rootView, R.id.photoListRecycler));
        premiumButton = find(rootView, R.id.premiumButton);
        saveButton = find(rootView, R.id.saveButton);
        signPanel = new PanelBinding(find(rootView, R.id.signPanel));
        signText = find(rootView, R.id.signText);
        sizePanel = new SizePanelBinding(find(rootView, R.id.sizePanel));
        textColorPickerLayout = new PickerBinding(find(rootView, R.id.textColorPickerRecycler));
        trialsText = find(rootView, R.id.trialsText);
    }

    /**
     * Only a missing id is caught here, not a wrong type; e.g. a layout without saveButton fails
     * with a message ending in that id's resource name, in the form package:id/saveButton.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSignPhotosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSignPhotosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so bind always receives the
        // layout's own root. Asking to attach with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sign_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSignPhotosBinding bind(View rootView) {
        return new FragmentSignPhotosBinding((LinearLayout) rootView);
    }
}
