package com.elvivan.start;

import android.app.Activity;
import android.content.Intent;

import com.elvivan.aipaint.entrance.activity.HotSplashActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The warm-start ad page and the analytics events, from the program's start. */
public class AdsAndAnalyticsTest extends AppTest {

    @Test
    public void warmStartShowsAdPageThenMainScreen() throws Exception {
        Start.server.store.switches.put("adv_switch", 1);
        Activity main = main();
        ActivityController<? extends Activity> mainController = null;
        for (ActivityController<? extends Activity> controller : Start.opened) {
            controller.pause().stop();
            if (controller.get() == main) {
                mainController = controller;
            }
        }
        mainController.restart();
        Start.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HotSplashActivity.class.getName(), next.getComponent().getClassName());

        // The ad stand-in fills no ad: the page closes and the main screen is what stays.
        Activity hot = Start.open(next);
        Start.settle();
        assertTrue(hot.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void screenEventReachesAnalyticsServer() throws Exception {
        main();
        Start.settle();
        Map<String, Object> shown = null;
        for (Map<String, Object> event : Start.server.store.events) {
            if ("community_show".equals(event.get("event_id"))) {
                shown = event;
            }
        }
        assertTrue("the home tab's show event was not received", shown != null);
        // The main screen's track node names where the user came from.
        assertEquals("cold_startup", ((Map<?, ?>) shown.get("attr")).get("page_from"));
        assertEquals("0", shown.get("membertype"));
    }
}
