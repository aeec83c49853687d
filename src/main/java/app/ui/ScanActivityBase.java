/*
 * Document-scanner activity base wired to Hilt in the same way as the other activity bases. A
 * context listener injects once and guards itself with the injected flag. The component manager is
 * created lazily under double-checked locking, and the ViewModel factory is wrapped by Hilt. A
 * SavedStateHandleHolder receives default creation extras in onCreate and is cleared in onDestroy.
 */
package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zynksoftware.documentscanner.ScanActivity;

public abstract class ScanActivityBase extends ScanActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile lets the unlocked first check in getComponentManager safely see a manager published
     * by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ScanActivityContextListener so its work runs only on the first call.
     */
    public boolean injected = false;

    public ScanActivityBase() {
        addOnContextAvailableListener(new ScanActivityContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The re-check inside the lock keeps the manager a single instance under
                // concurrent first calls.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped unless the application is a Hilt generated component; extrasHolder then stays
        // null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.extrasHolder = holder;
            // Only an invalid holder receives the default creation extras.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.extrasHolder;
        // The null check covers activities whose onCreate never assigned a holder.
        if (holder != null) {
            holder.clear();
        }
    }
}
