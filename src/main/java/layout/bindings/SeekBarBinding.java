/*
 * Binds a panel holding a seek bar, requiring both the seek bar and an ink-size view inside it but
 * keeping only the seek bar and the panel, cast to ConstraintLayout.
 */
package layout.bindings;

import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.talrevio.tech.signaturemaker.R;

public final class SeekBarBinding {
    public final ConstraintLayout root;

    public final SeekBar seekBar;

    public SeekBarBinding(ConstraintLayout root, SeekBar seekBar) {
        this.root = root;
        this.seekBar = seekBar;
    }

    /**
     * id is reassigned before each check so the throw names whichever view was missing.
     */
    public static SeekBarBinding bind(View rootView) {
        int id = R.id.seekBar;
        SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
        if (seekBar != null) {
            id = R.id.tvInkSize;
            if (ViewBindings.findChildViewById(rootView, id) != null) {
                return new SeekBarBinding((ConstraintLayout) rootView, seekBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
