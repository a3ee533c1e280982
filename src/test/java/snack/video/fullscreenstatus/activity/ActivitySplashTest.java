/*
 * Checks the splash screen's timing on Robolectric's main looper clock. Nothing happens before
 * 3000 ms after setup starts. At exactly 3000 ms the startup screen is started and the splash
 * finishes. Leaving before then starts nothing.
 */
package snack.video.fullscreenstatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import snack.video.fullscreenstatus.Host;
import snack.video.fullscreenstatus.R;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Test
    public void splashOpensStartScreenAfterThreeSecondsAndFinishes() {
        // The clock is read before setup, so the 3000 ms are counted from the activity's start,
        // not from when setup returns.
        long t0 = SystemClock.uptimeMillis();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The first shown text on the splash is the app name.
        assertEquals(splash.getString(R.string.app_name), Host.texts(splash.getWindow().getDecorView()).get(0));

        // Laying the splash out moved the clock on a little: wait until 1 ms before the 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t0 + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches t0 + 3000, when the delayed start is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeThreeSecondsOpensNothing() {
        ActivityController<ActivitySplash> c = Robolectric.buildActivity(ActivitySplash.class).setup();
        // One second in, well before the delay ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        c.pause().stop().destroy();
        // 3000 ms more passes the original deadline, so a start still pending would have shown up
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(c.get()).peekNextStartedActivity());
    }
}
