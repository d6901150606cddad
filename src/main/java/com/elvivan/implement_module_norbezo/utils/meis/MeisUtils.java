package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.Context;

/**
 * Helpers of the video-template module around the Meishe SDK; init binds them to the application
 * context, once the module's services start.
 */
public final class MeisUtils {
    private static Context context;

    private MeisUtils() {
    }

    public static void init(Context context) {
        MeisUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
