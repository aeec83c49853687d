/*
 * Holds the PDF update screen's root and its two text views, stored positionally by the
 * constructor. There is no getRoot, so callers read the public root field.
 */
package layout.bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of fragment_update_pdf, built by ViewBindingFactory2 kind 2. */
public final class UpdatePdfBinding {
    public final ConstraintLayout root;
    public final TextView cancelButtonLoadingPage;
    public final TextView textView13;

    public UpdatePdfBinding(ConstraintLayout root, TextView cancelButtonLoadingPage, TextView textView13) {
        this.root = root;
        this.cancelButtonLoadingPage = cancelButtonLoadingPage;
        this.textView13 = textView13;
    }
}
