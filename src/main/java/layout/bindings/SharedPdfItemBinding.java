/*
 * Holds the views of one shared-PDF row for an adapter to fill: status and name texts, a preview
 * image and a card, download, delete and sync icons, and two Lottie animation views,
 * downloadingLottie and uploadingLottie. The constructor stores its ten arguments positionally and
 * does no lookups, so the argument order must match the field order.
 */
package layout.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding of item_shared_pdf, built by SharedPdfAdapter. */
public final class SharedPdfItemBinding {
    public final ConstraintLayout rootView;
    public final TextView status;
    public final ImageView download;
    public final ShapeableImageView image;
    public final LottieAnimationView downloadingLottie;
    public final MaterialCardView card;
    public final TextView name;
    public final ImageView delete;
    public final ImageView sync;
    public final LottieAnimationView uploadingLottie;

    public SharedPdfItemBinding(ConstraintLayout rootView, TextView status, ImageView download, ShapeableImageView image, LottieAnimationView downloadingLottie, MaterialCardView card, TextView name, ImageView delete, ImageView sync, LottieAnimationView uploadingLottie) {
        this.rootView = rootView;
        this.status = status;
        this.download = download;
        this.image = image;
        this.downloadingLottie = downloadingLottie;
        this.card = card;
        this.name = name;
        this.delete = delete;
        this.sync = sync;
        this.uploadingLottie = uploadingLottie;
    }
}
