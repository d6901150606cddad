package com.elvivan.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests that start the program as Start does: the server stand-in runs for the test
 * class, and each test ends the app's process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Other test classes may have started the app (its Application) without ending its process.
        Start.endProcess();
        Start.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Start.stopServer();
    }

    @After
    public void endProcess() throws Exception {
        Start.endProcess();
        Start.server.store.resetSwitches();
    }

    /** The launcher's intent, as the device's home screen sends it. */
    protected static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Starts the app twice from the launcher (the first start shows the guide) and returns the main screen. */
    protected static Activity main() throws Exception {
        Start.runUntil(launcher(), "GuidePageActivity");
        return Start.runUntil(launcher(), "MainActivity");
    }

    /** The text view showing exactly this text, if shown. */
    protected static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
