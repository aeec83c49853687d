/*
 * Holds the views of one winner card (icon, progress bar, title and value text), and getRoot
 * returns its layout. It does no lookup: the views come in through the constructor as they are.
 */
package layout.bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the first-place winner card included in the events layout. */
public final class EventWinnerBinding {
    public final ConstraintLayout rootView;
    public final ImageView mainIcon;
    public final ProgressBar progressCard;
    public final TextView viewTitle;
    public final TextView viewValue;

    public EventWinnerBinding(ConstraintLayout rootView, ImageView mainIcon, ProgressBar progressCard,
                           TextView viewTitle, TextView viewValue) {
        this.rootView = rootView;
        this.mainIcon = mainIcon;
        this.progressCard = progressCard;
        this.viewTitle = viewTitle;
        this.viewValue = viewValue;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
