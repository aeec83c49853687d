package androidx.work.multiprocess;

/**
 * Stand-in for WorkManager's multiprocess client with its internal members as named in the
 * compiled build: the session handler, the context and the connection it hands on.
 */
public class RemoteWorkManagerClient {
    public Object g;
    public Object i;
    public Session h = new Session();

    public static class Session {
        public void j(Object context, Object connection) {
        }
    }
}
