/*
 * Holds the events screen's views, including the collapsing toolbar, the events list and the
 * progress bar, and nests two card bindings: eventItem for the single winner card and
 * eventSignatureCard for the pair. Screens reach nested views through those fields, for example
 * eventItem.viewTitle. Like the card bindings, it only stores what the constructor receives, with
 * no lookup or checks.
 */
package layout.bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talrevio.tech.signaturemaker.presentation.views.MovableMaterialCardView;

/** Binding of the events screen (layout fragment_events). */
public final class EventsBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final TextView eventDate;
    public final TextView eventDesc;
    public final EventWinnerBinding eventItem;
    public final EventWinnersBinding eventSignatureCard;
    public final Button launchButton;
    public final ProgressBar pgBars;
    public final RecyclerView rvEvents;
    public final MovableMaterialCardView signCard;
    public final TextView subTitle;
    public final TextView subTitle2;
    public final ConstraintLayout wrapperLayout2;

    /**
     * Several parameters share a type, such as eventDate, eventDesc, subTitle and subTitle2, so
     * passing two of them in the wrong order compiles and binds the wrong views.
     */
    public EventsBinding(ConstraintLayout rootView, ImageView btnBack, CollapsingToolbarLayout collapsingToolbar,
                         CoordinatorLayout coordinator, TextView eventDate, TextView eventDesc,
                         EventWinnerBinding eventItem, EventWinnersBinding eventSignatureCard, Button launchButton,
                         ProgressBar pgBars, RecyclerView rvEvents, MovableMaterialCardView signCard,
                         TextView subTitle, TextView subTitle2, ConstraintLayout wrapperLayout2) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.eventDate = eventDate;
        this.eventDesc = eventDesc;
        this.eventItem = eventItem;
        this.eventSignatureCard = eventSignatureCard;
        this.launchButton = launchButton;
        this.pgBars = pgBars;
        this.rvEvents = rvEvents;
        this.signCard = signCard;
        this.subTitle = subTitle;
        this.subTitle2 = subTitle2;
        this.wrapperLayout2 = wrapperLayout2;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
