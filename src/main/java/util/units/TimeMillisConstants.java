package util.units;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Utility top-level class containing some of the most common time
 * constants which are specified in milliseconds.
 */
public final class TimeMillisConstants {

    /**
     * Base of the millisecond constants; MILLIS_PER_DAY comes to 86400000, so 25 days of it is
     * 2160000000, past int range, and such products need long arithmetic. TimeMillisDef has source
     * retention and is absent at runtime.
     */
    public static final int MILLIS_PER_SECOND = 1000;
    public static final int ONE = 1;
    /**
     * Example:
     * <pre><code>
     * &#64;TimeMillisDef
     * public long getTimeout() {
     *     return mTimeout;
     * }
     * public void setTimeout(&#64;TimeMillisDef long timeout) {
     *     mTimeout = timeout;
     * }
     * private long mTimeout = TimeMillisConstants.MILLIS_PER_MINUTE;
     * </code></pre>
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeMillisDef {
    }

    /**
     * milliseconds per minute (value is {@value}).
     */
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;

    /**
     * milliseconds per hour (value is {@value}).
     */
    public static final int MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;

    /**
     * milliseconds per day (value is {@value}).
     */
    public static final int MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;
}
