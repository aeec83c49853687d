/*
 * Returns the RemoteConfigManager singleton from its static accessor on each get, after Dagger's
 * null check.
 */
package perf;

import com.google.firebase.perf.config.RemoteConfigManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigProvider implements Provider {
    @Override
    public final Object get() {
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
