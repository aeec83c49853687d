/*
 * On the first context callback it flags the splash activity as injected. It casts the Hilt
 * component to SplashActivityInjector and the owner to SplashActivity.
 */
package app.ui;

import androidx.activity.ComponentActivity;

import com.talrevio.tech.signaturemaker.presentation.activities.SplashActivity;

public final class SplashActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final SplashActivityBase owner;

    public SplashActivityContextListener(SplashActivityBase owner) {
        this.owner = owner;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        SplashActivityBase owner = this.owner;
        // The injected flag makes every call after the first a no-op.
        if (owner.injected) {
            return;
        }
        owner.injected = true;
        SplashActivityInjector component = (SplashActivityInjector) owner.generatedComponent();
        SplashActivity splashActivity = (SplashActivity) owner;
        // getClass() throws NullPointerException if the component is null.
        component.getClass();
    }
}
