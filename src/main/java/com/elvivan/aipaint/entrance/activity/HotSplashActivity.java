/*
 * Shows a splash ad when the app comes back to the foreground, and closes the page when the ad
 * fails, is skipped or dismissed, or a countdown ends. loadSplashAd starts the countdown, clears
 * the shared flags and loads through splashAdManager. The manager's callbacks either cancel the
 * timer and show the ad, or call finishSplash. onPause marks the page paused and destroys loaded
 * ads unless one was clicked. onResume then reloads, routes to the main page, or calls
 * showDoubleSplashAD. That method goes through SingleClickAspect, whose closure runs
 * preloadSplashAd to load a second ad on preloadAdManager using the same flags.
 */
package com.elvivan.aipaint.entrance.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.aipaint.databinding.HotSplashActivityBinding;
import com.elvivan.gromore.GMSplashADManager;
import com.elvivan.module.common.util.AdSwitchChecker;
import com.elvivan.module.common.util.timer.CountDownListener;
import com.elvivan.module.common.util.timer.CountDownTimer;

import java.lang.annotation.Annotation;

import me.charity.core.R;
import me.charity.core.aop.SingleClickAspect;
import me.charity.core.aop.SingleClick;
import me.charity.core.base.activity.BaseBindingActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 热启动广告页
 */
@Route(path = "/app/entrance/HotSplashActivity")
public class HotSplashActivity extends BaseBindingActivity<HotSplashActivityBinding> {

    // Cached annotation and join point for the woven double splash method
    private static Annotation doubleSplashAnnotation;
    /**
     * Set once by the static initializer. showDoubleSplashAD builds every join point from it, so it must
     * exist before any instance calls that method.
     */
    private static JoinPoint.StaticPart doubleSplashStaticPart;

    /**
     * Built on the first loadSplashAd only, so its callbacks are registered once and every reload
     * reuses them.
     */
    private GMSplashADManager splashAdManager;
    /**
     * Holds the second ad; created lazily by preloadSplashAd and also cleaned up in onPause.
     */
    GMSplashADManager preloadAdManager;
    /**
     * Replaced on each loadSplashAd; cancelling it is how a load success, the skip button and
     * finishSplash stop the countdown from closing the page.
     */
    private CountDownTimer countDownTimer;
    private long loadStartTime = 0L;
    boolean adShowed = false;
    boolean adReady = false;
    /**
     * Tells a click-away from plain backgrounding for onPause, onAdDismiss and onResume.
     */
    boolean adClicked = false;
    /**
     * Stays false until onPause, so the first onResume after onCreate does nothing; each load
     * resets it.
     */
    boolean activityPaused = false;
    /**
     * Set when a clicked ad is dismissed during a pause; onResume clears it before showing the
     * second ad.
     */
    boolean showDoubleSplashPending = false;

    static {
        // Must run before any call to showDoubleSplashAD, which reads doubleSplashStaticPart.
        initJoinPoints();
    }

    @Override
    protected boolean isCustomLayout() {
        // Returns the opposite of the base class's layout choice.
        return !super.isCustomLayout();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(HotSplashActivity.this)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        // The countdown exists before the skip listener is attached, so onSkipClicked always has a
        // timer to cancel.
        loadSplashAd();
        mBinding.skip.setOnClickListener(this::onSkipClicked);
    }

    /**
     * Back presses are swallowed; the page leaves through skip, the countdown, ad callbacks or the
     * route in onResume.
     */
    @Override
    public void onBackPressed() {
    }

    private void onSkipClicked(View view) {
        countDownTimer.cancel();
        finish();
    }

    /**
     * The countdown starts before the load, so a load that never calls back still ends the page
     * when the countdown's onFinish fires.
     */
    private void loadSplashAd() {
        startCountDown();
        if (splashAdManager == null) {
            splashAdManager = new GMSplashADManager(this);
            // A success with an ad shows it in splashContainer; a success without one, a failure
            // or a timeout all close the page.
            splashAdManager.setLoadCallback(new GMSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadSuccess() {
                    if (splashAdManager.getSplashAd() != null) {
                        // From here only the ad listener can close the page, since the countdown
                        // is stopped.
                        countDownTimer.cancel();
                        mBinding.adLayout.setVisibility(View.VISIBLE);
                        splashAdManager.getSplashAd().showAd(mBinding.splashContainer);
                    } else {
                        finishSplash(true);
                    }
                }

                @Override
                public void onSplashAdLoadFail(@NonNull AdError adError) {
                    com.blankj.utilcode.util.LogUtils.e(adError.toString());
                    finishSplash(true);
                }

                @Override
                public void onAdLoadTimeout() {
                    com.blankj.utilcode.util.LogUtils.e("广告加载超时");
                    finishSplash(true);
                }
            });
            splashAdManager.setAdListener(new GMSplashAdListener() {
                @Override
                public void onAdClicked() {
                    adClicked = true;
                    boolean reward = adReady;
                }

                @Override
                public void onAdShow() {
                    com.blankj.utilcode.util.LogUtils.e("广告展示");
                    if (splashAdManager.getSplashAd() != null) {
                        if (!adShowed && splashAdManager.getSplashAd().getShowEcpm() != null) {
                            adShowed = true;
                        }
                    }
                }

                @Override
                public void onAdShowFail(@NonNull AdError adError) {
                    com.blankj.utilcode.util.LogUtils.e("广告展示失败");
                    finishSplash(true);
                }

                @Override
                public void onAdSkip() {
                    com.blankj.utilcode.util.LogUtils.e("广告跳过");
                    finishSplash(true);
                }

                @Override
                public void onAdDismiss() {
                    com.blankj.utilcode.util.LogUtils.e("广告消失");
                    // A dismissal while paused after a click means the user left through the ad.
                    // The page stays open, and AdSwitchChecker decides whether onResume shows a
                    // second ad; any other dismissal closes the page.
                    if (activityPaused && adClicked) {
                        showDoubleSplashPending = AdSwitchChecker.shouldShowDoubleSplash();
                    } else {
                        finishSplash(true);
                    }
                }
            });
        }
        // Cleared after the listeners exist and before loadAd, so this load's callbacks start from
        // fresh flags.
        adClicked = false;
        activityPaused = false;
        adShowed = false;
        adReady = false;
        loadStartTime = TimeUtils.getNowMills();
        splashAdManager.loadAd("YOUR_SPLASH_AD_UNIT_ID", R.dimen.dp_117);
    }

    /**
     * Shared exit for the ad and countdown callbacks; true and false callers both cancel the timer
     * and then finish.
     */
    final void finishSplash(boolean b) {
        countDownTimer.cancel();
        finish();
    }

    private void startCountDown() {
        // Lifecycle-bound timer given 10 * 1000 = 10000 and a step of 1000; its onFinish closes
        // the page unless a load success, skip or finishSplash cancelled it first.
        countDownTimer = new CountDownTimer(getLifecycle(), 10 * 1000, 1000);
        countDownTimer.setListener(new CountDownListener() {
            @Override
            public void onFinish() {
                CountDownListener.super.onFinish();
                finishSplash(true);
            }
        });
        countDownTimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityPaused = true;
        // Without a click, both ads are destroyed and onResume loads a new one; after a click,
        // they are kept so the dismissal that follows can still be handled.
        if (!adClicked) {
            if (splashAdManager != null && splashAdManager.getSplashAd() != null) {
                splashAdManager.getSplashAd().destroy();
            }
            if (preloadAdManager != null && preloadAdManager.getSplashAd() != null) {
                preloadAdManager.getSplashAd().destroy();
            }
        }
    }

    @Override
    protected void onResume() {
        // Checked before super.onResume. Example: clicked, paused, and the dismissal set the
        // pending flag, so the flag is cleared and showDoubleSplashAD runs. With the flag false,
        // the main route opens. Paused with no click, the ad area is hidden and a fresh ad loads.
        if (activityPaused) {
            if (adClicked) {
                if (showDoubleSplashPending) {
                    showDoubleSplashPending = false;
                    showDoubleSplashAD();
                } else {
                    startActivityWithFinishOnly("/app/entrance/MainActivity");
                }
            } else {
                mBinding.adLayout.setVisibility(View.GONE);
                loadSplashAd();
            }
        }
        super.onResume();
    }

    /**
     * Builds the join-point description of showDoubleSplashAD that ClickAspect receives on every
     * call of showDoubleSplashAD.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("HotSplashActivity.java", HotSplashActivity.class);
        doubleSplashStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showDoubleSplashAD", "com.elvivan.aipaint.entrance.activity.HotSplashActivity",
                        "", "", "", "void"), 228);
    }

    // Runs the double splash load through the click aspect; the method is looked up by this name
    @SingleClick(5000)
    private void showDoubleSplashAD() {
        try {
            // The activity is both the this and the target of the join point.
            JoinPoint joinPoint = Factory.makeJP(doubleSplashStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureArgs = {this, joinPoint};
            // Proceeding this closure runs preloadSplashAd, so the second ad loads only if
            // aroundJoinPoint proceeds.
            ProceedingJoinPoint proceedingJoinPoint = new HotSplashActivityInvoker(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = doubleSplashAnnotation;
            // The @SingleClick annotation is read by reflection on the first call, then served
            // from the static cache.
            if (annotation == null) {
                annotation = HotSplashActivity.class.getDeclaredMethod("showDoubleSplashAD")
                        .getAnnotation(SingleClick.class);
                doubleSplashAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the activity as an argument. It mirrors loadSplashAd
     * on preloadAdManager but starts no countdown and passes false to finishSplash.
     */
    static final void preloadSplashAd(HotSplashActivity activity, JoinPoint joinPoint) {
        if (activity.preloadAdManager == null) {
            activity.preloadAdManager = new GMSplashADManager(activity);
            activity.preloadAdManager.setLoadCallback(new GMSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadSuccess() {
                    // A success without an ad leaves the page open here, while the first load
                    // closes it in that case.
                    if (activity.preloadAdManager.getSplashAd() != null) {
                        activity.mBinding.adLayout.setVisibility(View.VISIBLE);
                        activity.preloadAdManager.getSplashAd().showAd(activity.mBinding.splashContainer);
                    }
                }

                @Override
                public void onSplashAdLoadFail(@NonNull AdError adError) {
                    com.blankj.utilcode.util.LogUtils.e(adError.toString());
                    activity.finishSplash(false);
                }

                @Override
                public void onAdLoadTimeout() {
                    com.blankj.utilcode.util.LogUtils.e("广告加载超时");
                    activity.finishSplash(false);
                }
            });
            activity.preloadAdManager.setAdListener(new GMSplashAdListener() {
                @Override
                public void onAdClicked() {
                    activity.adClicked = true;
                    boolean reward = activity.adReady;
                }

                @Override
                public void onAdShow() {
                    com.blankj.utilcode.util.LogUtils.e("广告展示");
                    if (activity.preloadAdManager.getSplashAd() != null) {
                        if (!activity.adShowed && activity.preloadAdManager.getSplashAd().getShowEcpm() != null) {
                            activity.adShowed = true;
                        }
                    }
                }

                @Override
                public void onAdShowFail(@NonNull AdError adError) {
                    com.blankj.utilcode.util.LogUtils.e("广告展示失败");
                    activity.finishSplash(false);
                }

                @Override
                public void onAdSkip() {
                    com.blankj.utilcode.util.LogUtils.e("广告跳过");
                    activity.finishSplash(false);
                }

                @Override
                public void onAdDismiss() {
                    com.blankj.utilcode.util.LogUtils.e("广告消失");
                    if (activity.activityPaused && activity.adClicked) {
                        // Clearing the flag means a click-away from the second ad sends onResume
                        // to the main route rather than to another ad.
                        activity.showDoubleSplashPending = false;
                    } else {
                        activity.finishSplash(false);
                    }
                }
            });
        }
        // Same reset as loadSplashAd on the shared fields, so the second ad's callbacks and
        // onResume start from cleared flags.
        activity.adClicked = false;
        activity.activityPaused = false;
        activity.adShowed = false;
        activity.adReady = false;
        activity.loadStartTime = TimeUtils.getNowMills();
        activity.preloadAdManager.loadAd("YOUR_SPLASH_AD_UNIT_ID", R.dimen.dp_117);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Type erasure lets a checked throwable pass as unchecked; the RuntimeException return type
     * only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
