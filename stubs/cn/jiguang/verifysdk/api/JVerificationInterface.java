// Stand-in for JVerification (cn.jiguang.verifysdk.api), which is not served: one-key (carrier)
// login is not available on this host, so no login auth page is ever open.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    public static void init(Context context) {
    }

    /**
     * No carrier can verify on this host.
     */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /**
     * Answers, on the main thread, that no login token could be fetched (code 6001).
     */
    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onResult(6001, "fetch loginToken failed: one-key login is not available", null));
    }

    public static void dismissLoginAuthActivity() {
    }
}
