package throttle;

import android.content.Context;
import android.os.SystemClock;

import report.ErrorReporter;

import com.elvivan.aipaint.util.AppInitializer;

/**
 * 节流执行器
 * 两次执行之间至少间隔 600 秒（10 分钟）
 */
public class UpdateThrottle {

    public static long lastRunTime = 0;

    public interface ThrottleListener {
        void onResult(String result);
    }

    public static void setListener(ThrottleListener listener) {
        ErrorReporter.setListener(listener);
    }

    public static boolean runIfDue(Context context) {
        try {
            AppInitializer.init(context);
            long now = SystemClock.elapsedRealtime() / 1000L;
            // Needs a 600 s gap. lastRunTime starts at 0, meaning no earlier run, so the
            // first call is not held back.
            if (lastRunTime != 0 && now - lastRunTime < 10 * 60L) {
                return false;
            }
            // Set before running, so a failed run still waits out the interval.
            lastRunTime = now;
            sync.SyncScheduler.run(context);
            return true;
        } catch (Exception e) {
            ErrorReporter.report(e);
            return false;
        }
    }
}
