/*
 * Checked exception for a missing bitmap cache entry, so callers must catch or declare it; every
 * constructor uses the same fixed message.
 */
package image.exception;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * Bitmap缓存不存在异常
 */
public class BitmapCacheMissException extends Exception {

    private static final String MESSAGE = "Bitmap 缓存不存在";

    public BitmapCacheMissException() {
        super(MESSAGE);
    }

    public BitmapCacheMissException(Throwable cause) {
        super(MESSAGE, cause);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public BitmapCacheMissException(Throwable cause, boolean enableSuppression,
            boolean writableStackTrace) {
        super(MESSAGE, cause, enableSuppression, writableStackTrace);
    }
}
