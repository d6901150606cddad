/*
 * Checks UpdateThrottle's ten-minute gate against Robolectric's paused main-looper clock, which
 * moves only when idleFor advances it. runIfDue answers true once 600 seconds have passed since
 * its last true answer, and false before that.
 */
package throttle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdateThrottleTest {

    @Test
    public void runsOnlyOnceTenMinutesHavePassedSinceTheLastRun() {
        Context context = RuntimeEnvironment.getApplication();
        // lastRunTime is static and so outlives a single test, hence the reset. With 0 the first
        // call counts as due.
        UpdateThrottle.lastRunTime = 0;
        assertTrue(UpdateThrottle.runIfDue(context));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        assertTrue(UpdateThrottle.runIfDue(context));
        // A second call at the same instant is refused, since the run just recorded is zero
        // seconds old.
        assertFalse(UpdateThrottle.runIfDue(context));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(599));
        assertFalse(UpdateThrottle.runIfDue(context));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 599 seconds is refused but 599 plus 1 is accepted, so exactly 600 seconds is already
        // due.
        assertTrue(UpdateThrottle.runIfDue(context));
    }
}
