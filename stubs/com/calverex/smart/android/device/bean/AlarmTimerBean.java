/*
 * Stand-in for the maker's SDK (not served): an alarm timer of a device. No member is used.
 */
package com.calverex.smart.android.device.bean;

public class AlarmTimerBean {
}
