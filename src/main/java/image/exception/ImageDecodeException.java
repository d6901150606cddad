/*
 * Checked exception for a failed image decode. When the cause is an OutOfMemoryError it is also
 * kept in a field, and each printStackTrace overload then prints that error's trace in place of
 * this exception's own, putting the memory failure first in logs.
 */
package image.exception;

import android.annotation.TargetApi;
import android.os.Build;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * 图片解码失败异常
 */
public class ImageDecodeException extends Exception {

    private static final String MESSAGE = "Image Decode Failure";
    /**
     * Set only when the cause is an OutOfMemoryError; stays null for the no-argument constructor
     * and for any other cause.
     */
    private OutOfMemoryError error;

    public ImageDecodeException() {
        super(MESSAGE);
    }

    public ImageDecodeException(Throwable cause) {
        super(MESSAGE, cause);
        if (cause instanceof OutOfMemoryError) {
            error = (OutOfMemoryError) cause;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public ImageDecodeException(Throwable cause, boolean enableSuppression,
            boolean writableStackTrace) {
        super(MESSAGE, cause, enableSuppression, writableStackTrace);
        if (cause instanceof OutOfMemoryError) {
            error = (OutOfMemoryError) cause;
        }
    }

    /**
     * With a stored OOM, this wrapper's own frames are not printed; the three overloads follow the
     * same rule for stderr, PrintStream and PrintWriter.
     */
    @Override
    public void printStackTrace() {
        if (error != null) {
            error.printStackTrace();
        } else {
            super.printStackTrace();
        }
    }

    @Override
    public void printStackTrace(PrintStream s) {
        if (error != null) {
            error.printStackTrace(s);
        } else {
            super.printStackTrace(s);
        }
    }

    @Override
    public void printStackTrace(PrintWriter s) {
        if (error != null) {
            error.printStackTrace(s);
        } else {
            super.printStackTrace(s);
        }
    }
}
