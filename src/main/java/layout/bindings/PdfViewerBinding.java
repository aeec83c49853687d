/*
 * Holds the PDF viewer screen's views: a back button, the library's PdfRendererView that shows the
 * pages, and a progress bar. There is no getRoot, so callers read the public root field; the
 * constructor stores each argument in the field at the matching position.
 */
package layout.bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rajat.pdfviewer.PdfRendererView;

/** Binding of fragment_pdf_viewer, built by BindingFactory kind 0. */
public final class PdfViewerBinding {
    public final ConstraintLayout root;
    public final ImageView backButtonOutputPdfView;
    public final PdfRendererView pdfViewOutputPdfFiles;
    public final ProgressBar progressBar;

    public PdfViewerBinding(ConstraintLayout root, ImageView backButtonOutputPdfView, PdfRendererView pdfViewOutputPdfFiles, ProgressBar progressBar) {
        this.root = root;
        this.backButtonOutputPdfView = backButtonOutputPdfView;
        this.pdfViewOutputPdfFiles = pdfViewOutputPdfFiles;
        this.progressBar = progressBar;
    }
}
