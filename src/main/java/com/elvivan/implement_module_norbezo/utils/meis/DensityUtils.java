/*
 * Pixel conversions and full-screen toggling for the editor screens, each reading the context's
 * current display metrics or the activity's window.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Screen size, dp conversion and status bar helpers of the editor screens.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 2 dp at density 2.625 is 5.25 + 0.5 = 5.75, truncated to 5
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void restoreStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
