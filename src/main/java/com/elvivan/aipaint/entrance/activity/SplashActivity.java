/*
 * Runs the app's start screen through consent, login and an optional splash ad before it hands off
 * to the next screen. onCreate takes a cached login straight to checkLoggedInUser; otherwise a
 * short timer raises a modal agreement popup, and accepting it leads to the same check. The
 * SplashContract.SplashView callbacks then move the flow on: they pick the login route, handle
 * one-key or SMS login, show the progress bar and start the splash ad. Ad load, ad show and a
 * 10-second timer all converge on finishSplash, and every exit path ends in navigateNext. The
 * fields paused, adClicked and guideNavigated are shared between the ad listeners, onPause and
 * onResume so that navigation happens exactly once.
 */
package com.elvivan.aipaint.entrance.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.elvivan.aipaint.databinding.ActivitySplashBinding;
import com.elvivan.aipaint.entrance.presenter.SplashPresenter;
import com.elvivan.gromore.GMSplashADManager;
import com.elvivan.module.common.util.LoginStateUtils;
import com.elvivan.module.common.util.AdSwitchChecker;
import com.elvivan.module.common.util.timer.CountDownListener;
import com.elvivan.module.common.util.timer.CountDownListenerDefaults;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.elvivan.module.common.util.timer.CountTimer;
import com.elvivan.module.common.util.timer.CountTimerListener;
import com.elvivan.module.common.util.timer.CountTimerListenerDefaults;
import com.elvivan.module.common.widget.dialog.UserAgreementXPopup;
import com.elvivan.module.common.widget.dialog.UserRetainXPopup;

import contract.SplashContract;

import dagger.hilt.android.AndroidEntryPoint;

import com.elvivan.module.common.bean.GuidePageBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.aop.SingleClick;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.net.HttpConfig;

import app.common.RouteNavigationKt;

/**
 * Uses the binding and presenter fields from the Hilt base class, and acts as the view side of
 * SplashContract.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
public class SplashActivity extends SplashActivityHiltBase<ActivitySplashBinding, SplashContract.SplashView, SplashPresenter> implements SplashContract.SplashView {

    private static final String TAG = SplashActivity.class.getCanonicalName();

    /**
     * Ten-second cap on the ad stage, created in startSplashTimer. Its own onFinish calls
     * finishSplash, so the screen moves on even if no ad callback ever arrives; the skip button
     * and finishSplash cancel it.
     */
    private CountDownTimer splashTimer;
    /**
     * Holds the one progress animation that may run; animateProgress cancels it before it builds a
     * new one, so two animations never drive the bar at once.
     */
    private ValueAnimator progressAnimator;
    /**
     * Built on the first SMS send and reused, restarted, for each later send.
     */
    private CountDownTimer resendCodeTimer;
    /**
     * Package-private so SplashPopupListener can set it once the agreement popup is on screen; the
     * startup CountTimer reads it to stop raising the popup again.
     */
    boolean popupShowing = false;
    /**
     * State of the tappable agreement line under the login form; mobile login is refused while it
     * is false.
     */
    private boolean agreed = false;
    /**
     * Created on the first loadSplashAd call and kept, so its load and show listeners are
     * registered only once.
     */
    private GMSplashADManager adManager;
    /**
     * Read together with paused to tell whether the user left through an ad click; loadSplashAd
     * resets both before each load.
     */
    private boolean adClicked = false;
    /**
     * Starts as the four bundled pages and may be replaced by onGuidePagesLoaded; sent to the
     * guide screen on first launch.
     */
    private ArrayList<GuidePageBean> guidePages;
    private boolean paused = false;
    /**
     * Set by the first navigateNext call so that later calls from the timer, ad callbacks, skip
     * button or onResume do nothing.
     */
    private boolean guideNavigated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        // Started again on top of an existing task: close instead of restarting the app
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                // A launcher start (MAIN action with LAUNCHER category) while this is not the task
                // root only finishes this instance.
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && StringUtils.equals(Intent.ACTION_MAIN, action)) {
                    finish();
                    return;
                }
                // VIEW intents with DEFAULT or BROWSABLE category get the same treatment; any
                // other intent falls through and runs the normal flow.
                if ((mainIntent.hasCategory(Intent.CATEGORY_DEFAULT) || mainIntent.hasCategory(Intent.CATEGORY_BROWSABLE))
                        && StringUtils.equals(Intent.ACTION_VIEW, action)) {
                    finish();
                    return;
                }
            }
        }
        // Every tracking event from this page carries page_name cold_startup, added by
        // applyColdStartTag.
        Tracker.setTrackNode(this, SplashActivity::applyColdStartTag);
        initListener();
        // A stored token triggers a background refresh of user info and state; false here sets
        // this apart from the loadUserState(true) call that onLoginStateChecked makes.
        if (!TextUtils.isEmpty(HttpConfig.getUserToken())) {
            presenter.refreshUserInfo();
            presenter.loadUserState(false);
        }
        LogUtils.d("已登录用户的检测", "1111", AdSwitchChecker.hasLoginCache());
        // A cached login skips the agreement popup; without one, a 2-second CountTimer brings the
        // popup up.
        if (AdSwitchChecker.hasLoginCache()) {
            checkLoggedInUser();
        } else {
            startCountdownTimer();
        }
        initGuidePages();
        // A saved id of -1 means nothing is stored yet, so the id is synced and the current
        // version code is saved. A stored value that differs from the current version code calls
        // updateAppId instead; for example, saved 41 with 42 installed gives updateAppId(42).
        if (AdSwitchChecker.getSavedAppId() == -1) {
            presenter.syncAppId();
            AdSwitchChecker.saveAppId(com.blankj.utilcode.util.AppUtils.getAppVersionCode());
        } else if (AdSwitchChecker.getSavedAppId() != com.blankj.utilcode.util.AppUtils.getAppVersionCode()) {
            presenter.updateAppId(com.blankj.utilcode.util.AppUtils.getAppVersionCode());
        }
    }

    private static void applyColdStartTag(TrackParams builder) {
        builder.put("page_name", "cold_startup");
    }

    private void initListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, height -> adjustForKeyboard(height));
        setOnClickListener(binding.sendSmsCode, binding.mobileLogin, binding.mobileLogin, binding.txtSkipMAd);
    }

    /**
     * Lifts the login form by the keyboard height minus dp_35 so the fields stay above the
     * keyboard. For example, a 900 px keyboard with dp_35 resolving to 100 px gives a translation
     * of -800 px; a height of 0 means the keyboard is hidden and resets the offset.
     */
    private void adjustForKeyboard(int keyboardHeight) {
        if (keyboardHeight > 0) {
            binding.loginLayout.setTranslationY(-(keyboardHeight - getResources().getDimension(R.dimen.dp_35)));
        } else {
            binding.loginLayout.setTranslationY(0f);
        }
    }

    /**
     * Clears the privacy status, then builds the agreement line: white plain text plus two
     * theme-coloured clickable spans that open agreement type 1 and type 2.
     */
    private void initView() {
        AdSwitchChecker.setPrivacyStatus(false, null);
        SpanUtils.with(binding.tvAgreement)
                .append("我已阅读并同意")
                .setForegroundColor(ColorUtils.getColor(R.color.white))
                .append("《用户协议》")
                .setClickSpan(ColorUtils.getColor(com.elvivan.module.res.R.color.theme_color), false, this::onUserAgreementClick)
                .append("、")
                .setForegroundColor(ColorUtils.getColor(R.color.white))
                .append("《隐私政策》")
                .setClickSpan(ColorUtils.getColor(com.elvivan.module.res.R.color.theme_color), false, this::onPrivacyLinkClick)
                .create();
        // A transparent highlight keeps a tapped link span from staying tinted.
        binding.tvAgreement.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        binding.tvAgreement.setSelected(agreed);
        binding.tvAgreement.setOnClickListener(v -> toggleAgreementCheck(v));
    }

    /**
     * Toggles only when the TextView has no selection (start and end both -1). Taps on a link span
     * leave a selection, so opening a link does not also flip the agreement state.
     */
    private void toggleAgreementCheck(View v) {
        if (binding.tvAgreement.getSelectionStart() == -1 && binding.tvAgreement.getSelectionEnd() == -1) {
            agreed = !agreed;
            binding.tvAgreement.setSelected(agreed);
        }
    }

    private void onUserAgreementClick(View view) {
        startAgreementActivity(1);
    }

    private void onPrivacyLinkClick(View view) {
        startAgreementActivity(2);
    }

    /**
     * Package-private so AgreementOpenCallback can reach it; type arrives as 1 or 2 from the span
     * handlers here and is passed to the agreement screen under the key type.
     */
    @SingleClick
    final void startAgreementActivity(int agreementType) {
        Bundle extras = new Bundle();
        extras.putInt("type", agreementType);
        RouteNavigationKt.navigate(this, "/app/enrance/AgreementActivity", extras, false);
    }

    /**
     * Modal agreement popup that outside taps and Back cannot dismiss, so the user has to answer.
     * Link taps go to AgreementOpenCallback, the answer goes to PrivacyConfirmCallback, and
     * SplashPopupListener sets popupShowing when the popup appears.
     */
    @SingleClick
    final void showUserAgreementXPopup() {
        UserAgreementXPopup dialog = new UserAgreementXPopup(this);
        dialog.setOnAgreementClickListener(new AgreementOpenCallback(this));
        dialog.setOnXPopupClickListener(new PrivacyConfirmCallback(this));
        new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(new SplashPopupListener(this))
                .asCustom(dialog).show();
    }

    /**
     * Shared entry after consent, reached from both popups and from a cached login. A logged-in
     * user gets the progress bar and, 500 ms later, onLoginStateChecked; anyone else is handed to
     * the presenter's login route.
     */
    final void checkLoggedInUser() {
        LogUtils.d("已登录用户的检测", "222222", AdSwitchChecker.isLoggedIn());
        if (AdSwitchChecker.isLoggedIn()) {
            onLoadingStarted();
            binding.progressBar.postDelayed(() -> onLoginStateChecked(), 500);
        } else {
            presenter.goToLogin(this);
        }
    }

    /**
     * Shown when the agreement is declined. Its AgreeAction runs the same accept steps as the main
     * popup; it has no popup callback, so popupShowing is left untouched.
     */
    @SingleClick
    final void showRetainXPopup() {
        UserRetainXPopup dialog = new UserRetainXPopup(this);
        dialog.setOnAgreementClickListener(new AgreeAction(this));
        new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog).show();
    }

    /**
     * Login type 1 shows the in-page form, loads config and starts one-key login straight away.
     * Any other type first initializes one-key login through LoginStateUtils and asks the
     * presenter for the login state.
     */
    private void routeByLoginType() {
        LogUtils.d("当前登录方式", AdSwitchChecker.getLoginType());
        if (AdSwitchChecker.getLoginType() == 1) {
            initView();
            presenter.loadConfig();
            startOneKeyLogin();
        } else {
            LoginStateUtils.initOneKeyLogin(this);
            presenter.fetchLoginState();
        }
    }

    /**
     * Asks for a one-key login token. Code 6000 closes the auth screen and logs in with the token;
     * 6002, logged as a user cancel, closes it and ends the progress; any other code only ends the
     * progress.
     */
    private void startOneKeyLogin() {
        LoginStateUtils.requestLoginToken(this, new LoginStateUtils.LoginTokenCallback() {
            @Override
            public void onLoginResult(int code, @Nullable String token) {
                if (code != 6000) {
                    if (code != 6002) {
                        updateSplashProgress(false);
                    } else {
                        LogUtils.e("用户取消获取loginToken");
                        JVerificationInterface.dismissLoginAuthActivity();
                        updateSplashProgress(false);
                    }
                } else {
                    LogUtils.e("极光认证token已获取");
                    JVerificationInterface.dismissLoginAuthActivity();
                    presenter.loginWithOneKey(token);
                }
            }

            @Override
            public void onLoginCancel(int code, @Nullable String deviceId) {
            }
        });
    }

    /**
     * Common exit of the ad stage: it stops the 10-second cap, fills the bar and navigates after
     * 400 ms, then preloads an interstitial and a native ad. It can be reached more than once, and
     * navigateNext's flag keeps the navigation single.
     */
    private void finishSplash(boolean permissionsGranted) {
        splashTimer.cancel();
        delayedNavigate();
        preloadAds();
    }

    /**
     * Each call builds a new 10-second timer with 1-second ticks, tied to the activity lifecycle;
     * only onFinish does more than the defaults, by calling finishSplash.
     */
    private void startSplashTimer() {
        splashTimer = new CountDownTimer(this.getLifecycle(), 10000, 1000);
        splashTimer.setListener(new CountDownListener() {
            public void onStart(long until) {
                CountDownListenerDefaults.onStart(this, until);
            }

            public void onPause(long currentTime) {
                CountDownListenerDefaults.onPause(this, currentTime);
            }

            public void onResume(long currentTime) {
                CountDownListenerDefaults.onResume(this, currentTime);
            }

            public void onTick(long currentTime) {
                CountDownListenerDefaults.onTick(this, currentTime);
            }

            public void onFinish() {
                CountDownListenerDefaults.onFinish(this);
                finishSplash(true);
            }

            public void onCancel(long cancelTime) {
                CountDownListenerDefaults.onCancel(this, cancelTime);
            }
        });
        splashTimer.start();
    }

    /**
     * Builds two preload requests: a muted interstitial with a 600x600 image size, and a one-ad
     * native slot whose width is dp_304 converted from px to dp. Both are handed to
     * GMMediationAdSdk.preload in one call.
     */
    private void preloadAds() {
        ArrayList<GMPreloadRequestInfo> infos = new ArrayList<>();
        GMAdSlotInterstitialFull interstitial = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(600, 600)
                .setMuted(true)
                .setVolume(0)
                .setOrientation(1)
                .setBidNotify(true)
                .build();
        List<String> interstitialIds = new LinkedList<>();
        interstitialIds.add("INTERSTITIAL_AD_UNIT_ID");
        infos.add(new GMPreloadRequestInfo(interstitial, interstitialIds));

        GMAdSlotNative nativeSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(SizeUtils.px2dp(ResourceExtensionsKt.getDimension(this, R.dimen.dp_304)), 0)
                .setMuted(true)
                .setVolume(0)
                .setAdCount(1)
                .setBidNotify(true).build();
        List<String> nativeIds = new LinkedList<>();
        nativeIds.add("NATIVE_AD_UNIT_ID");
        infos.add(new GMPreloadRequestInfo(nativeSlot, nativeIds));
        GMMediationAdSdk.preload(this, infos, 2, 2);
    }

    /**
     * Two-second CountTimer for users with no cached login. Each tick raises the agreement popup
     * until popupShowing is set, and then the timer cancels itself; onFinish raises the popup as
     * well.
     */
    private void startCountdownTimer() {
        CountTimer timer = new CountTimer(this, 2000);
        timer.setListener(new CountTimerListener() {

            public void onStart(long until) {
                CountTimerListenerDefaults.onStart(this, until);
            }

            public void onPause(long currentTime) {
                CountTimerListenerDefaults.onPause(this, currentTime);
            }

            public void onTick(long currentTime) {
                CountTimerListenerDefaults.onTick(this, currentTime);
                if (popupShowing) {
                    timer.cancel();
                } else {
                    showUserAgreementXPopup();
                }
            }

            public void onFinish(long finishTime) {
                CountTimerListenerDefaults.onFinish(this, finishTime);
                showUserAgreementXPopup();
            }

            public void onCancel(long cancelTime) {
                CountTimerListenerDefaults.onCancel(this, cancelTime);
            }
        });
        timer.start();
    }

    /**
     * Second step of the logged-in path, run 500 ms after checkLoggedInUser; it passes true,
     * unlike the background refresh in onCreate.
     */
    @Override
    public void onLoginStateChecked() {
        LogUtils.d("已登录用户的检测", "33333");
        presenter.loadUserState(true);
    }

    /**
     * With pre-login enabled, it loads the splash ad with showAfterLoad true, so the bar fills
     * before the ad appears; otherwise it goes straight to delayed navigation.
     */
    @Override
    public void onPreLoginCheck() {
        LogUtils.d("已登录用户的检测", "444444444", AdSwitchChecker.isPreLoginEnabled());
        if (AdSwitchChecker.isPreLoginEnabled()) {
            loadSplashAd(true);
        } else {
            delayedNavigate();
        }
    }

    /**
     * For show true, it hides the content and starts a 10-second run from 0 to 90%, but only if
     * the progress layout was not already visible, so repeated calls do not restart the run. For
     * show false, it fills the bar over 500 ms, then hides it and shows the content again.
     */
    private void updateSplashProgress(boolean show) {
        if (show) {
            setSkipButtonVisible(false);
            if (binding.progressLayout.getVisibility() != View.VISIBLE) {
                binding.progressLayout.setVisibility(View.VISIBLE);
                animateProgress(10000, "start");
            }
        } else {
            animateProgress(500, "");
            binding.progressBar.postDelayed(new Runnable() {
                public void run() {
                    binding.progressLayout.setVisibility(View.GONE);
                    setSkipButtonVisible(true);
                }
            }, 500);
        }
    }

    /**
     * The mode start runs from 0 to 90% of max; any other mode runs from the current progress to
     * max. For example, with max 100 a start run goes 0 to 90 (int of 100*0.9), and a later 500 ms
     * call goes 90 to 100.
     */
    private void animateProgress(long duration, String startMode) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        int startProgress = binding.progressBar.getProgress();
        int endProgress = binding.progressBar.getMax();
        if (startMode.equals("start")) {
            startProgress = 0;
            endProgress = (int) (((double) endProgress) * 0.9d);
        }
        LogUtils.d("当前progress情况", Integer.valueOf(startProgress), Long.valueOf(duration));
        progressAnimator = ValueAnimator.ofInt(startProgress, endProgress);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (Integer) animation.getAnimatedValue();
                binding.progressBar.setProgress(progress);
            }
        });
        progressAnimator.start();
    }

    /**
     * Pairs image i with title i, so both arrays must keep the same order and hold at least four
     * entries for the loop.
     */
    public void initGuidePages() {
        guidePages = new ArrayList<>();
        int[] guideImages = new int[]{com.elvivan.module.common.R.mipmap.new_guide_1, com.elvivan.module.common.R.mipmap.new_guide_2, com.elvivan.module.common.R.mipmap.new_guide_3, com.elvivan.module.common.R.mipmap.new_guide_4};
        int[] guideTitles = new int[]{com.elvivan.module.common.R.mipmap.new_guide_title_1, com.elvivan.module.common.R.mipmap.new_guide_title_2, com.elvivan.module.common.R.mipmap.new_guide_title_3, com.elvivan.module.common.R.mipmap.new_guide_title_4};
        for (int i = 0; i < 4; i++) {
            GuidePageBean page = new GuidePageBean();
            page.setImage(guideImages[i]);
            page.setTitle(guideTitles[i]);
            guidePages.add(page);
        }
    }

    /**
     * Same steps as the type-1 branch of routeByLoginType: show the form, load config, start
     * one-key login.
     */
    @Override
    public void onPreLoginSuccess() {
        initView();
        presenter.loadConfig();
        startOneKeyLogin();
    }

    /**
     * The passed list has to be an ArrayList for this cast; navigateNext later sends it to the
     * guide screen as a Serializable extra.
     */
    @Override
    public void onGuidePagesLoaded(@NonNull List<GuidePageBean> pages) {
        guidePages = (ArrayList<GuidePageBean>) pages;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Dispatches on view id. Send requests a code for the typed number. Login checks the phone,
     * then the code, then agreement, and shows a toast for the first one that fails. Skip cancels
     * the ad timer and navigates at once.
     */
    @SingleClick
    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == com.elvivan.aipaint.R.id.send_sms_code) {
            KeyboardUtils.hideSoftInput(this);
            presenter.sendSmsCode(binding.etPhone.getText().toString());
            return;
        }
        if (v.getId() == com.elvivan.aipaint.R.id.mobile_login) {
            KeyboardUtils.hideSoftInput(this);
            if (StringUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入手机号");
                return;
            }
            if (StringUtils.isEmpty(binding.etSmsCode.getText().toString())) {
                ToastUtils.show("请输入验证码");
                return;
            }
            if (agreed) {
                presenter.loginWithMobile(binding.etPhone.getText().toString(), binding.etSmsCode.getText().toString());
                return;
            } else {
                ToastUtils.show("未同意用户协议和隐私协议");
                return;
            }
        }
        if (v.getId() == com.elvivan.aipaint.R.id.txt_skip_mAd) {
            splashTimer.cancel();
            navigateNext();
        }
    }

    /**
     * Disables the send button for 60 s and shows the seconds left on each tick, for example 42000
     * ms left shows 42s; onFinish re-enables the button. The timer is built once and restarted on
     * later calls.
     */
    @Override
    public void startResendCountdown() {
        binding.sendSmsCode.setEnabled(false);
        if (resendCodeTimer == null) {
            resendCodeTimer = new CountDownTimer(this.getLifecycle(), 60000, 1000);
            resendCodeTimer.setListener(new CountDownListener() {
                public void onStart(long until) {
                    CountDownListenerDefaults.onStart(this, until);
                }

                public void onPause(long currentTime) {
                    CountDownListenerDefaults.onPause(this, currentTime);
                }

                public void onResume(long currentTime) {
                    CountDownListenerDefaults.onResume(this, currentTime);
                }

                public void onTick(long currentTime) {
                    binding.sendSmsCode.setText(String.format("重新获取%ss", currentTime / 1000));
                }

                public void onFinish() {
                    binding.sendSmsCode.setEnabled(true);
                    binding.sendSmsCode.setText("重新获取");
                }

                public void onCancel(long cancelTime) {
                    CountDownListenerDefaults.onCancel(this, cancelTime);
                }
            });
        }
        resendCodeTimer.start();
    }

    @Override
    public void onLoginRouteReady() {
        routeByLoginType();
    }

    /**
     * Starts the 10-second cap before loading, so an ad SDK that never answers still ends in
     * navigation. The manager and its listeners are created only once; the click and pause flags
     * are reset before every load.
     */
    private void loadSplashAd(boolean showAfterLoad) {
        startSplashTimer();
        if (adManager == null) {
            adManager = new GMSplashADManager(this);
            adManager.setLoadCallback(new GMSplashAdLoadCallback() {
                public void onAdLoadTimeout() {
                    LogUtils.d("看看广告的显示方式", "onAdLoadTimeout");
                    // Both a timeout and a load failure skip the ad and move on; a failure is also
                    // reported with its code.
                    finishSplash(true);
                }

                public void onSplashAdLoadFail(@NonNull AdError adError) {
                    LogUtils.d("看看广告的显示方式", "onSplashAdLoadFail");
                    presenter.reportAdError(String.valueOf(adError.code), adError.toString());
                    finishSplash(true);
                }

                public void onSplashAdLoadSuccess() {
                    LogUtils.d("看看广告的显示方式", "onSplashAdLoadSuccess");
                    // A load success with no ad object is treated like a failure.
                    if (adManager.getSplashAd() != null) {
                        // The timer is cancelled just before the ad is shown, so the 10-second cap
                        // cannot cut a running ad short. With showAfterLoad the bar first fills
                        // over 500 ms; without it the ad shows at once.
                        if (showAfterLoad) {
                            animateProgress(500, "");
                            binding.progressBar.postDelayed(new Runnable() {
                                public void run() {
                                    splashTimer.cancel();
                                    binding.adLayout.setVisibility(View.VISIBLE);
                                    adManager.getSplashAd().showAd(binding.adContainer);
                                }
                            }, 500);
                        } else {
                            splashTimer.cancel();
                            binding.adLayout.setVisibility(View.VISIBLE);
                            adManager.getSplashAd().showAd(binding.adContainer);
                        }
                    } else {
                        finishSplash(true);
                    }
                }
            });
            adManager.setAdListener(new GMSplashAdListener() {
                private boolean reported = false;

                // Lets onPause keep the ad alive and onResume navigate once the user returns from
                // the ad.
                public void onAdClicked() {
                    LogUtils.d("看看广告的显示方式", "onAdClicked");
                    adClicked = true;
                }

                public void onAdShow() {
                    LogUtils.d("看看广告的显示方式", "onAdShow");
                    LogUtils.d("我试试看广告api", adManager.getSplashAd().getShowEcpm().getPreEcpm() + "++++++++++");
                    // Reports the shown ad's pre-eCPM with GroMore as the source.
                    presenter.reportAdShow(adManager.getSplashAd().getShowEcpm().getPreEcpm(), "GroMore");
                }

                public void onAdShowFail(@NonNull AdError adError) {
                    LogUtils.d("看看广告的显示方式", "onAdShowFail");
                    presenter.reportAdError(String.valueOf(adError.code), adError.toString());
                    finishSplash(true);
                }

                public void onAdDismiss() {
                    LogUtils.d("看看广告的显示方式", "onAdDismiss");
                    // A dismiss that follows an ad click and a pause is ignored; onResume
                    // navigates when the user comes back.
                    if (paused && adClicked) {
                        return;
                    }
                    finishSplash(true);
                }

                public void onAdSkip() {
                    LogUtils.d("看看广告的显示方式", "onAdSkip");
                    finishSplash(true);
                }
            });
        }
        adClicked = false;
        paused = false;
        adManager.loadAd("SPLASH_AD_UNIT_ID", R.dimen.dp_117);
    }

    @Override
    public void onLoadingStarted() {
        updateSplashProgress(true);
    }

    @Override
    public void onLoadingDone() {
        updateSplashProgress(false);
    }

    /**
     * INVISIBLE rather than GONE keeps the content's space, so the layout does not shift while the
     * progress bar is up.
     */
    private void setSkipButtonVisible(boolean visible) {
        if (visible) {
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the bar over 500 ms but navigates after 400 ms, a little before the animation ends.
     */
    private void delayedNavigate() {
        animateProgress(500, "");
        binding.progressBar.postDelayed(new Runnable() {
            public void run() {
                navigateNext();
            }
        }, 400);
    }

    /**
     * First launch clears its flag and opens the guide with the page list. Otherwise, an enabled
     * VIP guide that has not been shown clears its flag and opens the VIP center marked as coming
     * from splash; any other case opens the main screen. All three routes pass true as the last
     * argument, unlike the agreement screen's false.
     */
    private void navigateNext() {
        if (guideNavigated) {
            return;
        }
        guideNavigated = true;
        if (AdSwitchChecker.isFirstLaunch()) {
            AdSwitchChecker.setFirstLaunch(false);
            Bundle extras = new Bundle();
            extras.putSerializable("guidePageList", guidePages);
            RouteNavigationKt.navigate(this, "/guide/GuidePageActivity", extras, true);
        } else if (AdSwitchChecker.isVipGuideEnabled() && AdSwitchChecker.isVipGuideNotShown()) {
            AdSwitchChecker.setVipGuideNotShown(false);
            Bundle extras = new Bundle();
            extras.putBoolean("isStartFromGuide", true);
            extras.putString("orderFrom", "splash");
            RouteNavigationKt.navigate(this, "/mine/VIPCenterActivity", extras, true);
        } else {
            RouteNavigationKt.navigate(this, "/app/entrance/MainActivity", null, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        // Unless the ad was clicked, leaving the page destroys the loaded splash ad; onResume then
        // moves a logged-in user on.
        if (!adClicked && adManager != null && adManager.getSplashAd() != null) {
            adManager.getSplashAd().destroy();
        }
    }

    @Override
    protected void onResume() {
        // Acts only after a pause. An ad click leads straight to navigation; otherwise a logged-in
        // user has the ad area hidden and navigates, while anyone else stays on this page. This
        // runs before super.onResume.
        if (paused) {
            if (adClicked) {
                navigateNext();
            } else if (AdSwitchChecker.isLoggedIn()) {
                binding.adLayout.setVisibility(View.GONE);
                navigateNext();
            }
        }
        super.onResume();
    }

}
