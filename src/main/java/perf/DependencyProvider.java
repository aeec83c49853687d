/*
 * Returns one of two container fields picked by a fixed index. Index 0 gives field c cast to f,
 * and any other value gives field f_3 cast to b_2. Each passes Dagger's null check before it is
 * returned.
 */
package perf;

import E6.O_2;

import I4.f;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import E5.b_2;

public final class DependencyProvider implements Provider {
    public final int providerIndex;
    public final O_2 container;

    public DependencyProvider(O_2 container, int providerIndex) {
        this.providerIndex = providerIndex;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch (providerIndex) {
            case 0:
                f eventLogger = (f) container.c;
                Preconditions.checkNotNullFromProvides(eventLogger);
                return eventLogger;
            // Any index other than 0, such as 1 or -1, lands here.
            default:
                b_2 configStore = (b_2) container.f_3;
                Preconditions.checkNotNullFromProvides(configStore);
                return configStore;
        }
    }
}
