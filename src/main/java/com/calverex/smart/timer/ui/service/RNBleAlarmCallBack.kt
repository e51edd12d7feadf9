/*
 * Defines a callback that delivers either a possibly null list of AlarmTimerBean results or an
 * integer error code with a message.
 */
package com.calverex.smart.timer.ui.service

import com.ai.ct.Tz
import com.calverex.smart.android.device.bean.AlarmTimerBean

interface RNBleAlarmCallBack {
    /**
     * The list is nullable, so implementations must handle a null result as well as an empty one.
     */
    fun successful(list: List<AlarmTimerBean>?)

    fun fail(errorCode: Int, errorMsg: String)

    companion object {
        // Runs once, when the companion object is first initialized, making a fixed sequence of Tz
        // calls.
        init {
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.b(0)
            Tz.a()
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.b(0)
            Tz.a()
            Tz.a()
            Tz.b(0)
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
        }
    }
}
