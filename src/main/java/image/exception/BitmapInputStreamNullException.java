/*
 * Unchecked exception with a fixed message, for a null bitmap InputStream.
 */
package image.exception;

/**
 * Bitmap InputStream为Null异常
 */
public class BitmapInputStreamNullException extends RuntimeException {

    private static final String MESSAGE = "Bitmap InputStream cannot be null";

    public BitmapInputStreamNullException() {
        super(MESSAGE);
    }
}
