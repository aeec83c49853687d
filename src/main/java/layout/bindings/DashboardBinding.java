/*
 * Inflates the Dashboard layout and binds its views in one pass, failing fast with a named error
 * when an expected view is absent. bind first finds the events card include and builds its nested
 * binding, then checks the remaining root views and maps root ids to the public fields. Some ids
 * are only checked and not kept, so removing them from the layout still breaks binding.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.signaturemaker.R;

/** The Dashboard's layout (R.layout.fragment_dashboard) with its events card include. */
public final class DashboardBinding {
    public final ConstraintLayout root;

    /** Premium offer (hidden for premium users). */
    public final ImageView premiumBanner;

    /** Opens the drawer. */
    public final ImageView drawerIcon;

    /** The events card. */
    public final DashboardEventBinding eventCard;

    public final MaterialCardView firstCard;

    public final MaterialCardView historyCard;

    public final ImageView scanCard;

    /** The grid of actions. */
    public final RecyclerView recyclerView;

    public final TextView greetingText;

    public final TextView userName;

    public DashboardBinding(ConstraintLayout root, ImageView premiumBanner, ImageView drawerIcon,
            DashboardEventBinding eventCard, MaterialCardView firstCard, MaterialCardView historyCard, ImageView scanCard,
            RecyclerView recyclerView, TextView greetingText, TextView userName) {
        this.root = root;
        this.premiumBanner = premiumBanner;
        this.drawerIcon = drawerIcon;
        this.eventCard = eventCard;
        this.firstCard = firstCard;
        this.historyCard = historyCard;
        this.scanCard = scanCard;
        this.recyclerView = recyclerView;
        this.greetingText = greetingText;
        this.userName = userName;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only for layout params, and attaching is done by hand.
     * Passing attachToParent true with a null parent therefore throws NullPointerException.
     */
    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardBinding bind(View root) {
        View include = find(root, R.id.eventItem);
        // Views that must be present but are not kept.
        for (int id : new int[] {R.id.contentMain, R.id.ivItem, R.id.ivStar1, R.id.ivStar2, R.id.ivThumb, R.id.materialCardLayout, R.id.optionCard, R.id.tvDate, R.id.tvEvent}) {
            find(include, id);
        }
        // The include root must be a ConstraintLayout. The other views are cast to each
        // constructor parameter's type, so a view of another class fails with ClassCastException.
        DashboardEventBinding eventCard = new DashboardEventBinding((ConstraintLayout) include, find(include, R.id.eventDate),
                find(include, R.id.headerLayout), (LottieAnimationView) find(include, R.id.lottie), find(include, R.id.mainIcon),
                (ProgressBar) find(include, R.id.progressCard), find(include, R.id.subTitle), find(include, R.id.viewTitle),
                find(include, R.id.viewValue), find(include, R.id.wrapperLayout2));
        for (int id : new int[] {R.id.constraintLayout, R.id.guideLineBottom, R.id.guideLineCenter, R.id.ivNext, R.id.lottieBanner, R.id.materialCard, R.id.quickLayout, R.id.tvMessage, R.id.tvOffer}) {
            find(root, id);
        }
        // Field names differ from ids: circleMenu becomes premiumBanner, quickCard becomes
        // historyCard, quickIcon becomes scanCard, rcvDashboard becomes recyclerView, timeGreeting
        // becomes greetingText and titleUserName becomes userName.
        return new DashboardBinding((ConstraintLayout) root, find(root, R.id.circleMenu), find(root, R.id.drawerIcon), eventCard,
                find(root, R.id.firstCard), find(root, R.id.quickCard), find(root, R.id.quickIcon), find(root, R.id.rcvDashboard),
                find(root, R.id.timeGreeting), find(root, R.id.titleUserName));
    }

    /**
     * Searches the views below root. The cast to T is unchecked, so a wrong type surfaces as
     * ClassCastException where the result is used. A missing id throws NullPointerException naming
     * the full resource, for example one ending in :id/quickCard.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
