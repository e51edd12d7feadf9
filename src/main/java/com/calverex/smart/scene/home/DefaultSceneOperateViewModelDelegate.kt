/*
 * Keeps which scene actions are enabled; the enable switch flips one action at a time.
 */
package com.calverex.smart.scene.home

class DefaultSceneOperateViewModelDelegate {
    private val enabled = mutableSetOf<String>()

    /** The ids of the actions that are enabled now. */
    val enabledActionIds: Set<String>
        get() = enabled

    fun onSwitchEnableChecked(actionId: String) {
        if (!enabled.remove(actionId)) {
            enabled.add(actionId)
        }
    }
}
