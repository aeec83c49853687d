/*
 * Injects MainActivity once its context exists: it flags the owner, casts the Hilt component to
 * MainActivityInjector and passes it the owner.
 */
package app.ui;

import androidx.activity.ComponentActivity;

import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity;

public final class MainActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final AppCompatActivityBase owner;

    public MainActivityContextListener(AppCompatActivityBase owner) {
        this.owner = owner;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        AppCompatActivityBase owner = this.owner;
        // Later calls return early, so the owner is never injected twice.
        if (owner.injected) {
            return;
        }
        owner.injected = true;
        MainActivityInjector injector = (MainActivityInjector) owner.generatedComponent();
        // Throws ClassCastException if the owner is not a MainActivity.
        MainActivity mainActivity = (MainActivity) owner;
        injector.inject(mainActivity);
    }
}
