package perf;

import com.google.firebase.perf.config.RemoteConfigManager;

import k2.L_2;

import Ba.c_2;

public final class RemoteConfigProvider implements c_2 {
    @Override
    public final Object get() {
        // Each call returns the shared process-wide instance, not a new manager.
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        L_2.e(instance);
        return instance;
    }
}
