package perf;

import E6.O_2;

import F5.f;

import k2.L_2;

import Ba.c_2;

public final class ContainerProvider implements c_2 {
    public final O_2 container;

    public ContainerProvider(O_2 container) {
        this.container = container;
    }

    @Override
    public final Object get() {
        // Read on each call. This throws ClassCastException if container.d holds another type.
        f traceRecorder = (f) container.d;
        L_2.e(traceRecorder);
        return traceRecorder;
    }
}
