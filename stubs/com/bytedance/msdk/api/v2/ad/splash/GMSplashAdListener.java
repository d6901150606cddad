// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api), which is not served: no ad is
// ever filled on this host. The show callbacks of a splash ad.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdSkip();

    void onAdDismiss();
}
