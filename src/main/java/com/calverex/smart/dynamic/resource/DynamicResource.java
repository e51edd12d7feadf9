/*
 * Gives the activities the context their resources come from: a wrapper around the context that
 * the system hands them.
 */
package com.calverex.smart.dynamic.resource;

import android.content.Context;
import android.content.ContextWrapper;

public final class DynamicResource {
    private DynamicResource() {
    }

    public static Context l(Context base) {
        return new ContextWrapper(base);
    }
}
