/*
 * Shows a swipeable ViewPager2 of artwork items handed in through the route's "data" extra, and
 * grows that list in both directions as the user nears either end. Page selection sets the load
 * direction, and requestNextPage or requestPrevPage marks that side as loading. reportBrowseEvent
 * then asks the presenter for a page, and the presenter's show...Page callbacks feed
 * handlePagingResult, which appends or prepends items and resets the load states. Item actions
 * from the adapter open popups, the VIP center, unlocking with points, or downloads for saving,
 * sharing and wallpaper. Each download path passes through PermissionsAspect, and the fileReady
 * flag, cleared on every page change, lets a file already fetched for the current page be reused.
 */
package com.elvivan.module.common.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.ActivityArtImmersiveBinding;
import com.elvivan.module.common.home.adapter.ArtImmersiveAdapter;
import com.elvivan.module.common.home.presenter.HomePresenter2;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.track.TrackConstants;
import com.elvivan.module.common.util.HomeFragmentTrackUtil;
import com.elvivan.module.common.util.MediaSaver;
import com.elvivan.module.common.util.ShareHelper;
import com.elvivan.module.common.util.StorageDirectories;
import com.elvivan.module.common.util.UserInfoStore;
import com.elvivan.module.common.wallpaper.LiveWallpaperPicker;
import com.elvivan.module.common.widget.dialog.DownloadImageXPopup;
import com.elvivan.module.common.widget.dialog.ImmersiveQuickMakeXpopup;
import com.elvivan.module.common.widget.dialog.ImmersiveUnlockTipsXpopup;
import com.elvivan.module.common.widget.dialog.ImmersiveVipXpopup;
import com.elvivan.module.common.widget.dialog.IntegralXpopup;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;

import contract.ArtImmersiveContract;

import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.event.MessageEvent;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.charity.core.aop.Permissions;
import me.charity.core.aop.PermissionsAspect;
import me.charity.core.base.mvp.BasePagingBean;

import app.common.RouteNavigationKt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rxhttp.wrapper.param.RxHttp;

@Route(path = "/art/ArtImmersiveActivity")
@AndroidEntryPoint
public class ArtImmersiveActivity extends BaseMvpBindingActivity<ActivityArtImmersiveBinding, ArtImmersiveContract.IView, HomePresenter2> implements ArtImmersiveContract.IView {

    // Paging load states
    public static final int LOAD_STATE_IDLE = 0;
    /**
     * Load states shared by both directions: nextLoadState moves between LOADING, NEXT_MORE and
     * NEXT_END, while prevLoadState moves between LOADING, PREV_MORE and the literal 5 used as its
     * end value.
     */
    public static final int LOAD_STATE_LOADING = 1;
    public static final int LOAD_STATE_NEXT_MORE = 2;
    public static final int LOAD_STATE_NEXT_END = 3;
    public static final int LOAD_STATE_PREV_MORE = 4;

    // Fields
    private QrAndWaterBean qrAndWaterData;
    private IntegralXpopup integralPopup;
    /**
     * prevPageNum and nextPage count pages loaded toward each end, and currentPosition is the page
     * last handled by onPageSelected. loadCursor is passed to the painting preview request: -1
     * normally, 1 once the previous side switches to type -1.
     */
    private int prevPageNum, nextPage, currentPosition, loadCursor;
    /**
     * fileReady is true only after a download finished for the page now shown, and onPageSelected
     * clears it; userTouched turns true on the first touch of the guide overlay.
     */
    private boolean fileReady, userTouched;
    private ArtImmersiveAdapter adapter;
    private DownloadImageXPopup downloadPopup;
    /**
     * loadDirection is 3 while loading next pages and 2 while loading previous ones. prevType and
     * nextType are the tab types each side currently loads from, as reported by the server with
     * each page.
     */
    private int loadDirection, prevLoadState, nextLoadState, prevType, nextType;
    private ImmersiveVipXpopup vipPopup;
    private ImmersiveUnlockTipsXpopup unlockTipsPopup;
    private ImmersiveQuickMakeXpopup quickMakePopup;

    /**
     * Filled from the intent extras of the same name; the int fields keep their defaults when an
     * extra is missing.
     */
    @Autowired(name = "fenlei_id")
    int mFenleiId;
    @Autowired(name = "page_from")
    int mPageFrom;
    @Autowired(name = "pageNum")
    int mPageNum;
    @Autowired(name = "startPosition")
    int mStartPosition;

    /**
     * Initial page of items; initView finishes the activity when it is null or empty.
     */
    @Autowired(name = "data")
    BasePagingBean<HomeRecycleViewBean> mPagingBean;

    /**
     * Both directions start able to load. loadDirection starts at 1, which handlePagingResult
     * would treat like a previous-page result.
     */
    public ArtImmersiveActivity() {
        this.loadDirection = 1;
        this.prevLoadState = LOAD_STATE_PREV_MORE;
        this.nextLoadState = LOAD_STATE_NEXT_MORE;
        this.userTouched = false;
    }

    public static void startArtImmersive(Activity context, BasePagingBean<HomeRecycleViewBean> pagingBean, int from, int position, int page) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", pagingBean);
        bundle.putInt("page_from", from);
        bundle.putInt("startPosition", position);
        bundle.putInt("pageNum", page);
        RouteNavigationKt.navigate(context, "/art/ArtImmersiveActivity", bundle, true);
    }

    /**
     * Routes to the making screen with only the first item, after overwriting that item's id with
     * -99 in the caller's own list. An empty list fails at get(0) with IndexOutOfBoundsException.
     */
    public static void openMakingActivity(Activity context, BasePagingBean<HomeRecycleViewBean> pagingBean, int from, int position, int page) {
        LogUtils.d("看看这里的数据情况吧", pagingBean.getData().size());
        Bundle bundle = new Bundle();
        HomeRecycleViewBean firstItem = pagingBean.getData().get(0);
        firstItem.id = -99;
        bundle.putSerializable("data", firstItem);
        bundle.putInt("page_from", from);
        bundle.putInt("startPosition", position);
        bundle.putInt("pageNum", page);
        RouteNavigationKt.navigate(context, "/art/ArtMakingActivity", bundle, false);
    }

    /**
     * Starts a next-page load only when more next pages exist and the previous side is not
     * loading, so at most one load runs at a time. Forward loads always send loadCursor -1.
     */
    private void requestNextPage(HomeRecycleViewBean bean) {
        if (nextLoadState == LOAD_STATE_NEXT_MORE && prevLoadState != LOAD_STATE_LOADING) {
            nextLoadState = LOAD_STATE_LOADING;
            loadCursor = -1;
            reportBrowseEvent(bean);
        }
    }

    /**
     * Same guard for the previous side. It leaves loadCursor as it is, so a 1 set by
     * handlePagingResult goes out with later previous-page requests until a next-page request
     * resets it.
     */
    private void requestPrevPage(HomeRecycleViewBean bean) {
        if (prevLoadState == LOAD_STATE_PREV_MORE && nextLoadState != LOAD_STATE_LOADING) {
            prevLoadState = LOAD_STATE_LOADING;
            reportBrowseEvent(bean);
        }
    }

    /**
     * Applies a loaded page to the side named by loadDirection: 3 appends to the end, and any
     * other value prepends at index 0. A null or empty result ends that side. On the community
     * path (mPageFrom 0), if the server reports a different type for the following pages, that
     * side switches to the new type and its page counter restarts at 1.
     */
    private void handlePagingResult(BasePagingBean<HomeRecycleViewBean> pagingBean) {
        if (loadDirection == 3) {
            if (pagingBean == null || pagingBean.getData() == null || pagingBean.getData().size() == 0) {
                nextLoadState = LOAD_STATE_NEXT_END;
                return;
            }
            // Example: nextPage 4 becomes 5 here, then drops back to 1 below if nexttype changed.
            nextPage++;
            adapter.addData(pagingBean.getData());
            if (pagingBean.getHasnextpage()) {
                nextLoadState = LOAD_STATE_NEXT_MORE;
                if (nextType != pagingBean.getNexttype() && mPageFrom == 0) {
                    nextType = pagingBean.getNexttype();
                    nextPage = 1;
                }
            } else {
                nextLoadState = LOAD_STATE_NEXT_END;
            }
            return;
        }
        // 5 marks that there are no more previous pages
        if (pagingBean == null || pagingBean.getData() == null || pagingBean.getData().size() == 0) {
            prevLoadState = 5;
            return;
        }
        prevPageNum++;
        // Inserted in front, so the existing items follow the new ones.
        adapter.addData(0, pagingBean.getData());
        if (pagingBean.getHasprepage()) {
            prevLoadState = LOAD_STATE_PREV_MORE;
            if (prevType != pagingBean.getPretype() && mPageFrom == 0) {
                prevType = pagingBean.getPretype();
                prevPageNum = 1;
                // Type -1 on the previous side switches loadCursor to 1 for the requests that
                // follow.
                if (prevType == -1) {
                    loadCursor = 1;
                }
            }
        } else {
            prevLoadState = 5;
        }
    }

    /**
     * Sets up paging state from the first page before the adapter is built; with no usable data it
     * shows a toast and finishes.
     */
    private void initView() {
        if (mPagingBean == null || mPagingBean.getData().size() == 0) {
            ToastUtils.show("数据异常，请稍后重试！");
            finish();
            return;
        }
        prevType = mPagingBean.getPretype();
        nextType = mPagingBean.getNexttype();
        loadCursor = -1;
        if (mPageFrom == 1) {
            // For tracking, from value 1 is the result page and every other value is the community
            // page.
            Tracker.setPageTrackNode(this, TrackConstants.createPageKeyMap(), ArtImmersiveActivity::putResultPageName);
            Tracker.postTrack(this, "result_show");
        } else {
            Tracker.setPageTrackNode(this, TrackConstants.createPageKeyMap(), ArtImmersiveActivity::putCommunityPageName);
            Tracker.postTrack(this, "community_work_show");
        }
        // No previous pages at all puts the previous side straight at its end value 5.
        if (!mPagingBean.getHasprepage()) {
            prevLoadState = 5;
        } else {
            // Example: mPageNum 3 gives prevPageNum 2, while mPageNum 1 gives 0, which the clamp
            // below raises to 1. On the community path, a category different from prevType also
            // restarts at 1.
            prevPageNum = mPageNum - 1;
            if (mFenleiId != prevType && mPageFrom == 0) {
                prevPageNum = 1;
            }
            if (prevPageNum < 1) {
                prevPageNum = 1;
            }
        }
        if (!mPagingBean.getHasnextpage()) {
            nextLoadState = LOAD_STATE_NEXT_END;
        } else {
            // Example: mPageNum 3 gives nextPage 4. On the community path it restarts at 1 when
            // the category differs from nextType or the first page is a top page (isTop 1).
            nextPage = mPageNum + 1;
            if ((mFenleiId != nextType || mPagingBean.getIsTop() == 1) && mPageFrom == 0) {
                nextPage = 1;
            }
        }
        setupAdapter();
        // Posted to the pager's queue so it runs after setup finishes. A start position above 0
        // goes through onPageSelected, which does the status check. Otherwise the first item is
        // checked here, because onPageSelected ignores position 0 while currentPosition is still
        // 0.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (mStartPosition > 0) {
                    binding.viewPager.setCurrentItem(mStartPosition, false);
                } else if (mPageFrom == 0) {
                    HomeRecycleViewBean firstItem = adapter.getItemOrNull(0);
                    if (firstItem != null && firstItem.is_unlock == 0) {
                        ((HomePresenter2) presenter).checkPaintingStatus(firstItem.id, 0);
                    }
                }
            }
        });
        showImmersiveGuide();
    }

    /**
     * Builds the adapter on the initial items, wires every item action, and installs the two
     * listeners that hide the guide and drive preloading.
     */
    private void setupAdapter() {
        adapter = new ArtImmersiveAdapter();
        adapter.setPageFrom(mPageFrom);
        adapter.setList(mPagingBean.getData());
        adapter.setOnItemActionListener(new ArtImmersiveAdapter.OnItemActionListener() {
            @Override
            public void onSameStyleClick(HomeRecycleViewBean bean) {
                LogUtils.d("我看看这些什么东西呢","222222222222");
                LogUtils.d("当前的from"," ===== "+bean.from,"当前页面来自哪里"+mPageFrom);
                // Only from values 1 and 2 post an event, and from 1 also sets from_page to 2
                // first; any other value just closes the screen.
                if (bean.from == 1){
                    bean.from_page = 2;
                    MessageEvent messageEvent = new MessageEvent(1, bean);
                    postEvent(messageEvent,true);
                }else if (bean.from ==2){
                    MessageEvent messageEvent = new MessageEvent(2, bean);
                    postEvent(messageEvent,true);
                }
                finish();
            }

            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onCopyClick(String copied) {
                ClipboardUtils.copyText(copied);
                ToastUtils.show("复制成功");
            }

            @Override
            public void onDownloadClick(HomeRecycleViewBean bean) {
                // Non-VIP users download through the watermark popup, which needs the QR and
                // watermark template. The first click only requests it, and showWatermarkTemplate
                // caches it and opens the popup; later clicks reuse the cached copy. VIP users
                // download the source file directly.
                if (!UserInfoStore.isVip()) {
                    if (qrAndWaterData == null) {
                        ((HomePresenter2) presenter).loadCommonInfo();
                    } else {
                        showDownloadPopup(bean, qrAndWaterData);
                    }
                } else {
                    downloadSourceFile(false, bean);
                }
            }

            @Override
            public void onUnlockClick(HomeRecycleViewBean bean) {
                LogUtils.d("我看看这些什么东西呢","11111111111111");
                // Non-VIP users go to the VIP center. VIP users with at least bean.integral points
                // get the confirm popup; with fewer points the price list is requested, so
                // showIntegralPrices can offer a top-up. Example: 30 points against a cost of 50
                // takes the last branch.
                if (!UserInfoStore.isVip()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderFrom", "make_art");
                    RouteNavigationKt.navigate(ArtImmersiveActivity.this, "/mine/VIPCenterActivity", bundle, false);
                } else if (UserInfoStore.getIntegral() >= bean.integral) {
                    showUnlockTipsPopup(bean);
                } else {
                    ((HomePresenter2) presenter).loadIntegralPrices();
                }
            }

            @Override
            public void onWallpaperClick(HomeRecycleViewBean bean) {
                onWallPapperSet(bean);
            }

            @Override
            public void close() {
                // Goes through onBackPressed so its tracking update also runs.
                onBackPressed();
            }

            @Override
            public void onShareClick(HomeRecycleViewBean bean) {
                Tracker.postTrack(ArtImmersiveActivity.this, "result_share_click");
                // Share reuses the download path with isShare true.
                downloadSourceFile(true, bean);
            }

            @Override
            public void dismissLoading() {
            }

            @Override
            public void onQuickMakeClick() {
                navigateToMain(null);
            }
        });
        binding.viewPager.setAdapter(adapter);
        // Returning false leaves the touch to the pager below; the flag only lets the scroll
        // callback hide the guide.
        binding.guideLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                userTouched = true;
                return false;
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Page shown when the last drag began; scroll positions are compared with it to detect
            // a backward drag.
            private int dragStartPosition;
            private boolean isScrollingBack;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // State 1 is ViewPager2's dragging state, so the start page is recorded at the
                // start of each drag.
                if (state == 1) {
                    dragStartPosition = binding.viewPager.getCurrentItem();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == dragStartPosition) {
                    return;
                }
                // onPageScrolled reports the leading page of the pair in view, so dragging
                // backward from page 5 reports 4 and sets the flag.
                isScrollingBack = position < dragStartPosition;
                if (userTouched) {
                    binding.guideLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Repeated selection of the same page is ignored, which includes page 0 at start
                // since currentPosition starts at 0.
                if (position == currentPosition) {
                    return;
                }
                // A file fetched for the old page does not belong to the new one, so it must not
                // be reused.
                fileReady = false;
                currentPosition = position;
                if (mPageFrom == 0) {
                    HomeRecycleViewBean bean = adapter.getItemOrNull(position);
                    if (bean != null && bean.is_unlock == 0) {
                        ((HomePresenter2) presenter).checkPaintingStatus(bean.id, position);
                    }
                }
                // Preloading starts within preloadOffset (5) pages of an end. Example with 20
                // items: a backward move to page 5 or lower requests previous pages from item 0,
                // and reaching page 15 or later requests next pages from item 19. The direction is
                // set before the request, because reportBrowseEvent and handlePagingResult both
                // read it.
                if (isScrollingBack && position <= preloadOffset) {
                    HomeRecycleViewBean firstItem = adapter.getItemOrNull(0);
                    if (firstItem != null && nextLoadState != LOAD_STATE_LOADING) {
                        loadDirection = 2;
                        requestPrevPage(firstItem);
                    }
                } else if (position >= adapter.getData().size() - preloadOffset) {
                    HomeRecycleViewBean lastItem = adapter.getItemOrNull(adapter.getData().size() - 1);
                    if (lastItem != null && prevLoadState != LOAD_STATE_LOADING) {
                        loadDirection = 3;
                        requestNextPage(lastItem);
                    }
                }
            }
        });
    }

    /**
     * Shows the looping guide animation once, and only on the community path; the stored flag is
     * cleared before display, so it never shows again.
     */
    private void showImmersiveGuide() {
        if (!UserInfoStore.shouldShowImmersiveGuide() || mPageFrom != 0) {
            return;
        }
        UserInfoStore.setShowImmersiveGuide(false);
        binding.guideLayout.setVisibility(View.VISIBLE);
        binding.guideAnimation.setAnimation(R.raw.immersive_animation);
        binding.guideAnimation.setRepeatCount(-1);
        binding.guideAnimation.playAnimation();
    }

    /**
     * Final step of save and share: hides the loading shown when the download started, then shares
     * the single file or copies it to the gallery. An empty path means the download failed.
     */
    private void shareOrSave(String filePath, boolean isShare) {
        hideLoading();
        String tip = isShare ? "分享" : "保存";
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.show(tip + "失败");
            return;
        }
        if (isShare) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(filePath);
            ShareHelper.shareFiles(this, paths);
        } else {
            if (MediaSaver.saveFileToGallery(this, filePath)) {
                ToastUtils.show(tip + "成功");
            } else {
                ToastUtils.show(tip + "失败");
            }
        }
    }

    /**
     * Sends the page request. Previous loads use prevType and next loads use nextType, and
     * mPageFrom picks the call: 0 paintings, 2 videos, 3 unlocked videos. For 1 or any other value
     * no request is sent.
     */
    private void reportBrowseEvent(HomeRecycleViewBean bean) {
        int tabType = nextType;
        if (loadDirection == 2) {
            tabType = prevType;
        }
        switch (mPageFrom) {
            case 0:
                presenter.loadPaintingPreviewPage((int) bean.id, tabType, loadCursor, loadDirection, bean.weigh);
                break;
            case 2:
                presenter.loadVideoPreviewPage(bean.id, loadDirection);
                break;
            case 3:
                presenter.loadUnlockVideoPreviewPage(bean.id, loadDirection);
                break;
        }
    }

    // Private methods - Dialog and UI related
    private void showIntegralPopup(List<IntegralPriceBean> prices) {
        // The popup, its pay listener and setData all run on the first call only, so later calls
        // show the price list from the first call. Pay type 1 uses WeChat, and any other value
        // uses Alipay.
        ToastUtils.show("您当前点数不足，请先充值");
        if (integralPopup == null) {
            integralPopup = new IntegralXpopup(this);
            integralPopup.setListener(new IntegralXpopup.OnPayListener() {
                @Override
                public void onPay(IntegralPriceBean price, int type) {
                    if (type == 1) {
                        presenter.buyWithWechat(price.id, price.amount);
                    } else {
                        presenter.buyWithAlipay(price.id, price.amount);
                    }
                }
            });
            integralPopup.setData(prices);
        }
        new XPopup.Builder(this).asCustom(integralPopup).show();
    }

    private void showVipPopup() {
        // Built once. The open-VIP action closes the popup and opens the VIP center for a result,
        // and tapping outside does not dismiss it.
        if (vipPopup == null) {
            vipPopup = new ImmersiveVipXpopup(this);
            vipPopup.setListener(new ImmersiveVipXpopup.OnOpenVipListener() {
                @Override
                public void onOpenVip() {
                    vipPopup.dismiss();
                    openVipCenter();
                }
            });
        }
        new XPopup.Builder(this).dismissOnTouchOutside(Boolean.FALSE).asCustom(vipPopup).show();
    }

    private void showQuickMakePopup() {
        if (quickMakePopup == null) {
            quickMakePopup = new ImmersiveQuickMakeXpopup(this);
            quickMakePopup.setListener(new ImmersiveQuickMakeXpopup.OnQuickMakeListener() {
                @Override
                public void onQuickMake() {
                    quickMakePopup.dismiss();
                    navigateToMain(null);
                }
            });
        }
        new XPopup.Builder(this).dismissOnTouchOutside(Boolean.FALSE).asCustom(quickMakePopup).show();
    }

    private void showUnlockTipsPopup(HomeRecycleViewBean bean) {
        // The popup and its listener are built once, but each call refreshes the unlock info with
        // this bean's cost and id. The id travels as a string and is parsed back to long on
        // unlock.
        if (unlockTipsPopup == null) {
            unlockTipsPopup = new ImmersiveUnlockTipsXpopup(this);
            unlockTipsPopup.setListener(new ImmersiveUnlockTipsXpopup.OnUnlockListener() {
                @Override
                public void onUnlock(String paintingId, int paintingIndex) {
                    presenter.unlockPainting(Long.parseLong(paintingId));
                }
            });
        }
        unlockTipsPopup.setUnlockInfo(bean.integral, String.valueOf(bean.id), 0);
        new XPopup.Builder(this).dismissOnTouchOutside(Boolean.FALSE).asCustom(unlockTipsPopup).show();
    }

    /**
     * Opens the main screen on tab 3 with selectData, which may be null; on the community path a
     * given item is tagged with from_page 2.
     */
    private void navigateToMain(HomeRecycleViewBean selectData) {
        if (mPageFrom == 0 && selectData != null) {
            selectData.from_page = 2;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("select_data", selectData);
        bundle.putInt("select_tab", 3);
        RouteNavigationKt.navigate(this, "/app/entrance/MainActivity", bundle, false);
    }

    /**
     * Opened for a result; RESULT_OK triggers a fresh price request.
     */
    private void openVipCenter() {
        Intent intent = new Intent(this, VIPCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCreateCoupon", true);
        bundle.putString("orderFrom", "art");
        intent.putExtras(bundle);
        resultLauncher.launch(intent, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    ((HomePresenter2) presenter).loadIntegralPrices();
                }
            }
        });
    }

    /**
     * The popup is built once, but its listener is replaced on every call so the callbacks act on
     * this bean and template. The current page's overlay is hidden while the popup shows and
     * restored in onDismiss. Type 1 goes to waterDownloadSourceFile and type 2 to
     * downloadSourceFile.
     */
    private void showDownloadPopup(HomeRecycleViewBean bean, QrAndWaterBean qrData) {
        if (downloadPopup == null) {
            downloadPopup = new DownloadImageXPopup(this);
        }
        downloadPopup.setListener(new DownloadImageXPopup.OnDownloadListener() {
            @Override
            public void onDismiss() {
                updateItemLayout(true);
            }

            @Override
            public void onRemoveWatermarkClick() {
                if (!UserInfoStore.isVip()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderFrom", "art");
                    RouteNavigationKt.navigate(ArtImmersiveActivity.this, "/mine/VIPCenterActivity", bundle, false);
                }
            }

            @Override
            public void onDownloadTypeClick(int type) {
                if (type == 1) {
                    waterDownloadSourceFile(bean, qrData);
                } else if (type == 2) {
                    downloadSourceFile(false, bean);
                }
            }

            @Override
            public void onVipClick() {
                if (!UserInfoStore.isVip()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderFrom", "art");
                    RouteNavigationKt.navigate(ArtImmersiveActivity.this, "/mine/VIPCenterActivity", bundle, false);
                }
            }
        });
        updateItemLayout(false);
        downloadPopup.setQrAndWaterUrl(qrData.qrcodeUrl, qrData.waterUrl);
        new XPopup.Builder(this).asCustom(downloadPopup).show();
    }

    /**
     * Toggles the overlay flag on the item at currentPosition and rebinds it; it does nothing when
     * no item is there.
     */
    private void updateItemLayout(boolean isShowLayout) {
        HomeRecycleViewBean bean = adapter.getItemOrNull(currentPosition);
        if (bean != null) {
            bean.isShowLayout = isShowLayout;
            adapter.notifyItemChanged(currentPosition);
        }
    }

    /**
     * Stores the unlock state for the item at position and rebinds only when it changed. Example:
     * islock true on an item with is_unlock 0 sets it to 1 and notifies; a second identical call
     * does nothing.
     */
    @Override
    public void setTabSelected(int position, boolean islock) {
        HomeRecycleViewBean bean = adapter.getItemOrNull(position);
        if (bean != null && (islock ? 1 : 0) != bean.is_unlock) {
            bean.is_unlock = islock ? 1 : 0;
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Caches the template so later non-VIP download clicks open the popup directly, then opens it
     * for the current page's item.
     */
    @Override
    public void showWatermarkTemplate(QrAndWaterBean data) {
        if (data == null) {
            ToastUtils.show("数据异常，请稍后重试");
            return;
        }
        qrAndWaterData = data;
        HomeRecycleViewBean bean = adapter.getItemOrNull(currentPosition);
        if (bean == null) {
            ToastUtils.show("数据异常，请稍后重试");
            return;
        }
        showDownloadPopup(bean, data);
    }

    /**
     * All three page callbacks share one handler; the side comes from loadDirection, not from
     * which callback ran.
     */
    @Override
    public void showLatestPage(BasePagingBean<HomeRecycleViewBean> pagingBean) {
        handlePagingResult(pagingBean);
    }

    @Override
    public void showHotPage(BasePagingBean<HomeRecycleViewBean> pagingBean) {
        handlePagingResult(pagingBean);
    }

    @Override
    public void showRecommendPage(BasePagingBean<HomeRecycleViewBean> pagingBean) {
        handlePagingResult(pagingBean);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        UserInfoStore.saveUserInfo(true, userInfo);
    }

    /**
     * A null or empty list shows an error toast instead of the popup.
     */
    @Override
    public void showIntegralPrices(List<IntegralPriceBean> prices) {
        if (prices == null || prices.size() == 0) {
            ToastUtils.show("数据异常");
            return;
        }
        showIntegralPopup(prices);
    }

    /**
     * Saves the bitmap under the file name taken from the current item's image URL, or under the
     * current time in milliseconds when there is no item.
     */
    @Override
    public void showQrCode(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.show("保存失败");
            return;
        }
        HomeRecycleViewBean bean = adapter.getItemOrNull(currentPosition);
        String timestamp = System.currentTimeMillis() + "";
        boolean success = MediaSaver.saveBitmapToGallery(this, bitmap, bean != null ? StorageDirectories.getFileName(bean.getImageUrl()) : timestamp);
        if (success) {
            ToastUtils.show("保存成功");
        } else {
            ToastUtils.show("保存失败");
        }
    }

    /**
     * On success, marks the item at currentPosition unlocked, subtracts its cost from the stored
     * points (120 with a cost of 50 leaves 70), closes the confirm popup and posts event 9.
     */
    @Override
    public void showVipBadge(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.show("解锁成功");
            HomeRecycleViewBean bean = adapter.getItemOrNull(currentPosition);
            bean.is_unlock = 1;
            adapter.notifyItemChanged(currentPosition);
            UserInfoStore.setIntegral(UserInfoStore.getIntegral() - bean.integral);
            if (unlockTipsPopup != null) {
                unlockTipsPopup.dismiss();
            }
            MessageEvent event = new MessageEvent(9, null);
            postEvent(event, false);
        } else {
            ToastUtils.show("解锁失败");
        }
    }

    /**
     * Closes the points popup if one was built and reloads member info through the presenter.
     */
    @Override
    public void showEmptyState() {
        if (integralPopup != null) {
            integralPopup.dismiss();
        }
        presenter.loadMemberInfo();
        ToastUtils.show("支付成功");
    }

    /**
     * Every exit except from the result page (mPageFrom 1) reports the community page to the track
     * util before finishing.
     */
    @Override
    public void onBackPressed() {
        if (mPageFrom != 1) {
            HomeFragmentTrackUtil.onPageChanged("community_work");
        }
        finish();
    }

    // Lifecycle and overridden methods
    @Override
    public boolean isSwipeBackDisabled() {
        return !super.isSwipeBackDisabled();
    }

    /**
     * FLAG_SECURE is set before initView builds the pager; initView may finish the activity at
     * once on bad data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording unless either mode turns this off
        if (!UserInfoStore.isSecureModeDisabled() && !UserInfoStore.isPrivacyModeOff()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        initView();
    }

    // Private helper methods
    private static void putCommunityPageName(TrackParams tracker) {
        tracker.put("page_name", "community_work");
    }

    private static void putResultPageName(TrackParams tracker) {
        tracker.put("page_name", "result");
    }

    private static void putShareTrackParams(boolean isShare, TrackParams tracker) {
        // Share and download clicks put the same event name under both keys.
        tracker.put("subscribe_show", isShare ? "community_work_share_click" : "community_work_download_click").put("subscribe_event", isShare ? "community_work_share_click" : "community_work_download_click");
    }

    // AOP methods
    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void downloadSourceFile(boolean isShare, HomeRecycleViewBean bean) {
        // Runs the body only through PermissionsAspect. The call is wrapped in a join point whose
        // state array holds this, the boxed flag and the bean, in the order onSaveOrShareClick
        // takes them, and checkPermission decides whether it proceeds. The @Permissions annotation
        // is read by reflection on the first call and cached in a static field.
        try {
            JoinPoint joinPoint = Factory.makeJP(downloadJoinPoint, this, this, Conversions.booleanObject(isShare), bean);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isShare), bean, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DownloadSourceFileClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = downloadAnnotation;
            if (annotation == null) {
                annotation = ArtImmersiveActivity.class
                        .getDeclaredMethod("downloadSourceFile", boolean.class, HomeRecycleViewBean.class)
                        .getAnnotation(Permissions.class);
                downloadAnnotation = annotation;
            }
            aspect.checkPermission(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same permission wrapping as downloadSourceFile, for the watermark poster; the state array
     * matches the arguments of generateWaterQrImage.
     */
    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void waterDownloadSourceFile(HomeRecycleViewBean bean, QrAndWaterBean qrAndWaterBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(waterDownloadJoinPoint, this, this, bean, qrAndWaterBean);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {this, bean, qrAndWaterBean, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new WaterDownloadSourceFileClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = waterDownloadAnnotation;
            if (annotation == null) {
                annotation = ArtImmersiveActivity.class
                        .getDeclaredMethod("waterDownloadSourceFile", HomeRecycleViewBean.class, QrAndWaterBean.class)
                        .getAnnotation(Permissions.class);
                waterDownloadAnnotation = annotation;
            }
            aspect.checkPermission(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same permission wrapping for setting a wallpaper; the state array matches the arguments of
     * onSetWallpaperClick.
     */
    @Permissions({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    private void onWallPapperSet(HomeRecycleViewBean bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(wallpaperJoinPoint, this, this, bean);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {this, bean, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new WallpaperSetClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = wallpaperAnnotation;
            if (annotation == null) {
                annotation = ArtImmersiveActivity.class.getDeclaredMethod("onWallPapperSet", HomeRecycleViewBean.class)
                        .getAnnotation(Permissions.class);
                wallpaperAnnotation = annotation;
            }
            aspect.checkPermission(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Aspect code
    private static JoinPoint.StaticPart downloadJoinPoint;
    /**
     * Static join point descriptions, built once in the static block, and annotations cached on
     * first use by the three wrappers.
     */
    private static JoinPoint.StaticPart waterDownloadJoinPoint;
    private static JoinPoint.StaticPart wallpaperJoinPoint;
    private static Annotation downloadAnnotation;
    private static Annotation waterDownloadAnnotation;
    private static Annotation wallpaperAnnotation;
    // Number of pages from either end at which the next load starts
    private static int preloadOffset;

    static {
        // Join points exist before any instance, since the wrappers read them on every call.
        initJoinPoints();
        preloadOffset = 5;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ArtImmersiveActivity.java", ArtImmersiveActivity.class);
        // Modifier string "2" is java.lang.reflect.Modifier.PRIVATE, matching the three private
        // wrappers and their parameter lists.
        downloadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "downloadSourceFile", "com.elvivan.module.common.home.activity.ArtImmersiveActivity", "boolean:com.elvivan.module.common.bean.HomeRecycleViewBean", "isShare:bean", "", "void"), 714);
        waterDownloadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "waterDownloadSourceFile", "com.elvivan.module.common.home.activity.ArtImmersiveActivity", "com.elvivan.module.common.bean.HomeRecycleViewBean:com.elvivan.module.common.bean.QrAndWaterBean", "bean:qrAndWaterBean", "", "void"), 842);
        wallpaperJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onWallPapperSet", "com.elvivan.module.common.home.activity.ArtImmersiveActivity", "com.elvivan.module.common.bean.HomeRecycleViewBean", "bean", "", "void"), 858);
    }

    /**
     * Wallpaper action: non-VIP users go to the wallpaper pay screen with the image URL. Otherwise
     * a file already downloaded for this page is reused, and a file left from another page or an
     * earlier run is deleted and fetched again. Example: returning to a page clears fileReady, so
     * the stored file is replaced by a fresh download.
     */
    static final void onSetWallpaperClick(ArtImmersiveActivity activity, HomeRecycleViewBean bean, JoinPoint joinPoint) {
        if (!UserInfoStore.isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("imageUrl", bean.getImageUrl());
            RouteNavigationKt.navigate(activity, "/art/WallPapperPayActivity", bundle, false);
            return;
        }
        String imageUrl = bean.getImageUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.show("数据异常");
            return;
        }
        // Local path joins the pictures directory and the file name taken from the image URL.
        String filePath = StorageDirectories.getExternalPictureDirPath() + StorageDirectories.getFileName(imageUrl);
        if (FileUtils.isFileExists(filePath)) {
            if (activity.fileReady) {
                activity.setAsWallpaper(filePath);
                return;
            } else {
                FileUtils.delete(filePath);
            }
        }
        activity.showLoading("下载中");
        // RxLife.toMain delivers the result on the main thread and ties the subscription to the
        // activity's lifecycle.
        RxHttp.get(imageUrl).asDownload(filePath).to(RxLife.toMain(activity)).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Throwable {
                activity.onWallpaperDownloaded(filePath, path);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Throwable {
                activity.onDownloadError(error);
            }
        });
    }

    /**
     * Marks the file ready for this page and uses filePath rather than the path the download
     * reports.
     */
    private void onWallpaperDownloaded(String filePath, String downloadPath) throws Throwable {
        fileReady = true;
        setAsWallpaper(filePath);
    }

    /**
     * A null path makes setAsWallpaper show the failure toast.
     */
    private void onDownloadError(Throwable error) throws Throwable {
        setAsWallpaper(null);
    }

    /**
     * Hides the loading first and stores the path in UserInfoStore, then opens the live wallpaper
     * picker through resultLauncher; its callback only shows a success toast.
     */
    private void setAsWallpaper(String filePath) {
        hideLoading();
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.show("下载失败");
            return;
        }
        UserInfoStore.setWallpaperPath(filePath);
        LiveWallpaperPicker.INSTANCE.launchLiveWallpaperPicker(resultLauncher, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ToastUtils.show("壁纸设置成功");
                return null;
            }
        });
    }

    /**
     * Body behind the watermark wrapper: asks the presenter to build a share poster from the item
     * image, the QR URL and the watermark URL.
     */
    static final void generateWaterQrImage(ArtImmersiveActivity activity, HomeRecycleViewBean bean, QrAndWaterBean qrAndWaterBean, JoinPoint joinPoint) {
        activity.presenter.generateSharePoster(bean.image, qrAndWaterBean.qrcodeUrl, qrAndWaterBean.waterUrl);
    }

    /**
     * Save or share: non-VIP users get a tracking node naming the click and go to the VIP center.
     * Otherwise a file downloaded for this page is reused, a stale one is deleted, and the image
     * is downloaded again. The local name comes from bean.image, while the download URL comes from
     * getImageUrl().
     */
    static final void onSaveOrShareClick(ArtImmersiveActivity activity, boolean isShare, HomeRecycleViewBean bean, JoinPoint joinPoint) {
        if (!UserInfoStore.isVip()) {
            Tracker.setTrackNode(activity, tracker -> ArtImmersiveActivity.putShareTrackParams(isShare, tracker));
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "art");
            RouteNavigationKt.navigate(activity, "/mine/VIPCenterActivity", bundle, false);
            return;
        }
        String filePath = StorageDirectories.getExternalPictureDirPath() + StorageDirectories.getFileName(bean.image);
        if (FileUtils.isFileExists(filePath)) {
            if (activity.fileReady) {
                activity.shareOrSave(filePath, isShare);
                return;
            } else {
                FileUtils.delete(filePath);
            }
        }
        // Sharing shows the loading view without text.
        if (isShare) {
            activity.showLoading("");
        } else {
            activity.showLoading("下载中");
        }
        RxHttp.get(bean.getImageUrl()).asDownload(filePath).to(RxLife.toMain(activity)).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Throwable {
                activity.onDownloadSuccess(isShare, path);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Throwable {
                activity.onShareError(isShare, error);
            }
        });
    }

    /**
     * Uses the path the download reports and marks the file ready for the rest of this page's
     * visit.
     */
    private void onDownloadSuccess(boolean isShare, String downloadPath) throws Throwable {
        fileReady = true;
        shareOrSave(downloadPath, isShare);
    }

    /**
     * A null path makes shareOrSave show the failure toast for the chosen action.
     */
    private void onShareError(boolean isShare, Throwable error) throws Throwable {
        shareOrSave(null, isShare);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T throws the original Throwable unwrapped. Call sites infer T as
        // RuntimeException, so checked exceptions need no throws clause, and the return type only
        // lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

}
