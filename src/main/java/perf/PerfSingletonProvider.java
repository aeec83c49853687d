/*
 * Returns a static singleton chosen by a fixed index: 0 gives the result of a_2.e(), and any other
 * value gives SessionManager.getInstance(). Either result passes Dagger's null check before
 * return. Nothing is cached here, so each get call asks the accessor again.
 */
package perf;

import E6.O_2;

import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Preconditions;

import R5.a_2;

import javax.inject.Provider;

public final class PerfSingletonProvider implements Provider {
    public final int providerIndex;

    public PerfSingletonProvider(O_2 container, int providerIndex) {
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        switch (providerIndex) {
            case 0:
                a_2 perfInitializer = a_2.e();
                Preconditions.checkNotNullFromProvides(perfInitializer);
                return perfInitializer;
            default:
                SessionManager instance = SessionManager.getInstance();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
        }
    }
}
