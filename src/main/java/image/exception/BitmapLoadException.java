/*
 * Checked exception for a failed bitmap cache load, so callers must catch or declare it; every
 * constructor shares one fixed message.
 */
package image.exception;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * Bitmap缓存加载失败异常
 */
public class BitmapLoadException extends Exception {

    private static final String MESSAGE = "Bitmap 缓存加载失败";

    public BitmapLoadException() {
        super(MESSAGE);
    }

    public BitmapLoadException(Throwable cause) {
        super(MESSAGE, cause);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public BitmapLoadException(Throwable cause, boolean enableSuppression,
            boolean writableStackTrace) {
        super(MESSAGE, cause, enableSuppression, writableStackTrace);
    }
}
