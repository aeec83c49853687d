/*
 * Returns the container's d field cast to f on every get call, after Dagger's null check rejects a
 * null value.
 */
package perf;

import E6.O_2;

import F5.f;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerProvider implements Provider {
    public final O_2 container;

    public ContainerProvider(O_2 container) {
        this.container = container;
    }

    @Override
    public final Object get() {
        f traceRecorder = (f) container.d;
        Preconditions.checkNotNullFromProvides(traceRecorder);
        return traceRecorder;
    }
}
