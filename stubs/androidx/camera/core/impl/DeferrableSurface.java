package androidx.camera.core.impl;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for CameraX's DeferrableSurface with its internal members as named in the compiled
 * build: the termination future, the lock, the closed flag and the use count.
 */
public class DeferrableSurface {
    public static final AtomicInteger m = new AtomicInteger();
    public static final AtomicInteger n = new AtomicInteger();

    public final Object a = new Object();
    public int b;
    public boolean c;
    public Future<?> e;

    public DeferrableSurface(Future<?> termination) {
        e = termination;
        n.incrementAndGet();
    }

    /** Logs the surface counts. */
    public void e(int active, int total, String message) {
        android.util.Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + active + "]");
    }
}
