/*
 * Hosts two pages in a swipe-disabled ViewPager2 driven by a sliding tab bar: a community works
 * page (HomeFragment) and a creation academy page (SchoolFragment). Each child reports its app bar
 * scroll offset back here, HomeFragment through onOffsetChanged and SchoolFragment through
 * notifyOffset. Only the callback for the current tab fades or hides the shared tab bar. The
 * visibility and alpha each page last produced are kept per page, so switching by touch or by
 * selectHomeTab/selectSchoolTab restores that page's tab bar state. The VIP image opens the VIP
 * center.
 */
package com.elvivan.aipaint.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentHomeFatherBinding;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.home.presenter.HomeFatherPresenter;
import com.elvivan.aipaint.home.school.SchoolFragment;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.lang.reflect.Field;
import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.aop.SingleClick;
import me.charity.core.ex.RouterKt;

import app.appbar.AppBarOffsetCallback;
import app.appbar.AppBarOffsetListener;
import contract.HomeFatherContract;
import app.common.RouteNavigationKt;
import me.charity.core.frame.tablayout.listener.OnTabSelectListener;

@Route(path = "/app/home/HomeFatherFragment")
@AndroidEntryPoint
public class HomeFatherFragment extends HiltMvpFragment<FragmentHomeFatherBinding, HomeFatherContract.View, HomeFatherPresenter>
        implements HomeFatherContract.View, AppBarOffsetListener, AppBarOffsetCallback {

    private SchoolFragment schoolFragment;
    /**
     * Index of the shown page: 0 is HomeFragment and 1 is SchoolFragment. It decides which offset
     * callback may change the tab bar.
     */
    private int currentTab = 0;
    /**
     * Tab bar visibility and alpha last set while the home page scrolled;
     * updateTabBarVisibility(0) reapplies them. The school pair below does the same for page 1.
     */
    private int homeTabVisibility = View.VISIBLE;
    private float homeTabAlpha = 1f;
    private int schoolTabVisibility = View.VISIBLE;
    private float schoolTabAlpha = 1f;
    private InnerPagerState2Adapter pagerAdapter;
    /**
     * Only takes effect if set before initView, because setupTabs reads it once when it creates
     * HomeFragment.
     */
    private MainActivity.MainCallback mainCallback;
    private HomeFragment homeFragment;


    @Override
    protected void initView() {
        super.initView();
        fitStatusBar(getBinding().statusBarView);
        // Pages change only through the tab bar, never by swiping.
        getBinding().viewPager.setUserInputEnabled(false);
        disableRecyclerOverscroll();
        //初始化组件
        setupTabs();
        setOnClickListener(getBinding().vipImage);


    }

    private void setupTabs() {
        // Tab entries and fragments are added in the same order, so a tab's index equals its page
        // index.
        ArrayList<Object> tabEntityList = new ArrayList<>();
        SlidingTabBean tab1 = new SlidingTabBean();
        tab1.setId(2);
        tab1.setName("社区作品");
        tabEntityList.add(tab1);

        //2、创作学院
        SlidingTabBean tab2 = new SlidingTabBean();
        tab2.setId(1);
        tab2.setName("创作学院");
        tabEntityList.add(tab2);


        ArrayList<Fragment> fragments = new ArrayList<>();
        // The routed fragment is cast to HomeFragment, so this route must resolve to that class.
        homeFragment = (HomeFragment) RouterKt.routeFragment(this, "/app/home/HomeFragment", null);
        if (mainCallback != null) {
            homeFragment.setMainActivityCallback(mainCallback);
        }
        // Makes this fragment HomeFragment's offset listener, which drives onOffsetChanged.
        homeFragment.setOffsetChangedListener(this);
        fragments.add(homeFragment);

        schoolFragment = (SchoolFragment) RouterKt.routeFragment(this, "/app/home/SchoolFragment", null);
        schoolFragment.setOffsetCallback(this);
        fragments.add(schoolFragment);

        //创建 adapter
        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragments);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (2), so neither page is released while the other is
        // shown.
        getBinding().viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());

        getBinding().tabLayout.setViewPager(getBinding().viewPager,tabEntityList);

        // 监听Tab切换事件
        getBinding().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // currentTab is updated first, so later offset callbacks act for the newly
                // selected page.
                currentTab = position;
                updateTabBarVisibility(currentTab);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * ViewPager2 keeps its RecyclerView in a private field, and reading it by reflection lets
     * overscroll be turned off. Any exception is swallowed and the default overscroll stays.
     */
    private void disableRecyclerOverscroll() {
        try {
            // 利用反射获取ViewPager2内部的mRecyclerView
            Field field = getBinding().viewPager.getClass().getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(getBinding().viewPager);
            // 设置滚动边界样式为NEVER
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } catch (Exception e) {
        }
    }

    /**
     * Reapplies the stored state of the given page; any position other than 0 is treated as the
     * school page.
     */
    public void updateTabBarVisibility(int position) {
        if (position == 0) { // 首页
            getBinding().tabLayout.setVisibility(homeTabVisibility);
            getBinding().tabLayout.setAlpha(homeTabAlpha);
        } else { // 创作学院
            getBinding().tabLayout.setVisibility(schoolTabVisibility);
            getBinding().tabLayout.setAlpha(schoolTabAlpha);
        }
    }

    // --------- 公共交互接口 ---------
    public void selectHomeTab() {
        // Does nothing when the home page is already current; otherwise it restores home's tab bar
        // state before switching the tab.
        if (currentTab != 0) {

            LogUtils.d("测试下这个东西","3333",this.homeTabVisibility);
            currentTab = 0;
            updateTabBarVisibility(0);
            getBinding().tabLayout.setCurrentTab(0);
        }
    }

    /**
     * Mirror of selectHomeTab for page 1.
     */
    public void selectSchoolTab() {
        if (currentTab != 1) {
            currentTab = 1;
            updateTabBarVisibility(1);
            getBinding().tabLayout.setCurrentTab(1);
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (currentTab == 0) {
            // 获取AppBarLayout的总滚动范围
            int totalScrollRange = appBarLayout.getTotalScrollRange();

            // 计算偏移量的因子，用于确定透明度变化
            float offsetFactor = Math.abs((float) verticalOffset / totalScrollRange);

            // 计算tabBar的透明度
            float alpha = (offsetFactor > 0.5f) ? 0f : 1f - (offsetFactor * 2);

            // 更新tabBar的透明度
            if (offsetFactor > 0.5f) {
                // Visibility changes only on a transition, so the stored home visibility tracks
                // the last real change.
                if (getBinding().tabLayout.getVisibility() == View.VISIBLE) {
                    getBinding().tabLayout.setVisibility(View.INVISIBLE);
                    homeTabVisibility = View.INVISIBLE;
                    LogUtils.d("测试下这个东西","111111",this.homeTabVisibility);
                }
            } else {
                getBinding().tabLayout.setAlpha(alpha);
                homeTabAlpha = alpha;
                if (getBinding().tabLayout.getVisibility() == View.INVISIBLE) {
                    getBinding().tabLayout.setVisibility(View.VISIBLE);
                    homeTabVisibility = View.VISIBLE;
                    LogUtils.d("测试下这个东西","222",this.homeTabVisibility);
                }
            }
        }
    }

    @Override
    public void notifyOffset(AppBarLayout appBarLayout, int verticalOffset) {
        // Same fade rule as onOffsetChanged, but driven by SchoolFragment and stored in the school
        // fields.
        if (currentTab == 1) {
            // 获取AppBarLayout的总滚动范围
            int totalScrollRange = appBarLayout.getTotalScrollRange();

            // 计算偏移量的因子，用于确定透明度变化
            float offsetFactor = Math.abs((float) verticalOffset / totalScrollRange);

            // 计算tabBar的透明度
            float alpha = (offsetFactor > 0.5f) ? 0f : 1f - (offsetFactor * 2);

            // 更新tabBar的透明度
            if (offsetFactor > 0.5f) {
                if (getBinding().tabLayout.getVisibility() == View.VISIBLE) {
                    getBinding().tabLayout.setVisibility(View.INVISIBLE);
                    schoolTabVisibility = View.INVISIBLE;
                }
            } else {
                getBinding().tabLayout.setAlpha(alpha);
                schoolTabAlpha = alpha;
                if (getBinding().tabLayout.getVisibility() == View.INVISIBLE) {
                    getBinding().tabLayout.setVisibility(View.VISIBLE);
                    schoolTabVisibility = View.VISIBLE;
                }
            }
        }
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        // Clicks are ignored while MainActivity has clickIntercepted set; the cast assumes the
        // host is MainActivity.
        if (getActivity() != null && ((MainActivity) getActivity()).clickIntercepted) {
            return;
        }
        if (v.getId() == R.id.vip_image) {
            // Attaches the community-click tracking parameters from subscribeCommunityClick to
            // this fragment before navigating.
            Tracker.setTrackNode(this, HomeFatherFragment::subscribeCommunityClick);
            Bundle bundle = new Bundle();
            // Marks home as the source for the VIP center route.
            bundle.putString("orderFrom", "home");
            RouteNavigationKt.navigate(this, "/mine/VIPCenterActivity", bundle, false);
        }
    }

    private static void subscribeCommunityClick(TrackParams tracker) {
        tracker.put("subscribe_show_id", "community_click")
                .put("subscribe_event", "community_click");
    }

    /**
     * Lets the host read which page is shown: 0 for home, 1 for school.
     */
    public int getCurrentTab() {
        return currentTab;
    }

    public void setMainCallback(MainActivity.MainCallback callback) {
        this.mainCallback = callback;
    }
}
