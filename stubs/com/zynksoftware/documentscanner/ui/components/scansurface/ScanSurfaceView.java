package com.zynksoftware.documentscanner.ui.components.scansurface;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the document scanner's camera surface with its busy flag as named in the compiled build. */
public class ScanSurfaceView extends FrameLayout {
    public boolean j;

    public ScanSurfaceView(Context context) {
        super(context);
    }
}
