/*
 * Holds the views of one saved-signature row: category and name texts, a preview image and a card,
 * delete and sync icons, and an uploadingLottie animation view. It has the same shape as
 * SharedPdfItemBinding with a category text in place of the status and download views. The
 * constructor stores its eight arguments positionally and does no lookups.
 */
package layout.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/** A saved-signature row (layout item_sign). */
public final class SignItemBinding {
    public final ConstraintLayout rootView;
    public final TextView category;
    public final ShapeableImageView image;
    public final MaterialCardView card;
    public final TextView name;
    public final ImageView delete;
    public final ImageView sync;
    public final LottieAnimationView uploadingLottie;

    public SignItemBinding(ConstraintLayout rootView, TextView category, ShapeableImageView image,
            MaterialCardView card, TextView name, ImageView delete, ImageView sync,
            LottieAnimationView uploadingLottie) {
        this.rootView = rootView;
        this.category = category;
        this.image = image;
        this.card = card;
        this.name = name;
        this.delete = delete;
        this.sync = sync;
        this.uploadingLottie = uploadingLottie;
    }
}
