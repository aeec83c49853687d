package crashlytics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Crashlytics' non-fatal recorder: its controller, the uncaught-exception handler and
 * the session's event writer. Nothing is reported anywhere.
 */
public class CrashReporter {
    public Controller controller;

    public abstract static class Controller {
        public ExceptionHandler exceptionHandler;
        public SessionRecorder sessionRecorder;

        public abstract String currentSessionId();
    }

    public static class ExceptionHandler {
        public final AtomicBoolean isHandling = new AtomicBoolean();
    }

    public interface SessionRecorder {
        void persistEvent(Throwable error, Thread thread, String sessionId, String type, long timestamp, boolean fatal);
    }
}
