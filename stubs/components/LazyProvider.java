package components;

import provider.ValueProvider;

/**
 * Stand-in for Firebase components' deferred provider: it hands its pending handler the value once
 * it is provided.
 */
public final class LazyProvider {
    public static final ValueProvider<Object> EMPTY = () -> null;

    public ValueProvider<?> delegate = EMPTY;
    public Handler pendingHandler;

    public interface Handler {
        void onAvailable(ValueProvider<?> provider);
    }
}
