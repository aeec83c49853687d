package com.google.firebase.perf.util;

/** Stand-in for Firebase Performance's trace names (`b_2` in the compiled build). */
public enum b_2 {
    APP_START_TRACE_NAME, ON_CREATE_TRACE_NAME, ON_START_TRACE_NAME, ON_RESUME_TRACE_NAME
}
