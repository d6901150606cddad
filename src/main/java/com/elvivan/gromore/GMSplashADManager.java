package com.elvivan.gromore;

import android.app.Activity;

import androidx.annotation.DimenRes;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * Loads one GroMore splash ad sized to the screen above a bottom bar. The load callback and the
 * show listener are set before loadAd; getSplashAd is the ad of the last load.
 */
public class GMSplashADManager {

    private final Activity activity;
    private GMSplashAd splashAd;
    private GMSplashAdLoadCallback loadCallback;
    private GMSplashAdListener adListener;

    public GMSplashADManager(Activity activity) {
        this.activity = activity;
    }

    public void setLoadCallback(GMSplashAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void setAdListener(GMSplashAdListener adListener) {
        this.adListener = adListener;
    }

    public GMSplashAd getSplashAd() {
        return splashAd;
    }

    /**
     * bottomHeightRes is the height of the logo bar below the ad container.
     */
    public void loadAd(String adUnitId, @DimenRes int bottomHeightRes) {
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = new GMSplashAd(activity, adUnitId);
        splashAd.setAdSplashListener(adListener);
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight() - activity.getResources().getDimensionPixelSize(bottomHeightRes);
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(width, height)
                .build();
        splashAd.loadAd(adSlot, loadCallback);
    }

    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }
}
