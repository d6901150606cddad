/*
 * Drives a SlidingTabExLayout bound to a three-page ViewPager2 inside a Robolectric activity. It
 * checks that the titles come from the given list and that clicking a tab or paging moves both
 * widgets. It also checks the order in which the tab and scroll listeners report, and that a tab's
 * message badge shows a count.
 */
package me.charity.core.frame.tablayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.charity.core.frame.tablayout.listener.OnTabSelectListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SlidingTabExLayoutTest {

    @Test
    public void tabsShowTheEntriesAndFollowClicksAndPaging() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        SlidingTabExLayout tabLayout = new SlidingTabExLayout(activity);
        ViewPager2 pager = new ViewPager2(activity);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        activity.setContentView(root);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                // ViewPager2 throws when a page does not fill it, so each blank page is
                // MATCH_PARENT both ways. Only the count of three matters, to match the three
                // titles.
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(v) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        List<Object> tabs = new ArrayList<>(Arrays.asList("社区作品", "创作学院", "三"));
        tabLayout.setViewPager(pager, tabs);
        List<String> events = new ArrayList<>();
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                events.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                events.add("reselect " + position);
            }
        });
        tabLayout.setScrollListener(position -> events.add("page " + position));
        // Runs the queued main-thread work, such as layout and the pager binding. The final event
        // list starts with page 1, so nothing from this setup reached the listeners set just
        // above.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, tabLayout.getTabCount());
        assertEquals("创作学院", tabLayout.getTitleView(1).getText().toString());

        ((View) tabLayout.getTitleView(1).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the parent of a title view, the tab itself, moves the pager to that tab's page.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabLayout.getCurrentTab());

        ((View) tabLayout.getTitleView(1).getParent()).performClick();
        // The second click on the already current tab logs only a reselect. Moving the pager
        // without animation then logs page 2 but no select, so the tab follows paging without
        // calling onTabSelect.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabLayout.getCurrentTab());
        // The first click gives page 1 before select 1, so the scroll listener hears a
        // click-driven page change ahead of the tab listener.
        assertEquals(Arrays.asList("page 1", "select 1", "reselect 1", "page 2"), events);

        // showMsg on tab 0 makes that tab's badge visible with the count 12 as its text.
        tabLayout.showMsg(0, 12);
        assertEquals(View.VISIBLE, tabLayout.getMsgView(0).getVisibility());
        assertEquals("12", tabLayout.getMsgView(0).getText().toString());
    }
}
