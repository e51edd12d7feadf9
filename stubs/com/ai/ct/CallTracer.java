/*
 * Stand-in for the outside call-tracing library: counts the calls made to it, and enter/exit keep
 * the nesting depth.
 */
package com.ai.ct;

public final class CallTracer {
    private static long calls;
    private static int depth;

    private CallTracer() {
    }

    public static synchronized void enter(int id) {
        calls++;
        depth++;
    }

    public static synchronized void exit() {
        calls++;
        depth--;
    }

    public static synchronized void record() {
        calls++;
    }

    public static synchronized void recordCode(int code) {
        calls++;
    }

    public static synchronized void trace() {
        calls++;
    }

    public static synchronized void traceCode(int code) {
        calls++;
    }

    public static synchronized void traceValue(int value) {
        calls++;
    }
}
