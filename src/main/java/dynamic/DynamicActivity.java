/*
 * Swaps the activity's base context for the one returned by DynamicResource.l and serves resources
 * from that base context. Both lifecycle overrides make CallTracer calls first and then defer to
 * the superclass.
 */
package dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.ai.ct.CallTracer;
import com.calverex.smart.dynamic.resource.DynamicResource;

public class DynamicActivity extends Activity {
    @Override
    protected void attachBaseContext(Context context) {
        // These tracer calls run before super.attachBaseContext, so no base context is attached
        // yet while they execute.
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        // 以 DynamicResource 包装后的上下文作为 base context
        super.attachBaseContext(DynamicResource.l(context));
    }

    // 资源统一取自包装后的 base context
    @Override
    public Resources getResources() {
        // Going through getBaseContext means resources come from the wrapped context installed in
        // attachBaseContext, not from the context the system passed in.
        return getBaseContext().getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // None of these tracer calls read savedInstanceState or activity state, so they run ahead
        // of super.onCreate.
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.traceCode(0);
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.traceCode(0);
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.traceCode(0);
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.traceCode(0);
        CallTracer.trace();
        CallTracer.traceCode(0);
        CallTracer.trace();
        // Activity requires onCreate overrides to call through to the superclass.
        super.onCreate(savedInstanceState);
    }
}
