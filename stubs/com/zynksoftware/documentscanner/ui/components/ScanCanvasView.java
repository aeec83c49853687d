package com.zynksoftware.documentscanner.ui.components;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the document scanner's crop canvas with its members as named in the compiled
 * build: the four corner handles, the layout flag and the redraw.
 */
public class ScanCanvasView extends View {
    public View g;
    public View h;
    public View i;
    public View j;
    public boolean f;

    public ScanCanvasView(Context context) {
        super(context);
        g = new View(context);
        h = new View(context);
        i = new View(context);
        j = new View(context);
    }

    public void a() {
        invalidate();
    }
}
