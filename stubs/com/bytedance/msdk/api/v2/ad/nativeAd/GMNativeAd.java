// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api), which is not served: no ad is
// ever filled on this host. A loaded native ad; none is ever handed out.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public abstract class GMNativeAd {

    public abstract void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    public abstract void setNativeAdListener(GMNativeAdListener listener);

    public abstract View getExpressView();

    public abstract void render();

    public abstract void destroy();
}
