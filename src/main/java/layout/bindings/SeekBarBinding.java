package layout.bindings;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SeekBarBinding {
    public final ConstraintLayout root;

    public final SeekBar seekBar;

    public SeekBarBinding(ConstraintLayout root, SeekBar seekBar) {
        this.root = root;
        this.seekBar = seekBar;
    }

    /**
     * The text view is required but not kept, and rootView must be a ConstraintLayout or the cast
     * throws.
     */
    public static SeekBarBinding bind(View rootView) {
        int id = 2131362807;
        SeekBar seekBar = (SeekBar) androidx.compose.ui.platform.v_2.n(id, rootView);
        if (seekBar != null) {
            id = 2131362939;
            if (((TextView) androidx.compose.ui.platform.v_2.n(id, rootView)) != null) {
                return new SeekBarBinding((ConstraintLayout) rootView, seekBar);
            }
        }
        // id holds whichever lookup came back null, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
