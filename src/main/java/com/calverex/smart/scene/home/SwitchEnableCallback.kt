/*
 * Bridges a callback that takes a String to the scene operate delegate: when invoked with an
 * action id, it makes a fixed series of CallTracer calls, then passes the id unchanged to
 * onSwitchEnableChecked.
 */
package com.calverex.smart.scene.home

import com.ai.ct.CallTracer

/**
 * Implements Function1<String, Unit>, so an instance can go wherever a (String) -> Unit lambda is
 * expected.
 */
internal class SwitchEnableCallback(
    private val delegate: DefaultSceneOperateViewModelDelegate
) : Function1<String, Unit> {
    override fun invoke(actionId: String) {
        // None of these calls receive the action id, and no value they return is used here.
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.trace()
        CallTracer.traceCode(0)
        CallTracer.traceCode(0)
        CallTracer.traceCode(0)
        CallTracer.trace()
        CallTracer.traceCode(0)
        // Runs only after every tracer call returns; if one throws, the delegate is never reached.
        delegate.onSwitchEnableChecked(actionId)
    }
}
