// Stand-in for the Meishe effect SDK (com.meicam.effect.sdk), which is not served (native): a
// plain stand-in; init hands back the one context.
package com.meicam.effect.sdk;

import android.content.Context;

public class NvsEffectSdkContext {

    private static NvsEffectSdkContext instance;

    private NvsEffectSdkContext() {
    }

    public static synchronized NvsEffectSdkContext init(Context context, String sdkLicenseFilePath, int flags) {
        if (instance == null) {
            instance = new NvsEffectSdkContext();
        }
        return instance;
    }
}
