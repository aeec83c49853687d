package session;

import java.util.ArrayList;

/** Stand-in for CameraX's capture-session connection: its registry and its close listener. */
public class SessionConnection {
    public final Registry registry;
    public Listener listener;

    public SessionConnection(Registry registry) {
        this.registry = registry;
    }

    public void notifyClosed(SessionEvent event) {
    }

    public interface Listener {
        void onClosed(SessionEvent event);
    }

    public static class Registry {
        public final Object lock = new Object();
        public final ArrayList<SessionConnection> connections = new ArrayList<>();
        public final ArrayList<SessionConnection> pendingConnections = new ArrayList<>();
    }
}
