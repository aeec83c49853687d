/*
 * Holds the events card's views for the Dashboard. DashboardBinding.bind finds each one under the
 * include and passes it in, so every field has been checked as present by the time this
 * constructor runs. getRoot returns the include's root layout.
 */
package layout.bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevio.tech.signaturemaker.R;

/** The events card included in the Dashboard (include R.id.eventItem of layout R.layout.fragment_dashboard). */
public final class DashboardEventBinding {
    public final ConstraintLayout root;

    public final TextView eventDate;

    public final ConstraintLayout headerLayout;

    public final LottieAnimationView lottie;

    public final ImageView mainIcon;

    public final ProgressBar progressCard;

    public final TextView subTitle;

    public final TextView viewTitle;

    public final TextView viewValue;

    public final ConstraintLayout wrapperLayout2;

    /**
     * Stores the views as given, in parameter order, and does no lookup or null check itself.
     */
    public DashboardEventBinding(ConstraintLayout root, TextView eventDate, ConstraintLayout headerLayout,
            LottieAnimationView lottie, ImageView mainIcon, ProgressBar progressCard, TextView subTitle,
            TextView viewTitle, TextView viewValue, ConstraintLayout wrapperLayout2) {
        this.root = root;
        this.eventDate = eventDate;
        this.headerLayout = headerLayout;
        this.lottie = lottie;
        this.mainIcon = mainIcon;
        this.progressCard = progressCard;
        this.subTitle = subTitle;
        this.viewTitle = viewTitle;
        this.viewValue = viewValue;
        this.wrapperLayout2 = wrapperLayout2;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
