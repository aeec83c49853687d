/*
 * Binds the views of one inflated layout to typed final fields so callers reach them without
 * lookups. inflate builds the tree without a parent and fetches each child by id through find. It
 * passes three nested views to HeaderBinding.bind and one to SeekBarBinding.bind. Either every
 * field is set or construction throws at the first missing id in argument order.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.signaturemaker.R;
import com.talrevio.tech.signaturemaker.presentation.views.AutoGenerateSignature;

public final class AutoSignatureBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout emptyState;

    public final RecyclerView gridView;

    public final RecyclerView listView;

    public final ProgressBar progressBar;

    public final EditText nameInput;

    public final MaterialCardView cardView;

    public final ImageView close;

    /**
     * Nested binding built by HeaderBinding.bind from the view with the same id; colorLayout and
     * styleList are built the same way.
     */
    public final HeaderBinding fontLayout;

    public final HeaderBinding colorLayout;

    /**
     * Built by SeekBarBinding.bind, which runs its own checks for the seek bar and the ink-size
     * view inside the panel.
     */
    public final SeekBarBinding seekBarPanel;

    public final ImageView previewImage;

    public final AutoGenerateSignature signatureView;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final ImageView iconCenter;

    public final View divider;

    public final HeaderBinding styleList;

    public final ImageView iconBack;

    public final View overlay;

    public final NestedScrollView nestedScrollView;


    /**
     * Parameter order differs from field order, and many parameters share a type, so a swapped
     * argument still compiles; inflate is the call that must match this order.
     */
    public AutoSignatureBinding(
            ConstraintLayout root,
            ConstraintLayout contentLayout,
            ImageView close,
            MaterialCardView cardView,
            HeaderBinding colorLayout,
            HeaderBinding fontLayout,
            ImageView previewImage,
            View divider,
            EditText nameInput,
            SeekBarBinding seekBarPanel,
            ConstraintLayout emptyState,
            AutoGenerateSignature signatureView,
            ProgressBar progressBar,
            RecyclerView gridView,
            RecyclerView listView,
            ImageView iconLeft,
            ImageView iconRight,
            ImageView iconCenter,
            HeaderBinding styleList,
            ImageView iconBack,
            View overlay,
            NestedScrollView nestedScrollView
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.gridView = gridView;
        this.listView = listView;
        this.progressBar = progressBar;
        this.nameInput = nameInput;
        this.cardView = cardView;
        this.close = close;
        this.fontLayout = fontLayout;
        this.colorLayout = colorLayout;
        this.seekBarPanel = seekBarPanel;
        this.previewImage = previewImage;
        this.signatureView = signatureView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconCenter = iconCenter;
        this.divider = divider;
        this.styleList = styleList;
        this.iconBack = iconBack;
        this.overlay = overlay;
        this.nestedScrollView = nestedScrollView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Parent is null and attachToRoot is false, so the root's XML layout parameters are not
     * applied and the caller must add getRoot() to a container itself.
     */
    public static AutoSignatureBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_auto_signature, null, false);
        // Arguments are evaluated left to right, so the exception names the first missing id in
        // this list; the cast throws ClassCastException if the layout's top view is not a
        // ConstraintLayout.
        return new AutoSignatureBinding((ConstraintLayout) root, find(root, R.id.contentLayout), find(root, R.id.close),
                find(root, R.id.cardView), HeaderBinding.bind(find(root, R.id.colorLayout)),
                HeaderBinding.bind(find(root, R.id.fontLayout)), find(root, R.id.previewImage), find(root, R.id.divider),
                find(root, R.id.nameInput), SeekBarBinding.bind(find(root, R.id.seekBarPanel)), find(root, R.id.emptyState),
                find(root, R.id.signatureView), find(root, R.id.progressBar), find(root, R.id.gridView),
                find(root, R.id.listView), find(root, R.id.iconLeft), find(root, R.id.iconRight), find(root, R.id.iconCenter),
                HeaderBinding.bind(find(root, R.id.styleList)), find(root, R.id.iconBack), find(root, R.id.overlay),
                find(root, R.id.nestedScrollView));
    }

    /**
     * T is inferred from the parameter each result is passed to, so a found view of the wrong
     * class fails with ClassCastException at the call site rather than here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the id's full resource name, so a failed lookup names the view
            // instead of an integer.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
