/*
 * A FrameLayout that counts its own draw passes and, on the second pass, tells one registered
 * listener that it has loaded. The host registers the listener through
 * setReactRootViewLoadedListener, and dispatchDraw then drives the count, logging the first nine
 * passes.
 */
package com.calverex.smart.reactnative.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.ct.CallTracer;
import com.calverex.smart.reactnative.util.RNLog;

public class ThingReactRootView extends FrameLayout {
    /**
     * Number of dispatchDraw passes so far; it starts at 0 and is never reset by this class.
     */
    private int drawCount;
    /**
     * Callback fired from inside dispatchDraw, after the children have been drawn for the second
     * time.
     */
    public interface ReactRootViewLoadedListener {
        void onLoaded();
    }

    /**
     * A single slot: a later set replaces the earlier listener, and null turns notification off.
     */
    private ReactRootViewLoadedListener reactRootViewLoadedListener;

    public ThingReactRootView(@NonNull Context context) {
        super(context);
    }

    public ThingReactRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.recordCode(0);
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.recordCode(0);
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.record();
        CallTracer.record();
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.record();
        CallTracer.recordCode(0);
        // Children are drawn before counting, so the listener hears only about passes whose
        // content has been drawn.
        super.dispatchDraw(canvas);
        drawCount += 1;
        // The count keeps rising past 10, and this guard stops the logging and the load check
        // after nine passes. Example: pass 1 logs drawCount=1, pass 2 logs drawCount=2 and calls
        // onLoaded, and pass 10 onward does nothing.
        if (drawCount < 10) {
            RNLog.d("dispatchDraw", "drawCount=" + drawCount);
            // The view counts as loaded once it has drawn twice
            if (drawCount == 2) {
                // If no listener is set by the second pass, this notification is lost.
                if (reactRootViewLoadedListener != null) {
                    reactRootViewLoadedListener.onLoaded();
                }
            }
        }

    }

    /**
     * A listener set after the second draw is not called by dispatchDraw within its first nine
     * passes.
     */
    public void setReactRootViewLoadedListener(ReactRootViewLoadedListener listener) {
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.record();
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.record();
        CallTracer.recordCode(0);
        CallTracer.recordCode(0);
        CallTracer.record();
        CallTracer.record();
        CallTracer.record();
        this.reactRootViewLoadedListener = listener;
    }

}
