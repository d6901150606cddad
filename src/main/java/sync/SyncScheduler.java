package sync;

import android.content.Context;
import android.text.TextUtils;

import log.upload.FileLogger;
import log.upload.LogUploader;
import report.ErrorReporter;

/**
 * One sync run: the last finished daily log goes to the reporter's listener on a worker thread.
 */
public class SyncScheduler {

    public static void run(Context context) {
        // Nothing to upload until the file log has been configured.
        if (TextUtils.isEmpty(FileLogger.logDir)) {
            return;
        }
        new LogUploader(FileLogger.logDir, ErrorReporter::deliver).startUpload();
    }
}
