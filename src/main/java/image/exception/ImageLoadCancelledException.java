/*
 * Checked exception signalling that an image load was cancelled.
 */
package image.exception;

/**
 * 加载已取消异常
 */
public class ImageLoadCancelledException extends Exception {

    public ImageLoadCancelledException() {
        super("Image load has been cancelled");
    }
}
