/*
 * Stand-in for the outside tracing library's Tz: counts the calls made to it.
 */
package com.ai.ct;

public final class Tz {
    private static long calls;

    private Tz() {
    }

    public static synchronized void a() {
        calls++;
    }

    public static synchronized void b(int code) {
        calls++;
    }
}
