/*
 * Invokes a SwitchEnableCallback three times on one delegate and checks that each call toggles
 * only the named action: action-1 turns on, then action-2 turns on beside it, then action-1 turns
 * off again.
 */
package com.calverex.smart.scene.home;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Set;

public class SwitchEnableCallbackTest {
    @Test
    public void eachSwitchFlipsThatActionOnly() {
        DefaultSceneOperateViewModelDelegate delegate = new DefaultSceneOperateViewModelDelegate();
        SwitchEnableCallback callback = new SwitchEnableCallback(delegate);

        callback.invoke("action-1");
        assertEquals(Set.of("action-1"), delegate.getEnabledActionIds());
        callback.invoke("action-2");
        assertEquals(Set.of("action-1", "action-2"), delegate.getEnabledActionIds());
        callback.invoke("action-1");
        assertEquals(Set.of("action-2"), delegate.getEnabledActionIds());
    }
}
