package com.elvivan.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.aipaint.home.HomeFragment;
import com.elvivan.aipaint.home.fragment.HomeListFragment;
import com.elvivan.aipaint.home.school.SchoolFragment;
import com.elvivan.aipaint.home.school.SchoolListFragment;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.frame.tablayout.SlidingTabExLayout;
import server.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11, home and browsing: the home tab's feed and academy, the viewers and pages they lead to. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Start.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Start.stopServer();
    }

    @After
    public void endProcess() throws Exception {
        Start.endProcess();
    }

    /** A new user's first start (privacy, SMS login, guide), then the start that opens the main screen. */
    static FragmentActivity openMain() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Start.runUntil(launch, "GuidePageActivity");
        FragmentActivity main = (FragmentActivity) Start.runUntil(launch, "MainActivity");
        settle(12);
        return main;
    }

    static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Start.settle();
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            if (type.isInstance(fragments.get(i))) {
                return (T) fragments.get(i);
            }
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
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

    /** The texts a view shows, depth first. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static boolean received(String path, String param) {
        for (Request request : Start.server.received()) {
            if (request.path.equalsIgnoreCase(path) && (param == null || request.params.toString().contains(param))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void communityFeedShowsBannerTilesCategoriesAndOpensTappedWork() throws Exception {
        FragmentActivity main = openMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        View homeView = home.requireView();
        // Loading the feed opens nothing by itself.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, ((com.youth.banner.Banner<?, ?>) find(homeView, com.youth.banner.Banner.class)).getRealCount());
        SlidingTabExLayout categories = homeView.findViewById(com.elvivan.aipaint.R.id.sliding_tab_layout);
        assertEquals(3, categories.getTabCount());
        assertEquals("推荐", categories.getTitleView(0).getText().toString());

        HomeListFragment list = fragment(main, HomeListFragment.class);
        assertNotNull(list);
        assertTrue(received("/index/painting_new/waterfall_list_page", "cid=1"));
        List<String> shown = texts(list.requireView());
        assertTrue(shown.toString(), shown.containsAll(List.of("星空下的少女", "赛博城市", "水彩花园")));
        assertFalse(shown.contains("猫耳少年"));

        RecyclerView works = find(list.requireView(), RecyclerView.class);
        works.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals("com.elvivan.module.common.home.activity.ArtImmersiveActivity", viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("startPosition", -1));
    }

    @Test
    public void creativeAcademyShowsItsBannerCategoriesAndWorksAndFadesTheTabBar() throws Exception {
        FragmentActivity main = openMain();
        HomeFatherFragment father = fragment(main, HomeFatherFragment.class);
        SlidingTabExLayout tabs = null;
        for (int i = 0; i < ((ViewGroup) father.requireView()).getChildCount(); i++) {
            View child = ((ViewGroup) father.requireView()).getChildAt(i);
            tabs = child instanceof SlidingTabExLayout ? (SlidingTabExLayout) child : tabs;
        }
        ((View) tabs.getTitleView(1).getParent()).performClick();
        settle(6);
        assertEquals(1, father.getCurrentTab());

        SchoolFragment school = fragment(main, SchoolFragment.class);
        assertTrue(received("/index/memberupgradethree/getBannerList", "type=2"));
        assertEquals(1, find(school.requireView(), com.youth.banner.Banner.class).getRealCount());
        SchoolListFragment list = fragment(main, SchoolListFragment.class);
        assertTrue(texts(list.requireView()).contains("提示词入门"));

        // Collapsing the academy's header hides the shared tab bar (HomeFatherFragment.notifyOffset).
        find(school.requireView(), AppBarLayout.class).setExpanded(false, false);
        settle(2);
        assertEquals(View.INVISIBLE, tabs.getVisibility());
    }
}
