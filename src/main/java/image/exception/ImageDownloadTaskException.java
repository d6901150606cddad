/*
 * Unchecked exception raised when adding an image download task fails.
 */
package image.exception;

/**
 * 下载任务添加失败
 */
public class ImageDownloadTaskException extends RuntimeException {
    public ImageDownloadTaskException() {
        super("Image download task add failure");
    }
}
