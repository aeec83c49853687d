/*
 * Inflates the full-screen image screen and holds its views. inflate creates a detached view tree,
 * looks each child up by id and passes the views positionally to the constructor, which stores
 * them under the screen's own field names. getRoot returns the root for the caller to attach.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talrevio.tech.signaturemaker.R;

/**
 * View binding of the full-screen image screen (layout fragment_image_full_screen). The fields
 * carry the screen's names: btnMockup is the btnEditImg card, btnRemoveBg the imgDelete icon,
 * ivSignature the imgView, btnDone the saveImg icon and toolbar the bottom bar topView.
 */
public final class ImageFullScreenBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final MaterialCardView btnMockup;
    public final ImageView btnRemoveBg;
    public final ShapeableImageView ivSignature;
    public final ProgressBar progressBar;
    public final ImageView btnDone;
    public final ImageView shareImg;
    public final View toolbar;

    /**
     * Parameters carry the layout's ids as names and the fields carry the screen's names, so the
     * argument order must match inflate's lookups one for one.
     */
    public ImageFullScreenBinding(ConstraintLayout rootView, ImageView btnBack, MaterialCardView btnEditImg,
            ImageView imgDelete, ShapeableImageView imgView, ProgressBar progressBar, ImageView saveImg,
            ImageView shareImg, View topView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnMockup = btnEditImg;
        this.btnRemoveBg = imgDelete;
        this.ivSignature = imgView;
        this.progressBar = progressBar;
        this.btnDone = saveImg;
        this.shareImg = shareImg;
        this.toolbar = topView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ImageFullScreenBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, not yet attached
        // to any parent.
        View root = inflater.inflate(R.layout.fragment_image_full_screen, null, false);
        // The root must be a ConstraintLayout or the cast throws ClassCastException. Unlike the
        // other inflate methods, nothing here checks the lookups, so an id absent from the layout
        // reaches its field as null.
        return new ImageFullScreenBinding((ConstraintLayout) root, root.findViewById(R.id.btnBack),
                root.findViewById(R.id.btnEditImg), root.findViewById(R.id.imgDelete),
                root.findViewById(R.id.imgView), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.saveImg), root.findViewById(R.id.shareImg),
                root.findViewById(R.id.topView));
    }
}
