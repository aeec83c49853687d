package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/** The Dashboard's layout (2131558524) with its events card include. */
public final class AutoSignatureBinding2 {
    public final ConstraintLayout root;

    /** Premium offer (hidden for premium users). */
    public final ImageView premiumBanner;

    /** Opens the drawer. */
    public final ImageView settingsCard;

    /** The events card. */
    public final ImageItemBinding adBanner;

    public final MaterialCardView firstCard;

    public final MaterialCardView historyCard;

    public final ImageView scanCard;

    /** The grid of actions. */
    public final RecyclerView recyclerView;

    public final TextView greetingText;

    public final TextView userName;

    public AutoSignatureBinding2(ConstraintLayout root, ImageView premiumBanner, ImageView settingsCard,
            ImageItemBinding adBanner, MaterialCardView firstCard, MaterialCardView historyCard, ImageView scanCard,
            RecyclerView recyclerView, TextView greetingText, TextView userName) {
        this.root = root;
        this.premiumBanner = premiumBanner;
        this.settingsCard = settingsCard;
        this.adBanner = adBanner;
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

    public static AutoSignatureBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AutoSignatureBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558524, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AutoSignatureBinding2 bind(View root) {
        View include = find(root, 2131362231);
        // Views that must be present but are not kept.
        for (int id : new int[] {2131362111, 2131362374, 2131362381, 2131362382, 2131362385, 2131362499, 2131362628, 2131362931, 2131362934}) {
            find(include, id);
        }
        ImageItemBinding adBanner = new ImageItemBinding((ConstraintLayout) include, find(include, 2131362221),
                find(include, 2131362321), (LottieAnimationView) find(include, 2131362473), find(include, 2131362483),
                (ProgressBar) find(include, 2131362709), find(include, 2131362869), find(include, 2131363028),
                find(include, 2131363053), find(include, 2131363062));
        for (int id : new int[] {2131362108, 2131362316, 2131362317, 2131362377, 2131362475, 2131362496, 2131362706, 2131362942, 2131362946}) {
            find(root, id);
        }
        return new AutoSignatureBinding2((ConstraintLayout) root, find(root, 2131362080), find(root, 2131362200), adBanner,
                find(root, 2131362246), find(root, 2131362697), find(root, 2131362707), find(root, 2131362725),
                find(root, 2131362973), find(root, 2131363010));
    }

    private static <T extends View> T find(View root, int id) {
        T view = androidx.compose.ui.platform.v_2.n(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
