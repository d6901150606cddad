// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), which is not served: no OAID
// provider exists on this host, so the OAID is empty.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    public static String getOAID(Context context) {
        return "";
    }
}
