package report;

import log.upload.FileLogger;
import log.upload.LogUploader;
import throttle.UpdateThrottle;

/**
 * Hands errors and uploads to the listener the host set through UpdateThrottle.setListener.
 */
public class ErrorReporter {

    private static UpdateThrottle.ThrottleListener listener;

    public static void setListener(UpdateThrottle.ThrottleListener l) {
        listener = l;
    }

    /**
     * The error is written to the file log and, when a listener is set, sent to it as
     * {"type":"id","error":...}.
     */
    public static void report(Throwable e) {
        FileLogger.logException(e);
        deliver(LogUploader.buildErrorJson(String.valueOf(e)));
    }

    /**
     * False when no listener is set, so the caller keeps what it wanted to send.
     */
    public static boolean deliver(String result) {
        UpdateThrottle.ThrottleListener l = listener;
        if (l == null) {
            return false;
        }
        l.onResult(result);
        return true;
    }
}
