/*
 * Reads device identifiers from a content provider under AUTHORITY and caches them per key.
 * getIdentifier and getSecondaryIdentifier map to indexes 0 and 1 of KEYS. getObservedValue
 * queries the provider once through getProperty and stores the answer in mValues. When the
 * provider resolves, it also registers one IdentifierObserver for that index. onContentChanged
 * overwrites the cached slot, and both methods lock the instance so a refresh and a first read
 * don't interleave. getPropertyValue reads a system property instead and shares only the fallback
 * value.
 */
package app.identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 标识提供者客户端：从厂商标识提供者（IdentifierConfig.PROVIDER_PACKAGE）读取设备标识。
 * A read identifier is kept: an IdentifierObserver per identifier re-reads it when the provider
 * reports a change.
 */
public class IdentifierClient {
    private static final String LOG_TAG = "VMS_IDLG_SDK_Client";

    // 提供者的 authority 与标识路径
    private static final String AUTHORITY = "com.vivo.vms.IdProvider";
    /**
     * Each key is appended to this path, so reading "OAID" queries IDENTIFIER_PATH + "OAID".
     */
    private static final String IDENTIFIER_PATH = "content://" + AUTHORITY + "/IdentifierId/";

    // 观察索引对应的键值：0 标识符，1 次要标识符
    private static final String[] KEYS = {"OAID", "VAID"};

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * client.
     */
    private static volatile IdentifierClient sInstance;

    private final Context mContext;
    /**
     * Both arrays are indexed like KEYS; a null slot in mValues means that key hasn't been read
     * yet.
     */
    private final String[] mValues = new String[KEYS.length];
    private final IdentifierObserver[] mObservers = new IdentifierObserver[KEYS.length];

    public static IdentifierClient getInstance(Context context) {
        if (sInstance == null) {
            synchronized (IdentifierClient.class) {
                if (sInstance == null) {
                    // The application context is kept, so the process-wide instance holds no
                    // reference to the caller's Activity.
                    sInstance = new IdentifierClient(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private IdentifierClient(Context context) {
        mContext = context;
    }

    /**
     * 获取系统属性值，未设置或读不到时为 DEFAULT_VALUE
     */
    public String getPropertyValue(String propId) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            // SystemProperties isn't public API, so it is reached by reflection; any failure in
            // lookup or invoke lands in the catch and yields the default.
            return (String) get.invoke(null, propId, IdentifierConfig.DEFAULT_VALUE);
        } catch (Exception e) {
            log("getPropertyValue " + propId + ": " + e);
            return IdentifierConfig.DEFAULT_VALUE;
        }
    }

    public String getIdentifier() {
        return getObservedValue(0);
    }

    public String getSecondaryIdentifier() {
        return getObservedValue(1);
    }

    /**
     * 从提供者读取一项，提供者没有时为 DEFAULT_VALUE
     */
    public String getProperty(String propId) {
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(Uri.parse(IDENTIFIER_PATH + propId), null, null, null, null);
            // Only the first row of the result is read.
            if (cursor != null && cursor.moveToNext()) {
                String value = cursor.getString(cursor.getColumnIndex("value"));
                if (value != null) {
                    return value;
                }
            }
        } catch (Exception e) {
            log("getProperty " + propId + ": " + e);
        } finally {
            // Closing in finally covers the early return of a found value as well as the exception
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return IdentifierConfig.DEFAULT_VALUE;
    }

    /**
     * 设备上有标识提供者时支持
     */
    public boolean isSupported() {
        // resolveContentProvider returns null when no installed app declares this authority.
        return mContext.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
    }

    private synchronized String getObservedValue(int index) {
        // Once a slot holds a non-null value, later calls return it without querying; only
        // onContentChanged replaces it.
        if (mValues[index] == null) {
            mValues[index] = getProperty(KEYS[index]);
            // An observer can only be registered for a provider that exists.
            if (mObservers[index] == null && isSupported()) {
                mObservers[index] = new IdentifierObserver(this, index, KEYS[index]);
                mContext.getContentResolver().registerContentObserver(
                        Uri.parse(IDENTIFIER_PATH + KEYS[index]), false, mObservers[index]);
            }
        }
        return mValues[index];
    }

    /**
     * 提供者通知 index 处的标识已变，重新读取
     */
    public synchronized void onContentChanged(int index, String key) {
        // The new value is what the next getIdentifier or getSecondaryIdentifier call for this
        // index returns.
        mValues[index] = getProperty(key);
    }

    private static void log(String message) {
        // Messages, including caught exceptions, are dropped unless IdentifierConfig.DEBUG_ENABLED
        // is set.
        if (IdentifierConfig.DEBUG_ENABLED) {
            Log.d(LOG_TAG, message);
        }
    }
}
