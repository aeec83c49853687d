package layout.bindings;

import android.view.View;

/** The History top bar: the clear-all card and the back button. */
public final class PagerBinding {
    public final View card;
    public final View backButton;

    public PagerBinding(View card, View backButton) {
        this.card = card;
        this.backButton = backButton;
    }
}
