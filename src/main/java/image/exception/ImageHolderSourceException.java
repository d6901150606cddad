/*
 * Unchecked exception for changing an ImageHolder source outside the INIT stage; all three
 * constructors share one fixed message, two also keeping a cause.
 */
package image.exception;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * ImageHolder source 不在INIT阶段异常。
 */
public class ImageHolderSourceException extends RuntimeException {

    private static final String MESSAGE = "ImageHolder的source只能在INIT阶段修改";

    public ImageHolderSourceException() {
		super(MESSAGE);
	}

	public ImageHolderSourceException(Throwable cause) {
		super(MESSAGE, cause);
	}

    @TargetApi(Build.VERSION_CODES.N)
    public ImageHolderSourceException(Throwable cause, boolean enableSuppression,
            boolean writableStackTrace) {
        super(MESSAGE, cause, enableSuppression, writableStackTrace);
    }
}
