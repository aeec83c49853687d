/*
 * Holds the views of two mirrored cards plus a MaterialCardView named btnCreate and an event
 * image. Fields come in pairs: the unsuffixed set and the set ending in 2 each have a layout, an
 * icon, a progress bar, a title and a value. The constructor stores the views it receives without
 * lookup or checks.
 */
package layout.bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** Binding of the second- and third-place winner cards included in the events layout. */
public final class EventWinnersBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView btnCreate;
    public final ImageView ivEventImage;
    public final ImageView mainIcon;
    public final ImageView mainIcon2;
    public final ConstraintLayout materialCardLayout;
    public final ConstraintLayout materialCardLayout2;
    public final ProgressBar progressCard;
    public final ProgressBar progressCard2;
    public final TextView viewTitle;
    public final TextView viewTitle2;
    public final TextView viewValue;
    public final TextView viewValue2;

    /**
     * Each pair has the same type on both sides, so swapping a pair here, such as viewTitle and
     * viewTitle2, compiles but binds the text to the other card.
     */
    public EventWinnersBinding(ConstraintLayout rootView, MaterialCardView btnCreate, ImageView ivEventImage,
                                ImageView mainIcon, ImageView mainIcon2, ConstraintLayout materialCardLayout,
                                ConstraintLayout materialCardLayout2, ProgressBar progressCard,
                                ProgressBar progressCard2, TextView viewTitle, TextView viewTitle2,
                                TextView viewValue, TextView viewValue2) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.ivEventImage = ivEventImage;
        this.mainIcon = mainIcon;
        this.mainIcon2 = mainIcon2;
        this.materialCardLayout = materialCardLayout;
        this.materialCardLayout2 = materialCardLayout2;
        this.progressCard = progressCard;
        this.progressCard2 = progressCard2;
        this.viewTitle = viewTitle;
        this.viewTitle2 = viewTitle2;
        this.viewValue = viewValue;
        this.viewValue2 = viewValue2;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
