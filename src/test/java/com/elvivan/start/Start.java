package com.elvivan.start;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.PaintServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program the way a device would, with Robolectric doing the device's part: the server
 * stand-in on loopback (the app's base URL pointed at it), the Application named in the manifest,
 * then the launcher Activity. It then acts as the user until the main screen is up — agrees to the
 * privacy terms, logs in by SMS with the code the stand-in sent — and prints what the main screen
 * shows. Not run by `mvn test`; run it with `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final String MOBILE = "13800138000";
    static PaintServer server;
    /** Every screen opened since the process started, for the tests that send the app to the background. */
    static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = PaintServer.start();
        // Read by AIPaintApp.onCreate, which runs after this, when Robolectric makes the Application.
        System.setProperty("aipaint.baseUrl", server.baseUrl());
        // Read by TrackHandler: the analytics events go to the stand-in too.
        System.setProperty("aipaint.trackUrl", server.baseUrl().substring(0, server.baseUrl().length() - 1));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + ", server stand-in at " + server.baseUrl());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = runUntil(launch, "MainActivity");
        // The main screen's tabs load what they show from the server stand-in.
        for (int i = 0; i < 10; i++) {
            settle();
        }
        System.out.println("Requests the server stand-in received:");
        for (Object request : server.received()) {
            System.out.println("  " + request);
        }
        System.out.println("Screen: " + current.getClass().getName());
        if (current instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                System.out.println("  fragment " + fragment.getClass().getSimpleName() + (fragment.isHidden() ? " (hidden)" : " (shown)"));
            }
        }
        print(current.getWindow().getDecorView(), "  ");
    }

    /**
     * What the end of the app's process does on a device: Robolectric keeps static state between
     * tests, so ARouter, started once per process, is made to start afresh with the next test's
     * Application. Called after each test that starts the app.
     */
    public static void endProcess() throws Exception {
        // The process's screens end with it, and so does the work bound to them (retrying requests).
        for (ActivityController<? extends Activity> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        opened.clear();
        for (String type : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(type).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** Opens the intent's screen and acts as the user on each screen that follows, until one named so is open. */
    static Activity runUntil(Intent intent, String screen) throws Exception {
        Activity current = open(intent);
        for (int step = 0; step < 240 && !current.getClass().getSimpleName().equals(screen); step++) {
            settle();
            actAsUser(current);
            runStartedServices();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                current = open(next);
            }
        }
        return current;
    }

    /** What the device does with the services the app started: creates each and hands it its intent. */
    @SuppressWarnings("unchecked")
    static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // A device has its shared storage mounted; the app keeps its downloads there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        System.out.println("Opening " + type.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Lets background requests finish and the main thread run what they posted, 0.5 s of app time. */
    static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** What a user does on the start screens, by the views they show. */
    private static void actAsUser(Activity activity) {
        View root = activity.getWindow().getDecorView();
        View agree = shown(root, activity, "start_app");
        if (agree != null) {
            touch(agree);
            return;
        }
        View skipGuide = shown(root, activity, "skip_guide");
        if (skipGuide != null) {
            touch(skipGuide);
            return;
        }
        EditText mobile = (EditText) shown(root, activity, "mobile_input");
        EditText code = (EditText) shown(root, activity, "sms_code_input");
        if (mobile == null || code == null) {
            return;
        }
        if (mobile.getText().length() == 0) {
            mobile.setText(MOBILE);
            click(root, activity, "send_sms_code");
            return;
        }
        String sent = server.store.smsCodes.get("+86" + MOBILE);
        if (sent != null && code.getText().length() == 0) {
            code.setText(sent);
            View terms = shown(root, activity, "user_agreement");
            if (terms instanceof CompoundButton && !((CompoundButton) terms).isChecked()) {
                terms.performClick();
            }
            click(root, activity, "mobile_login");
        }
    }

    /** Taps the view as a finger does: a touch at its centre, sent to its window's root view, so a view over it takes the tap. */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View root, Activity activity, String idName) {
        View view = shown(root, activity, idName);
        if (view != null) {
            view.performClick();
        }
    }

    /** The view with this id name if it is on screen, else null. */
    static View shown(View root, Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println(indent + id + ((TextView) view).getText() + (view.isSelected() ? " (selected)" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
