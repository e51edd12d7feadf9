/*
 * Stores a list of strings named files and passes every read and write of that list through
 * CallTracer calls. Reads trace once and return the stored list, and writes surround the single
 * assignment with a long run of trace and traceValue(0) calls.
 */
package com.calverex.smart.sweepe.p2p.bean

import com.ai.ct.CallTracer

/**
 * The constructor argument becomes the property's starting value directly, so building an instance
 * runs none of the setter's tracer calls.
 */
class DownloadAlbumFiledBean2(files: List<String>) {
    var files: List<String> = files
        get() {
            // One trace call runs on every read, and then the stored reference is returned without
            // being copied.
            CallTracer.trace()
            return field
        }
        set(value) {
            // These calls run before the assignment, so if one throws, the old list stays stored.
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.traceValue(0)
            CallTracer.traceValue(0)
            CallTracer.traceValue(0)
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.trace()
            // This is the only line that changes state: the new list replaces the old one whole,
            // with no check for empty lists or duplicate entries.
            field = value
            // Calls from here on run after the new list is stored, so a throw here still leaves it
            // in place.
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.traceValue(0)
            CallTracer.trace()
            CallTracer.trace()
            CallTracer.traceValue(0)
        }
}
