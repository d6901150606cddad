/*
 * Extends IllegalArgumentException, so it is unchecked and caught by handlers for bad arguments;
 * message is fixed.
 */
package image.exception;

/**
 * Gif和Bitmap有且只有一个不为null异常
 */
public class GifBitmapSourceException extends IllegalArgumentException {

    private static final String MESSAGE = "GifDrawable和Bitmap有且只有一个为null";

    public GifBitmapSourceException() {
        super(MESSAGE);
    }

    public GifBitmapSourceException(Throwable cause) {
        super(MESSAGE, cause);
    }
}
