/*
 * Holds the scan screen's views as public final fields set positionally by the constructor.
 * Nothing here inflates the layout or checks that a view exists, and getRoot returns the same
 * object as the public root field.
 */
package layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrevio.tech.signaturemaker.R;

/** The scan screen's layout (R.layout.activity_app_scan). Built by ScanActivityLambda kind 0. */
public final class ScanActivityBinding {
    public final ConstraintLayout root;

    public final ImageView btnBack;

    /** Shows the scanned image. */
    public final ShapeableImageView imgView;

    public final ImageView saveImg;

    public final TextView titleText;

    public final View topView;

    /**
     * Arguments are taken in field order and stored unchanged, so the caller must pass the scan
     * layout's views in this order.
     */
    public ScanActivityBinding(ConstraintLayout root, ImageView btnBack, ShapeableImageView imgView, ImageView saveImg,
            TextView titleText, View topView) {
        this.root = root;
        this.btnBack = btnBack;
        this.imgView = imgView;
        this.saveImg = saveImg;
        this.titleText = titleText;
        this.topView = topView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
