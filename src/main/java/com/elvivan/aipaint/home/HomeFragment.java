/*
 * Drives the home screen: initView sets up the banner, the app-bar scroll effects and tab
 * tracking, then asks the presenter to refresh and start. The presenter answers through the
 * HomeView callbacks, each filling one section of the layout. Some callbacks chain further loads:
 * onPorcelainLoaded asks for the next page, and onHorizontalTabsLoaded records a start time and
 * requests data. Item clicks go through JumpUtil.jump with the callback from
 * setMainActivityCallback, and the tracking helpers fill a CustomTrackNode before sending an
 * event.
 */
package com.elvivan.aipaint.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentHomeBinding;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.home.adapter.CategoryViewPager2Adapter;
import com.elvivan.aipaint.home.adapter.HomeHoriTabAdapter;
import com.elvivan.aipaint.home.adapter.HomeSmallTabAdapter;
import com.elvivan.aipaint.home.adapter.HomeTabAdapter;
import com.elvivan.aipaint.home.adapter.HomeViewPagerAdapter;
import com.elvivan.aipaint.home.presenter.HomePresenter;
import com.elvivan.aipaint.util.JumpUtil;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.util.HomeFragmentTrackUtil;
import com.elvivan.module.common.widget.AppBarStateListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import dagger.hilt.android.AndroidEntryPoint;

import app.appbar.AppBarOffsetListener;
import contract.HomeContract.HomeView;
import me.charity.core.event.MessageEvent;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.common.RouteNavigationKt;
import app.tab.OnTabSelectedListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.charity.core.aop.SingleClick;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.SpacesItemDecoration;

/**
 * @desc 首页
 */
@AndroidEntryPoint
@Route(path = "/app/home/HomeFragment")
public class HomeFragment extends BaseHiltMvpFragment<FragmentHomeBinding, HomeView, HomePresenter>
        implements HomeView {

    private static final int INTERVAL = 900000;

    /**
     * False until the first onResumeTrack call, which lets that first call skip the show event
     * that initView already sent.
     */
    private boolean resumed = false;

    private HomeViewPagerAdapter bannerAdapter;
    private HomeTabAdapter tabAdapter;
    private HomeHoriTabAdapter horiTabAdapter;
    private HomeSmallTabAdapter smallTabAdapter;
    private CategoryViewPager2Adapter categoryAdapter;

    // 分类tab集合
    private ArrayList<Object> tabList = new ArrayList<>();

    /**
     * Handed to every JumpUtil.jump call; it stays null until setMainActivityCallback is called.
     */
    private MainActivity.MainActivityCallback mainActivityCallback;

    /**
     * Optional outside listener that receives every raw app-bar offset before this fragment
     * applies its own fade logic.
     */
    private AppBarOffsetListener offsetChangedListener;

    /**
     * Last offset reported by the AppBarStateListener; the second offset listener uses its own
     * parameter of the same name, not this field.
     */
    private int verticalOffset = 0;

    /**
     * Sent as startPosition in the bundle when onArtListLoaded opens the immersive art screen.
     */
    private int startPosition;

    // 记录加载开始时间
    private long startTimeMillis;

    private long lastTime;

    private Banner banner;

    /**
     * Kept so that the next onHorizontalTabsLoaded can remove it before adding a fresh one.
     */
    private SpacesItemDecoration horiTabDecoration;

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // The host activity must be a MainActivity, since the tracking call right after this binds
        // to it by cast.
        disableOverScroll();

        // 跟踪点位
        HomeFragmentTrackUtil.bindActivity((MainActivity) requireActivity());
        //跟踪点位：社区 show
        HomeFragmentTrackUtil.trackCommunityShow();

        setupBanner();

        // The title bar turns opaque only in the fully collapsed state; any other state, including
        // partly scrolled, gives a transparent background.
        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(@Nullable AppBarLayout appBarLayout, @NonNull AppBarState state, int offset) {
                if (state == AppBarState.COLLAPSED) {
                    getBinding().titleLayout.setBackgroundColor(ColorUtils.getColor(com.elvivan.module.common.R.color.c_242424));
                } else {
                    getBinding().titleLayout.setBackgroundColor(ColorUtils.getColor(me.charity.core.R.color.transparent));
                }
                verticalOffset = offset;
            }
        });

        // Cross-fades two headers by progress, the fraction of the total scroll range already
        // scrolled. With a range of 400, offset -100 gives progress 0.25 and recyclerTab alpha
        // 0.5, and offset -300 gives progress 0.75 and collapsedHeader alpha 0.5. Above 0.5 only
        // the collapsed header and its background are visible, and at or below 0.5 only
        // recyclerTab is, so the two never show together.
        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The outside listener, if set, sees each offset before the fade below is applied.
                if (offsetChangedListener!=null){
                    offsetChangedListener.onOffsetChanged(appBarLayout,verticalOffset);
                }

                //这里进行动画处理
                LogUtils.i("onOffsetChanged", verticalOffset);

                float totalScrollRange = getBinding().appBarLayout.getTotalScrollRange();
                float progress = Math.abs(verticalOffset) / totalScrollRange;

                if (progress > 0.5f) {
                    // 计算Section的渐变效果
                    float alpha = (progress - 0.5f) * 2;
                    //header1渐变
                    getBinding().collapsedHeader.setAlpha(alpha);
                    getBinding().collapsedHeaderBackground.setAlpha(alpha);
                    // Visibility is changed only when it differs from the target, so repeated
                    // offset callbacks do not set it again on every frame.
                    if (getBinding().collapsedHeader.getVisibility() == View.INVISIBLE) {
                        getBinding().collapsedHeader.setVisibility(View.VISIBLE);
                        getBinding().collapsedHeaderBackground.setVisibility(View.VISIBLE);
                    }
                    if (getBinding().recyclerTab.getVisibility() == View.VISIBLE) {
                        getBinding().recyclerTab.setVisibility(View.INVISIBLE);
                    }

                } else {
                    getBinding().recyclerTab.setAlpha(1 - progress * 2);
                    if (getBinding().recyclerTab.getVisibility() == View.INVISIBLE) {
                        getBinding().recyclerTab.setVisibility(View.VISIBLE);
                    }
                    if (getBinding().collapsedHeader.getVisibility() == View.VISIBLE) {
                        getBinding().collapsedHeader.setVisibility(View.INVISIBLE);
                        getBinding().collapsedHeaderBackground.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // 点击tab切换
        // 向HomeTabLayout设置Tab切换的监听器
        getBinding().slidingTabLayout.setScrollListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // The tab list holds Objects and each entry is cast to SlidingTabBean, so the list
                // given to setViewPager must contain only those.
                SlidingTabBean tabBean = (SlidingTabBean) getBinding().slidingTabLayout.getTabList().get(position);
                if (tabBean != null) {
                    // 跟踪点位：社区导航栏-点击
                    trackCategoryClick(tabBean.id);
                }
            }
        });

        // 刷新数据
        refreshData();

        mPresenter.start();

    }

    /**
     * 关闭ViewPager2内部RecyclerView的越界滚动效果
     */
    private void disableOverScroll() {
        // Reaches ViewPager2's private mRecyclerView field by reflection; if the field is missing
        // or inaccessible, the exception is swallowed and the default overscroll stays.
        try {
            Field recyclerViewField = getBinding().bottomViewpager.getClass()
                    .getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            ((RecyclerView) recyclerViewField.get(getBinding().bottomViewpager))
                    .setOverScrollMode(View.OVER_SCROLL_NEVER);
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the node's whole parameter map with a single entry that holds the category id as a
     * string.
     */
    private static void putCategoryIdParam(int categoryId, CustomTrackNode node) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("community_ classify_id", String.valueOf(categoryId));
        node.setParamsMap(paramsMap);
    }

    private void trackPhotoClick(long photoId) {
        // The node is updated before the event is sent, so the event is tracked with the photo id
        // set; unlike a category click, this also sets the page name to community.
        Tracker.updateThreadTrackNode(this, CustomTrackNode.class, node -> {
            putPhotoIdParam(photoId, node);
        });
        HomeFragmentTrackUtil.setTrackPageName("community");
        HomeFragmentTrackUtil.trackEvent("community_photo_click");
    }

    private static void putPhotoIdParam(long photoId, CustomTrackNode node) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("community_photo_id", String.valueOf(photoId));
        node.setParamsMap(paramsMap);
    }

    private void trackCategoryClick(int categoryId) {
        Tracker.updateThreadTrackNode(this, CustomTrackNode.class, node -> {
            putCategoryIdParam(categoryId, node);
        });
        HomeFragmentTrackUtil.trackEvent("community_ classify_click");
    }

    private void setupCategoryPager(ArrayList<Object> tabList) throws IllegalAccessException, java.lang.InstantiationException {
        // 初始化Adapter
        categoryAdapter = new CategoryViewPager2Adapter(this);
        // The adapter gets the tabList field and the tab layout gets the parameter; the only
        // caller passes that same field, so both are given one list.
        categoryAdapter.setTabs(this.tabList);
        getBinding().bottomViewpager.setAdapter(categoryAdapter);

        // Keeps up to two pages on each side of the current one alive, so nearby categories are
        // not rebuilt when the user swipes back to them.
        getBinding().bottomViewpager.setOffscreenPageLimit(2);

        // 为HomeTabLayout设置ViewPager2
        getBinding().slidingTabLayout.setViewPager(getBinding().bottomViewpager, tabList);
    }

    /**
     * banner只会进行一次初始化绑定生命周期
     */
    private void setupBanner() {
        // Starts with an empty list; the banner data arrives later through onBannersLoaded.
        bannerAdapter = new HomeViewPagerAdapter(new ArrayList<>());
        banner = getBinding().banner;
        banner.setAdapter(bannerAdapter);//必须设置adapter 否则报错
        banner.getViewPager2().setOffscreenPageLimit(3);//设置预加载数量
        //必须adapter 后 设置
        banner.addBannerLifecycleObserver(this)
                .setIndicator(getBinding().indicator, false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object o, int position) {
                        HomeBannerBean homeBannerBean = bannerAdapter.getData(position);
                        JumpUtil.jump(
                                homeBannerBean.getNeed_jump(),
                                homeBannerBean.getUrl(),
                                homeBannerBean.getName(),
                                homeBannerBean.getNeed_json(),
                                mainActivityCallback,
                                getActivity()
                        );
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    @Override
    public void onBannersLoaded(List<HomeBannerBean> banners) {
        // A null list is ignored and leaves the current banners shown.
        if (banners == null) {
            return;
        }
        //Handler延时更新Banner

        bannerAdapter.setDatas(null);
        //延遲500毫秒 觸發setDatas
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 500 ms after the banner was cleared, so the banner shows
                // empty for that moment before the new list is set.
                bannerAdapter.setDatas(banners);
            }
        }, 500);
    }

    /**
     * 填充陶瓷器皿的数据
     */
    @Override
    public void onPorcelainLoaded(PorcelainNewBean newBean) {
        if (newBean == null) {
            return;
        }
        // Each load builds fresh adapters and drops the earlier ones; the porcelain bean is
        // wrapped in a one-item list, so the whole bean is one row of recyclerTab.
        tabAdapter = new HomeTabAdapter();
        List<PorcelainNewBean> bannersNew = new ArrayList<>();
        bannersNew.add(newBean);
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked bean is read from the view's R.id.image tag, so the adapter must tag
                // each clickable child with its PorcelainBean; a missing tag gives null here.
                PorcelainBean clickBean = (PorcelainBean) view.getTag(R.id.image);
                JumpUtil.jump(clickBean.getNeed_jump(),
                        clickBean.getJump_url(),
                        clickBean.getTitle(),
                        clickBean.getNeed_json(),
                        mainActivityCallback,
                        getActivity());
            }
        });
        tabAdapter.setList(bannersNew);
        getBinding().recyclerTab.setAdapter(tabAdapter);

        // 初始化第二个数据源
        smallTabAdapter = new HomeSmallTabAdapter();
        smallTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PorcelainBean clickBean = smallTabAdapter.getItem(position);
                JumpUtil.jump(clickBean.getNeed_jump(),
                        clickBean.getJump_url(),
                        clickBean.getTitle(),
                        clickBean.getNeed_json(),
                        mainActivityCallback,
                        getActivity());
            }
        });
        // The small grid lists the bean's own data items, while recyclerTab above shows the bean
        // itself.
        smallTabAdapter.setList(newBean.getData());
        getBinding().recyclerTabSmall.setAdapter(smallTabAdapter);

        // Requests the next page once the porcelain section is in place, chaining this load to the
        // next one.
        mPresenter.loadNextPage();
    }

    @Override
    public void onArtListLoaded(BasePagingBean<HomeRecycleViewBean> pagingBean) {
        // 判空处理：数据为空则直接Toast提示用户
        if (pagingBean == null) {
            // A null page only shows a toast and opens nothing.
            ToastUtils.show("数据异常，请稍后重试！");
            return;
        }

        // 跳转页面
        Bundle bundle = new Bundle();
        // The whole page is passed as a Serializable under the key data, with page_from fixed at
        // 0.
        bundle.putSerializable("data", pagingBean);
        bundle.putInt("page_from", 0);
        bundle.putInt("startPosition", startPosition);
        RouteNavigationKt.navigate(this, "/art/ArtImmersiveActivity", bundle, false);
    }

    @Override
    public void onSlidingTabsLoaded(List<SlidingTabBean> tabs) {
        // 判空处理
        if (tabs == null || tabs.size() == 0) {
            // Null or empty tab lists leave the current pager untouched.
            return;
        }
        // 数据未变化则不刷新
        if (SlidingTabBean.CompareArray(tabs, tabList)) {
            // An unchanged tab list returns early, so the pager and its pages are not rebuilt.
            return;
        } else {
            // Refilled in place, then the pager is rebuilt with a new adapter around it.
            tabList.clear();
            tabList.addAll(tabs);
            // 将返回的结果传入之前封装的方法
            try {
                // Any exception from building the pager is only printed, and the tab list has
                // already been replaced by then.
                setupCategoryPager(tabList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onHorizontalTabsLoaded(List<PorcelainBean> allSize) {
        // A null list leaves the horizontal tabs as they were and skips recordLoadTime.
        if (allSize == null) {
            return;
        }
        LogUtils.d("看看这里的size", allSize.size());
        horiTabAdapter = new HomeHoriTabAdapter();
        horiTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PorcelainBean clickBean = horiTabAdapter.getItem(position);
                JumpUtil.jump(clickBean.getNeed_jump(),
                        clickBean.getJump_url(),
                        clickBean.getTitle(),
                        clickBean.getNeed_json(),
                        mainActivityCallback,
                        getActivity());
            }
        });
        horiTabAdapter.setList(allSize);
        // A new decoration is added on every load, replacing the one added before.
        SpacesItemDecoration decoration = new SpacesItemDecoration(requireContext(), 0);
        decoration.setParams(me.charity.core.R.color.transparent,
                me.charity.core.R.dimen.dp_24, me.charity.core.R.dimen.dp_12, me.charity.core.R.dimen.dp_12);
        // RecyclerView applies every decoration that has been added, so without removing the
        // previous one the item spacing would grow with each reload.
        if (horiTabDecoration != null) {
            getBinding().recyclerViewHoriTab.removeItemDecoration(horiTabDecoration);
        }
        horiTabDecoration = decoration;
        getBinding().recyclerViewHoriTab.addItemDecoration(decoration);
        getBinding().recyclerViewHoriTab.setAdapter(horiTabAdapter);

        // 记录HomeFragment加载时间
        recordLoadTime();
    }

    @Override
    public void onResumeTrack() {
        // The first call only sets the flag because initView has already tracked the first show;
        // each later resume tracks one more show.
        if (resumed) {
            HomeFragmentTrackUtil.setTrackPageName("community");
            //跟踪点位：社区 show
            HomeFragmentTrackUtil.trackCommunityShow();
        }
        resumed = true;
    }

    @Override
    public void stickyMessageEventBusMain(@NonNull MessageEvent event) {
        // Only codes 8 and 13 are handled: 8 collapses the app bar with animation, 13 reloads
        // through the presenter, and any other code is ignored.
        switch (event.getCode()) {
            case 8:
                getBinding().appBarLayout.setExpanded(false, true);
                break;
            case 13:
                mPresenter.refresh();
                break;
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        mPresenter.refresh();
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View view) {
        // Only the VIP image is handled; the track node gets the subscription params before the
        // VIP centre opens with orderFrom set to home.
        if (view.getId() == R.id.vip_image) {
            Tracker.setTrackNode(this, HomeFragment::putSubscribeParams);
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "home");
            RouteNavigationKt.navigate(this, "/mine/VIPCenterActivity", bundle, false);
        }
    }

    private static void putSubscribeParams(TrackParams node) {
        node.put("subscribe_show_id", "community_click")
                .put("subscribe_event", "community_click");
    }

    /**
     * 记录HomeFragment加载时间
     */
    private void recordLoadTime() {
        // Stores the time just before asking the presenter to load data, which marks the start of
        // that load.
        this.startTimeMillis = System.currentTimeMillis();
        mPresenter.loadData();
    }

    /**
     * Set by the host; the listener then receives every offset passed to the app bar's second
     * offset listener.
     */
    public void setOffsetChangedListener(AppBarOffsetListener listener) {
        this.offsetChangedListener = listener;
    }

    public void setMainActivityCallback(MainActivity.MainActivityCallback callback) {
        this.mainActivityCallback = callback;
    }
}
