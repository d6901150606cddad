package com.elvivan.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.PorcelainBean;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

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

    /** Taps the main screen's home tile (the operator's shortcut tiles) with this title, once the tiles are shown. */
    @SuppressWarnings("unchecked")
    protected static void tapTile(Activity main, String title) throws InterruptedException {
        RecyclerView tiles = main.findViewById(com.elvivan.aipaint.R.id.recycler_tab_small);
        for (int i = 0; i < 40 && tiles.getChildCount() == 0; i++) {
            Start.settle();
        }
        List<PorcelainBean> shown = ((BaseQuickAdapter<PorcelainBean, ?>) tiles.getAdapter()).getData();
        for (int i = 0; i < shown.size(); i++) {
            if (title.equals(shown.get(i).getTitle())) {
                tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + title);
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

    /** The fragment of this type among the manager's fragments or theirs. */
    protected static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The view of this type in the tree under view, depth first. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
