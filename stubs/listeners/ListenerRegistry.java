package listeners;

import java.util.HashSet;

/** Stand-in for Firebase Storage's registry of activity-scoped listeners. */
public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    private final HashSet<Object> listeners = new HashSet<>();

    public synchronized void remove(Object listener) {
        listeners.remove(listener);
    }
}
