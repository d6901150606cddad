/*
 * Runnable that performs one LogUploader upload on whatever thread runs it, and writes any
 * exception's stack trace through FileLogger instead of throwing it.
 */
package log.upload;

public final class UploadTask implements Runnable {
    public final LogUploader uploader;

    public UploadTask(LogUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        try {
            LogUploader.runUpload(this.uploader);
        } catch (Exception e) {
            FileLogger.logException(e);
        }
    }
}
