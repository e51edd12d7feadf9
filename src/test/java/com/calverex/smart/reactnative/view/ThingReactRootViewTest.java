/*
 * Draws a ThingReactRootView twelve times onto a 10 by 10 bitmap canvas and checks two things: the
 * loaded listener fires exactly once, at the second draw, and the tag dispatchDraw holds one
 * drawCount line for each of passes one through nine and nothing after.
 */
package com.calverex.smart.reactnative.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThingReactRootViewTest {
    @Test
    public void listenerHearsOnceAtSecondDrawAndFirstNinePassesAreLogged() {
        ThingReactRootView view = new ThingReactRootView(RuntimeEnvironment.getApplication());
        List<Integer> loadedAtPass = new ArrayList<>();
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // read the current pass number.
        int[] pass = {0};
        view.setReactRootViewLoadedListener(() -> loadedAtPass.add(pass[0]));
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        List<String> expectedLog = new ArrayList<>();
        for (pass[0] = 1; pass[0] <= 12; pass[0]++) {
            view.draw(canvas);
            if (pass[0] < 10) {
                expectedLog.add("drawCount=" + pass[0]);
            }
        }

        assertEquals(List.of(2), loadedAtPass);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("dispatchDraw")) {
            logged.add(item.msg);
        }
        assertEquals(expectedLog, logged);
    }
}
