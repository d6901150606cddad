package com.elvivan.start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvivan.module.common.widget.dialog.UserAgreementXPopup;
import com.elvivan.module.common.widget.dialog.UserRetainXPopup;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start path from the launcher, with the Application of the manifest and the server stand-in, as Start runs it. */
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsPrivacyPopupAndDecliningShowsRetainPopup() throws Exception {
        Activity splash = Start.open(launcher());
        for (int i = 0; i < 6; i++) {
            Start.settle();
        }
        View root = splash.getWindow().getDecorView();
        assertNotNull(find(root, UserAgreementXPopup.class));
        assertNull(find(root, UserRetainXPopup.class));

        Start.touch(Start.shown(root, splash, "exit_app"));
        for (int i = 0; i < 4; i++) {
            Start.settle();
        }
        assertNull(find(root, UserAgreementXPopup.class));
        assertNotNull(find(root, UserRetainXPopup.class));
    }

    @Test
    public void firstLaunchShowsGuide() throws Exception {
        Activity screen = Start.runUntil(launcher(), "GuidePageActivity");
        assertEquals("GuidePageActivity", screen.getClass().getSimpleName());
        // The first built-in page shows its picture and its title picture.
        View root = screen.getWindow().getDecorView();
        for (String picture : new String[]{"guide_image", "image_title"}) {
            ImageView view = (ImageView) Start.shown(root, screen, picture);
            for (int i = 0; i < 10 && view.getDrawable() == null; i++) {
                Start.settle();
            }
            assertNotNull(picture, view.getDrawable());
        }
    }

    @Test
    public void coldStartReachesMainTabs() throws Exception {
        // The first start agrees, logs in and shows the guide once; the next start goes to the main screen.
        Activity main = main();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        boolean tabShown = false;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            tabShown |= fragment.isVisible();
        }
        assertFalse(main.isFinishing());
        assertTrue(tabShown);
    }
}
