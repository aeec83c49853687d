/*
 * On first context availability it marks the scan activity as injected. It casts the Hilt
 * component to AppScanActivityInjector and the owner to AppScanActivity.
 */
package app.ui;

import androidx.activity.ComponentActivity;

import com.talrevio.tech.signaturemaker.presentation.activities.AppScanActivity;

public final class ScanActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ScanActivityBase owner;

    public ScanActivityContextListener(ScanActivityBase owner) {
        this.owner = owner;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        ScanActivityBase owner = this.owner;
        // Repeat calls return here once the flag is set.
        if (owner.injected) {
            return;
        }
        owner.injected = true;
        AppScanActivityInjector component = (AppScanActivityInjector) owner.generatedComponent();
        AppScanActivity scanActivity = (AppScanActivity) owner;
        // getClass() throws NullPointerException if the component cast above yielded null.
        component.getClass();
    }
}
