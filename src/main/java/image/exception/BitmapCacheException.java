/*
 * Unchecked exception for a bitmap caching failure; both constructors share one fixed message, one
 * also keeping a cause.
 */
package image.exception;

/**
 * Bitmap缓存过程异常
 */
public class BitmapCacheException extends RuntimeException {

    private static final String MESSAGE = "Bitmap缓存过程异常";

    public BitmapCacheException() {
        super(MESSAGE);
    }

    public BitmapCacheException(Throwable cause) {
        super(MESSAGE, cause);
    }
}
