// Stand-in for JPush (cn.jpush.android.api), which is not served: push is not available on this
// host, so there is no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }
}
