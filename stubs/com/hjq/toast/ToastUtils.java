// Stand-in for Toaster/ToastUtils (com.hjq.toast), which is not served: shows the text in an
// Android Toast on the main thread, using the application context from AndroidUtilCode.
package com.hjq.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtils {

    private ToastUtils() {
    }

    /** Callable from any thread; empty text shows nothing. */
    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable showToast = () -> Toast.makeText(Utils.getApp(), text,
                text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showToast);
        }
    }
}
