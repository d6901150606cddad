/*
 * Unchecked exception for an ImageDownloader that is null or unset.
 */
package image.exception;

/**
 * ImageDownloader为空或未设置异常
 */
public class ImageDownloaderNotSetException extends RuntimeException {
    public ImageDownloaderNotSetException() {
        super("ImageDownloader 为空或未设置");
    }
}
