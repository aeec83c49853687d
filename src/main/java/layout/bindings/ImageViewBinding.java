/*
 * Holds the views of the event image viewer as public final fields. Nothing here inflates or looks
 * views up, so the caller supplies each view to the constructor, and getRoot returns the same
 * object as the public rootView field.
 */
package layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** Binding of the event image viewer (layout fragment_image_view). */
public final class ImageViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final ImageView imgDelete;
    public final ShapeableImageView imgView;
    public final ProgressBar progressBar;
    public final ImageView shareImg;
    public final View topView;

    /**
     * Each argument is stored unchanged in the field of the same name, so the caller must pass the
     * views in this order.
     */
    public ImageViewBinding(ConstraintLayout rootView, ImageView btnBack, ImageView imgDelete,
                            ShapeableImageView imgView, ProgressBar progressBar, ImageView shareImg, View topView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imgDelete = imgDelete;
        this.imgView = imgView;
        this.progressBar = progressBar;
        this.shareImg = shareImg;
        this.topView = topView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
