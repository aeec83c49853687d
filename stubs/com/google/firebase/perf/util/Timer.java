package com.google.firebase.perf.util;

/** Stand-in for Firebase Performance's Timer: a start time in microseconds. */
public class Timer {
    /** The start, in microseconds. */
    public final long c;

    public Timer() {
        c = System.nanoTime() / 1000;
    }

    /** Microseconds from this timer's start to the other's. */
    public long d(Timer end) {
        return end.c - c;
    }
}
