/*
 * Holds the views of the PDF editor layout. inflate builds the whole view tree and looks up each
 * child once by id, so callers reach the buttons and the page list through fields instead of
 * repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrevio.tech.signaturemaker.R;

/** Binding of fragment_pdf_editor, the PDF editor's screen. */
public final class PdfEditorBinding {
    public final ConstraintLayout root;
    public final View actionButton;
    public final View addSignButton;
    public final View saveButton;
    public final ScrollView pagesScroll;
    public final LinearLayout pagesContainer;

    public PdfEditorBinding(ConstraintLayout root, View actionButton, View addSignButton, View saveButton, ScrollView pagesScroll, LinearLayout pagesContainer) {
        this.root = root;
        this.actionButton = actionButton;
        this.addSignButton = addSignButton;
        this.saveButton = saveButton;
        this.pagesScroll = pagesScroll;
        this.pagesContainer = pagesContainer;
    }

    /**
     * The layout is inflated with no parent, so its root gets no layout params from a container.
     * An id that is not found leaves its field null, and a root that is not a ConstraintLayout
     * fails the cast with ClassCastException.
     */
    public static PdfEditorBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_pdf_editor, null, false);
        return new PdfEditorBinding((ConstraintLayout) root, root.findViewById(R.id.actionButton),
                root.findViewById(R.id.addSignButton), root.findViewById(R.id.saveButton),
                root.findViewById(R.id.pagesScroll), root.findViewById(R.id.pagesContainer));
    }
}
