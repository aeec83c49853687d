/*
 * Holds the login prompt's views as public final fields filled positionally by the constructor;
 * nothing here inflates or looks views up. getRoot returns rootView, and rootLayout is kept as its
 * own field, so code can reach the layout under either name.
 */
package layout.bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** Binding of the login prompt (layout fragment_login_prompt); the root is passed twice. */
public final class LoginPromptBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final TextView descText;
    public final MaterialCardView googleButton;
    public final ConstraintLayout rootLayout;
    public final ProgressBar pgBars;

    public LoginPromptBinding(ConstraintLayout rootView, ImageView btnBack, TextView descText,
                            MaterialCardView googleButton, ConstraintLayout rootLayout, ProgressBar pgBars) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.descText = descText;
        this.googleButton = googleButton;
        this.rootLayout = rootLayout;
        this.pgBars = pgBars;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
