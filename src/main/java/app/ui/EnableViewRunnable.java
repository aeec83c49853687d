/*
 * Runnable that enables the stored view when run; the switch calls setEnabled(true) for every
 * notch value.
 */
package app.ui;

import android.view.View;

public final class EnableViewRunnable implements Runnable {
    public final View view;
    public final int notch;

    public EnableViewRunnable(View view, int i) {
        this.notch = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        switch (this.notch) {
            case 0:
                view.setEnabled(true);
                return;
            default:
                view.setEnabled(true);
                return;
        }
    }
}
