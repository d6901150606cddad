/*
 * Wraps one GMUnifiedNativeAd. Each loadAds call destroys the previous ad before creating a new
 * one for the fixed unit id, so at most one ad object is held at a time. The slot asks for one
 * muted ad as wide as the screen, and results go to the callback the caller passes. destroy
 * releases the ad and clears the field, so a later loadAds starts fresh.
 */
package com.elvivan.gromore;

import android.app.Activity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

/**
 * Loads one GroMore native (feed) express ad, as wide as the screen, for the unit the splash
 * preloads.
 */
public class GMFeedADManager {

    private static final String NATIVE_AD_UNIT_ID = "NATIVE_AD_UNIT_ID";

    private final Activity activity;
    private GMUnifiedNativeAd nativeAd;

    public GMFeedADManager(Activity activity) {
        this.activity = activity;
    }

    public void loadAds(GMNativeAdLoadCallback callback) {
        // The earlier ad is destroyed even if its load has not finished, and its callback is not
        // told.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = new GMUnifiedNativeAd(activity, NATIVE_AD_UNIT_ID);
        // For the width, a 1080 px screen at density 3 gives 360 dp.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                // Express ads take the width in dp; height 0 lets the ad choose.
                .setImageAdSize(SizeUtils.px2dp(ScreenUtils.getScreenWidth()), 0)
                .setMuted(true)
                .setVolume(0)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        // The caller's callback receives the loaded ad or the failure. Nothing is kept here beyond
        // the ad object.
        nativeAd.loadAd(adSlot, callback);
    }

    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            // Clearing the field means a second destroy does nothing.
            nativeAd = null;
        }
    }
}
