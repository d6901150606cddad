/*
 * Checks how BadgeHelper labels and sizes a MsgView inside a RelativeLayout tab. 0 gives an empty
 * 10 px dot, 7 a 36 by 36 circle, 42 a wrap-content width, and 100 the text 99+.
 */
package ui.badge;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import me.charity.core.frame.tablayout.widget.MsgView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "xhdpi")
public class BadgeHelperTest {

    @Test
    public void theCountDecidesDotCircleOrWideBadge() {
        Context context = RuntimeEnvironment.getApplication();
        RelativeLayout tab = new RelativeLayout(context);
        MsgView badge = new MsgView(context);
        // The badge needs layout params for the helper to resize. Starting from 0 by 0 shows that
        // every asserted size comes from BadgeHelper.
        tab.addView(badge, new RelativeLayout.LayoutParams(0, 0));

        BadgeHelper.INSTANCE.setBadgeNumber(badge, 0);
        assertEquals("", badge.getText().toString());
        assertEquals(10, badge.getLayoutParams().width);

        BadgeHelper.INSTANCE.setBadgeNumber(badge, 7);
        assertEquals("7", badge.getText().toString());
        assertEquals(36, badge.getLayoutParams().width);
        assertEquals(36, badge.getLayoutParams().height);

        BadgeHelper.INSTANCE.setBadgeNumber(badge, 42);
        assertEquals("42", badge.getText().toString());
        // Two digits no longer fit the fixed 36 px circle, so the width becomes WRAP_CONTENT and
        // follows the text.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, badge.getLayoutParams().width);

        BadgeHelper.INSTANCE.setBadgeNumber(badge, 100);
        assertEquals("99+", badge.getText().toString());
    }
}
