/*
 * Debug logging for the React Native views, written to Android's log.
 */
package com.calverex.smart.reactnative.util;

import android.util.Log;

public final class RNLog {
    private RNLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
