// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api), which is not served: no ad is
// ever filled on this host. Preloading does nothing.
package com.bytedance.msdk.api.v2;

import android.app.Activity;

import java.util.List;

public final class GMMediationAdSdk {

    private GMMediationAdSdk() {
    }

    public static void preload(Activity activity, List<GMPreloadRequestInfo> requestInfos, int parallelNum, int requestIntervalS) {
    }
}
