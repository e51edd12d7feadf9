/*
 * Queries the package manager for launcher activities of the app's own package, then builds and
 * resumes each one with Robolectric from a copy of the launcher intent aimed at that class. For
 * each, it checks that the activity resumed, that its base context is exactly a ContextWrapper and
 * not a subclass, that the activity's resources are the same instance as the wrapped context's,
 * and that the app name string resolves through them.
 */
package app.resource3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.calverex.smart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts every launcher entry of the manifest as Android's launcher does. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherEntriesOpenWithWrappedResources() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<String> started = new ArrayList<>();
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            ActivityInfo info = entry.activityInfo;
            // Copying the launcher intent keeps its action, category and package, as a real
            // launcher's start would.
            Intent intent = new Intent(launcher).setClassName(info.packageName, info.name);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();

            assertTrue(info.name, activity.isResumed());
            // The base context is the wrapper DynamicResource.l made around the system's context.
            assertSame(ContextWrapper.class, activity.getBaseContext().getClass());
            assertSame(((ContextWrapper) activity.getBaseContext()).getBaseContext().getResources(),
                    activity.getResources());
            assertEquals("Calverex Smart", activity.getResources().getString(R.string.app_name));
            started.add(info.name);
        }
        // List equality is order-sensitive, so an extra or missing launcher entry, or a different
        // query order, fails here.
        assertEquals(List.of("app.resource3.ResourceActivity", "dynamic.DynamicActivity"), started);
    }
}
