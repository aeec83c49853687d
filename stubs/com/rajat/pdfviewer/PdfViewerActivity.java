package com.rajat.pdfviewer;

import android.app.Activity;

/**
 * Stand-in for the Pdf-Viewer library's viewer screen with its members as named in the compiled
 * build: the file path it shows and its progress flag. The app shows PDFs through PdfRendererView.
 */
public class PdfViewerActivity extends Activity {
    public String q;
    private boolean loading;

    public static void j(PdfViewerActivity activity, boolean isLoading) {
        activity.loading = isLoading;
    }

    public void init() {
    }
}
