/*
 * Shows a full-screen vertical pager of art templates passed in through routing extras, plays the
 * video of the selected page, and loads more items in both directions through the presenter. Page
 * selection drives both playback and preloading. The prevLoadState/nextLoadState pair and loadType
 * track the single load in flight, so onPageLoaded knows whether to append or prepend. Adapter
 * callbacks lead to picking a photo, downloading and sharing the current item, or submitting a
 * make request, with a VIP check in front of download and make. A delayed scroll hint animation
 * runs on a main-thread handler and is suppressed once the user has swiped the pager.
 */
package com.elvivan.module.common.quadratic.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ActivityImagetoimageImmersiveBinding;
import com.elvivan.module.common.quadratic.adapter.QuadraticImmersiveAdapter;
import com.elvivan.module.common.quadratic.presenter.QuadraticPresenter;
import com.elvivan.module.common.track.TrackConstants;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.ShareHelper;
import com.elvivan.module.common.util.StorageDirectories;
import com.elvivan.module.common.util.AdSwitchChecker;
import com.elvivan.module.common.widget.dialog.MakeHeaderSelectedPhotoXPopup;
import com.elvivan.module.common.widget.dialog.QuadraticWindowXpopup;
import com.elvivan.module.common.widget.video.VideoView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;

import contract.QuadraticContract;
import dagger.hilt.android.AndroidEntryPoint;
import player.VodPlayerHolder;
import app.common.RouteNavigationKt;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.ArrayList;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.aop.Permissions;
import me.charity.core.aop.SingleClick;

@Route(path = "/art/QuadraticImmersiveActivity")
@AndroidEntryPoint
public class QuadraticImmersiveActivity extends QuadraticImmersiveActivityHiltBase<ActivityImagetoimageImmersiveBinding,
        QuadraticContract.View, QuadraticPresenter> implements QuadraticContract.View {

    /**
     * Set from the "data" intent extra by the generated injector; onCreate finishes the activity
     * when it is null or holds no items.
     */
    @Autowired(name = "data")
    BasePagingBean<QuadraticListBean> mData;
    /**
     * Index of the page to open first; 0 is played directly because onPageSelected ignores a
     * selection equal to currentPosition.
     */
    @Autowired(name = "position")
    int position;

    private QuadraticImmersiveAdapter adapter;
    private MakeHeaderSelectedPhotoXPopup photoSelectPopup;
    private VideoView videoView;
    /**
     * Main-looper handler for the delayed scroll hint; onDestroy clears all of its pending
     * callbacks.
     */
    private final Handler hintHandler = new Handler(Looper.getMainLooper());

    /**
     * Last page handled by onPageSelected, and the page used by downloadCurrentItem. It starts at
     * 0, which is why opening at page 0 needs the explicit playVideoAt(0) in initView.
     */
    private int currentPosition;
    /**
     * Direction of the load in flight: loadPreviousPage sets 2 and loadNextPage sets 3.
     * onPageLoaded appends only for 3 and prepends for any other value, including the initial 1.
     */
    private int loadType = 1;
    /**
     * Top and bottom paging states. Each side starts a load only from its load-more state and only
     * while the other side is not STATE_LOADING, so at most one paging request is outstanding.
     */
    private int prevLoadState = STATE_LOAD_MORE_TOP;
    private int nextLoadState = STATE_LOAD_MORE_BOTTOM;

    private static final int STATE_LOAD_MORE_TOP = 4;
    private static final int STATE_NO_MORE_TOP = 5;
    private static final int STATE_LOAD_MORE_BOTTOM = 2;
    private static final int STATE_LOADING = 1;
    private static final int STATE_LOADED_ALL = 3;

    /**
     * hintTouched and pageTouched record touches on the hint overlay and on the pager;
     * onPageScrolled uses them to hide the hint and to disable later hints.
     */
    private boolean hintTouched = false;
    private boolean pageTouched = false;
    private boolean scrollHintDisabled = false;
    /**
     * Set when the user picks retry in the window popup; the photo result handlers then reschedule
     * the scroll hint after a cancel or a failure.
     */
    boolean pendingHintRetry = false;

    /**
     * True once a download for the current page has finished, so a repeat download of that page
     * shares the saved file instead of fetching it again. Reset on every page change.
     */
    private boolean useCachedFile = false;
    /**
     * Distance from either end of the list at which the previous or next page is requested.
     */
    private static int preloadThreshold = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AdSwitchChecker.isDebugBuild() && !AdSwitchChecker.isTestChannel()) {
            // 禁止截屏录屏
            getWindow().addFlags(8192);
        }
        // With nothing to page through, the screen closes before initView touches the adapter or
        // the pager.
        if (mData == null || mData.getData().size() == 0) {
            ToastUtils.show("数据异常，请稍后再试");
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        Tracker.setPageTrackNode(this, TrackConstants.createPageKeyMap(), builder -> addPageNameParam(builder));
        Tracker.postTrack(this, "ai_immersion_show");

        // Initial states come from the paging flags of the routed data, so a first or last page
        // never requests beyond itself.
        if (!mData.getHasprepage()) {
            prevLoadState = STATE_NO_MORE_TOP;
        }
        if (!mData.getHasnextpage()) {
            nextLoadState = STATE_LOADED_ALL;
        }

        setupPager();

        ((ActivityImagetoimageImmersiveBinding) binding).viewPager.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the pager has laid out its pages before getViewByPosition runs. Page 0
                // is played directly because it equals currentPosition; any other position reaches
                // playVideoAt through onPageSelected after setCurrentItem.
                if (position == 0) {
                    playVideoAt(0);
                } else {
                    ((ActivityImagetoimageImmersiveBinding) binding).viewPager.setCurrentItem(position, false);
                }
            }
        });

        // When shouldShowWindowPopup is true this returns without scheduling, and the hint is
        // scheduled later from the popup's onClose.
        scheduleScrollHint();
        showWindowPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a visible video view, because playVideoAt hides the view for items without
        // a video.
        if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
            videoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending hint runnable, then releases the player of the current page.
        hintHandler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.release();
        }
    }

    private void setupPager() {
        adapter = new QuadraticImmersiveAdapter();
        adapter.setList(mData.getData());
        adapter.setItemListener(new QuadraticImmersiveAdapter.ItemListener() {
            @Override
            public void onMakeRequested(QuadraticListBean bean, File imageFile) {
                beginToMake(bean, imageFile);
            }

            @Override
            public void onAddPhotoRequested() {
                showPhotoSelectPopup();
            }

            @Override
            public void onDownloadRequested() {
                downloadCurrentItem();
            }

            @Override
            public void onClose() {
                finish();
            }
        });
        ((ActivityImagetoimageImmersiveBinding) binding).viewPager.setAdapter(adapter);
        ((ActivityImagetoimageImmersiveBinding) binding).viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the pager still handles the touch; only the flag is recorded.
                pageTouched = true;
                return false;
            }
        });
        ((ActivityImagetoimageImmersiveBinding) binding).hintView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hintTouched = true;
                return false;
            }
        });
        ((ActivityImagetoimageImmersiveBinding) binding).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // Direction of the current swipe, judged against the page held when dragging started.
            private boolean scrollingBackward;
            private int lastPosition;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Records the page at drag start so onPageScrolled can tell the swipe
                    // direction.
                    lastPosition = ((ActivityImagetoimageImmersiveBinding) binding).viewPager.getCurrentItem();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Runs once the reported page differs from the drag-start page. For example,
                // dragging back from page 3 reports position 2, so scrollingBackward becomes true.
                if (position != lastPosition) {
                    scrollingBackward = position < lastPosition;
                    if (hintTouched) {
                        ((ActivityImagetoimageImmersiveBinding) binding).hintView.setVisibility(View.GONE);
                    }
                    if (pageTouched) {
                        // A swipe that follows a touch on the pager disables every later hint on
                        // this screen.
                        scrollHintDisabled = true;
                    }
                }
            }

            private void playPosition(int position) {
                playVideoAt(position);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Ignores a repeat selection of the page already handled, which also covers the
                // initial page 0.
                if (position == currentPosition) {
                    return;
                }
                // Any cached download belonged to the previous page, so it must not be reused
                // here.
                useCachedFile = false;
                currentPosition = position;
                ((ActivityImagetoimageImmersiveBinding) binding).viewPager.post(() -> playPosition(position));

                // Example with 20 items and a threshold of 5: swiping back to index 5 or lower
                // requests the page before item 0; otherwise, landing on index 15 or higher
                // requests the page after item 19.
                if (scrollingBackward && position <= preloadThreshold) {
                    QuadraticListBean lastItem = adapter.getItemOrNull(0);
                    if (lastItem != null) {
                        loadPreviousPage(lastItem);
                    }
                } else if (position >= (adapter.getData().size() - preloadThreshold)) {
                    QuadraticListBean lastItem = adapter.getItemOrNull(adapter.getData().size() - 1);
                    if (lastItem != null) {
                        loadNextPage(lastItem);
                    }
                }
            }
        });
    }

    /**
     * Releases the previous player first, then looks up the video view bound at this position. A
     * null lookup leaves no active video view, so the lifecycle callbacks skip playback.
     */
    private void playVideoAt(int position) {
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        videoView = (VideoView) adapter.getViewByPosition(position, R.id.videoView);
        if (videoView == null) {
            return;
        }
        QuadraticListBean item = adapter.getItem(position);
        // Items without a video hide the view; every other item gets a new looping player started
        // on its video URL.
        if (TextUtils.isEmpty(item.video)) {
            videoView.setVisibility(View.GONE);
        } else {
            videoView.setVisibility(View.VISIBLE);
            VodPlayerHolder player = new VodPlayerHolder(this);
            player.getPlayer().setRenderMode(1);
            videoView.setTXVodPlayer(player);
            videoView.setLoop(true);
            videoView.startPlay(item.video);
        }
    }

    private void loadPreviousPage(QuadraticListBean item) {
        // Starts only when the top side can load and no bottom load is running. Setting
        // STATE_LOADING blocks repeat calls from later page selections until onPageLoaded sets a
        // new state.
        if (prevLoadState == STATE_LOAD_MORE_TOP && nextLoadState != STATE_LOADING) {
            prevLoadState = STATE_LOADING;
            loadType = 2;
            loadMoreData(item);
        }
    }

    private void loadNextPage(QuadraticListBean item) {
        if (nextLoadState == STATE_LOAD_MORE_BOTTOM && prevLoadState != STATE_LOADING) {
            nextLoadState = STATE_LOADING;
            loadType = 3;
            loadMoreData(item);
        }
    }

    private void loadMoreData(QuadraticListBean item) {
        // Passes the edge item's id and weigh together with loadType.
        presenter.loadList((int) item.id, loadType, item.weigh);
    }

    final void scheduleScrollHint() {
        // No hint is scheduled while the window popup is due; otherwise the hint appears 6 seconds
        // after scheduling.
        if (AdSwitchChecker.shouldShowWindowPopup()) {
            return;
        }
        hintHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showScrollHint();
            }
        }, 6000L);
    }

    private void showScrollHint() {
        if (!AdSwitchChecker.shouldShowScrollHint()) {
            return;
        }
        // The shown flag is cleared before scrollHintDisabled is checked, so it is cleared even
        // when a swipe has already disabled the hint.
        AdSwitchChecker.setScrollHintShown(false);
        if (scrollHintDisabled) {
            return;
        }
        ((ActivityImagetoimageImmersiveBinding) binding).hintView.setVisibility(View.VISIBLE);
        ((ActivityImagetoimageImmersiveBinding) binding).lottieView.setAnimation(R.raw.lottie_change_face_scroll_up);
        ((ActivityImagetoimageImmersiveBinding) binding).lottieView.setRepeatCount(LottieDrawable.INFINITE);
        ((ActivityImagetoimageImmersiveBinding) binding).lottieView.playAnimation();
    }

    private void showWindowPopup() {
        if (!AdSwitchChecker.shouldShowWindowPopup()) {
            return;
        }
        // The popup flag is cleared as soon as the popup is about to be shown.
        AdSwitchChecker.setWindowPopupShown(false);
        QuadraticWindowXpopup popup = new QuadraticWindowXpopup(this);
        popup.setListener(new QuadraticWindowXpopup.Listener() {
            @Override
            public void onRetry() {
                pendingHintRetry = true;
                showPhotoSelectPopup();
            }

            @Override
            public void onClose() {
                scheduleScrollHint();
            }
        });
        // Outside touches and the back key cannot dismiss the popup, so the user leaves it either
        // through retry, which marks pendingHintRetry and opens photo selection, or through close,
        // which schedules the hint.
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popup).show();
    }

    private void openVipCenter() {
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", "imagetoimage");
        RouteNavigationKt.navigate(this, "/mine/VIPCenterActivity", bundle, false);
    }

    private void downloadCurrentItem() {
        // Users who are not VIP are sent to the VIP center instead of downloading.
        if (!AdSwitchChecker.isVip()) {
            openVipCenter();
            return;
        }
        QuadraticListBean item = adapter.getItem(currentPosition);
        if (item == null) {
            ToastUtils.show("数据异常");
            return;
        }
        // The video takes precedence when an item has both a video and an image.
        if (!TextUtils.isEmpty(item.video)) {
            downloadVideo(item.video);
        } else if (!TextUtils.isEmpty(item.image)) {
            downloadImage(item.image);
        } else {
            ToastUtils.show("数据异常");
        }
    }

    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void downloadVideo(String url) {
        // The save path is the external video directory plus a name derived from the URL. An
        // existing file is shared directly only when useCachedFile is set for this page; otherwise
        // it is deleted and downloaded again.
        String savePath = StorageDirectories.getExternalVideoDirPath() + StorageDirectories.getFileName(url);
        if (FileUtils.isFileExists(savePath)) {
            if (useCachedFile) {
                shareFile(savePath, 1);
                return;
            }
            FileUtils.delete(savePath);
        }
        showLoading("");
        // The download result is delivered on the main thread and bound to this activity's
        // lifecycle. Success and error both end in shareFile, which hides the loading view.
        RxHttp.get(url).asDownload(savePath).to(RxLife.toMain(this))
                .subscribe(path -> shareVideo(path), error -> onVideoError(error));
    }

    private void shareVideo(String path) throws Throwable {
        // Marks the saved file as reusable until the page changes.
        useCachedFile = true;
        shareFile(path, 1);
    }

    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void downloadImage(String url) {
        // Same reuse-or-redownload rule as downloadVideo, but under the external picture
        // directory.
        String savePath = StorageDirectories.getExternalPictureDirPath() + StorageDirectories.getFileName(url);
        if (FileUtils.isFileExists(savePath)) {
            if (useCachedFile) {
                shareFile(savePath, 0);
                return;
            }
            FileUtils.delete(savePath);
        }
        showLoading("");
        RxHttp.get(url).asDownload(savePath).to(RxLife.toMain(this))
                .subscribe(path -> shareImage(path), error -> onImageError(error));
    }

    private void shareImage(String path) throws Throwable {
        useCachedFile = true;
        shareFile(path, 0);
    }

    private void onVideoError(Throwable error) throws Throwable {
        // A null path makes shareFile hide the loading view and show the share failure toast.
        shareFile(null, 1);
    }

    private void onImageError(Throwable error) throws Throwable {
        shareFile(null, 0);
    }

    /**
     * Type 0 shares a single image; any other type shares the path as a one-element file list.
     */
    private void shareFile(String path, int type) {
        hideLoading();
        if (TextUtils.isEmpty(path)) {
            ToastUtils.show("分享失败");
            return;
        }
        if (type == 0) {
            ShareHelper.shareImage(QuadraticImmersiveActivity.this, path);
        } else {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            ShareHelper.shareFiles(QuadraticImmersiveActivity.this, paths);
        }
    }

    private void showPhotoSelectPopup() {
        // The popup and its listener are created once and reused on later requests.
        if (photoSelectPopup == null) {
            photoSelectPopup = new MakeHeaderSelectedPhotoXPopup(this);
            photoSelectPopup.setListener(new MakeHeaderSelectedPhotoXPopup.Listener() {
                @Override
                public void onGalleryClick() {
                    startGallery();
                }

                @Override
                public void onCameraClick() {
                    startCamera();
                }
            });
        }
        new XPopup.Builder(this)
                .asCustom(photoSelectPopup)
                .show();
    }

    @Override
    public void onPageLoaded(BasePagingBean<QuadraticListBean> rsp) {
        // loadType 3 appends a next page, and any other value prepends a previous page. A null or
        // empty response marks that side as exhausted; otherwise the response's own page flag
        // decides whether that side can load again.
        if (loadType == 3) {
            if (rsp == null || rsp.getData() == null || rsp.getData().size() == 0) {
                nextLoadState = STATE_LOADED_ALL;
                return;
            }
            adapter.addData(rsp.getData());
            if (rsp.getHasnextpage()) {
                nextLoadState = STATE_LOAD_MORE_BOTTOM;
            } else {
                nextLoadState = STATE_LOADED_ALL;
            }
        } else {
            if (rsp == null || rsp.getData() == null || rsp.getData().size() == 0) {
                prevLoadState = STATE_NO_MORE_TOP;
                return;
            }
            adapter.addData(0, rsp.getData());
            if (rsp.getHasprepage()) {
                prevLoadState = STATE_LOAD_MORE_TOP;
            } else {
                prevLoadState = STATE_NO_MORE_TOP;
            }
        }
    }

    @Override
    public void onImageValidated(File file) {
        ToastUtils.show("图片验证成功");
        // Hands the validated photo to the adapter so the item can use it for making.
        adapter.addUserImage(file);
    }

    @Override
    public void onArtUrlReady(QuadraticListBean item, String localPath) {
        if (TextUtils.isEmpty(localPath) || item == null) {
            ToastUtils.show("数据异常，请稍后重试");
            return;
        }
        // The local path is stored on the item before it is routed as "QuadData" to the making
        // screen.
        item.origin_image = localPath;
        Bundle bundle = new Bundle();
        bundle.putSerializable("QuadData", item);
        RouteNavigationKt.navigate(QuadraticImmersiveActivity.this, "/art/ArtMakingActivity", bundle, true);
    }

    /**
     * 开始制作
     */
    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @SingleClick
    private void beginToMake(QuadraticListBean item, File imageFile) {
        Tracker.postTrack(QuadraticImmersiveActivity.this, "ai_immersion_Button_click");
        Tracker.setTrackNode(QuadraticImmersiveActivity.this, builder -> addButtonClickParams(builder));

        // Checks run in this order: VIP status, then both arguments present, then generation
        // status; a status of 0 or 1 blocks a new submission.
        if (!AdSwitchChecker.isVip()) {
            openVipCenter();
        } else if (item == null || imageFile == null) {
            ToastUtils.show("数据异常，请稍后重试");
        } else if (AdSwitchChecker.getGenerationStatus() == 1
                || AdSwitchChecker.getGenerationStatus() == 0) {
            ToastUtils.show("您的其他画作正在生成，请稍后尝试。");
        } else {
            presenter.submitWithImage(item, imageFile);
        }
    }

    /**
     * 拍照取图
     */
    @Permissions({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void startCamera() {
        // The capture result goes to CameraResultListener, which uploads the photo or reports
        // failure.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new CameraResultListener(this));
    }

    /**
     * 本地取图
     */
    @Permissions({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void startGallery() {
        // The gallery result goes to ImageSaveCallback, which resolves the cached path and uploads
        // it or reports failure.
        PictureSelectorUtil.startGallery(this, new ImageSaveCallback(this));
    }

    private static void addButtonClickParams(TrackParams builder) {
        // The same event name is used for both subscription keys of the make-button tracking node.
        builder.put("subscribe_show", "ai_immersion_Button_click")
                .put("subscribe_event", "ai_immersion_Button_click");
    }

    private static void addPageNameParam(TrackParams builder) {
        builder.put("page_name", "ai_immersion");
    }
}
