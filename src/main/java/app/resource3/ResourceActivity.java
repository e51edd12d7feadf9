/*
 * Runs an Android activity whose context and resources come from the context returned by
 * DynamicResource.l. attachBaseContext installs that context once, before any lifecycle callback.
 * Each getResources call then runs a fixed series of CallTracer calls and reads resources from
 * that installed context. onCreate adds nothing beyond the superclass.
 */
package app.resource3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.ai.ct.CallTracer;
import com.calverex.smart.dynamic.resource.DynamicResource;

/**
 * An {@link Activity} whose base context is wrapped by {@link DynamicResource}
 * and whose resources are taken from that base context.
 */
public class ResourceActivity extends Activity {
    @Override
    protected void attachBaseContext(Context newBase) {
        // The returned context replaces newBase before the superclass stores it, so later
        // getBaseContext() calls yield it.
        newBase = DynamicResource.l(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public Resources getResources() {
        // These tracer calls run on every resource lookup, before any resources are read.
        CallTracer.enter(0);
        CallTracer.exit();
        CallTracer.enter(0);
        CallTracer.exit();
        CallTracer.enter(0);
        CallTracer.exit();
        CallTracer.enter(0);
        CallTracer.enter(0);
        CallTracer.exit();
        CallTracer.exit();
        CallTracer.enter(0);
        CallTracer.enter(0);
        CallTracer.exit();
        CallTracer.enter(0);
        CallTracer.enter(0);
        CallTracer.exit();
        CallTracer.exit();
        CallTracer.enter(0);
        CallTracer.enter(0);
        CallTracer.exit();
        CallTracer.enter(0);
        CallTracer.exit();
        CallTracer.exit();
        // Reads from the context installed in attachBaseContext. Before that call,
        // getBaseContext() is null, so an earlier lookup would throw.
        return getBaseContext().getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
