package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

/**
 * Stand-in for Firebase Performance's app-start trace: the timers of the start's stages and the
 * sink its records go to. Nothing is sent anywhere.
 */
public class AppStartTrace {
    public static final Timer x = new Timer();

    public Timer k;
    public Timer l;
    public Timer m;
    public Timer q;
    public telemetry.TraceRecord f_3;
    public Sink d = new Sink();
    public Sessions s = new Sessions();

    /** The process start. */
    public Timer a() {
        return x;
    }

    /** The class-load time. */
    public Timer d() {
        return x;
    }

    public void f(telemetry.TraceRecord record) {
    }

    public static class Sink {
        public void c(Object record, Object state) {
        }
    }

    public static class Sessions {
        public Object c() {
            return null;
        }
    }
}
