/*
 * Content observer that hands each change notification to its owning IdentifierClient, together
 * with the index and key it was built with, so one client can tell which watched entry changed.
 */
package app.identifier;

import android.database.ContentObserver;

/**
 * 内容观察者
 */
public class IdentifierObserver extends ContentObserver {
    public static final String LOG_TAG = "VMS_IDLG_SDK_Observer";

    // 所属对象
    public IdentifierClient owner;

    // 观察索引
    public int index;

    // 观察键值
    public String key;

    /**
     * 构造函数
     *
     * @param owner 所属对象
     */
    public IdentifierObserver(IdentifierClient owner, int index, String key) {
        // A null Handler makes onChange run on the thread that delivers the notification, not on a
        // particular Looper.
        super(null);

        this.owner = owner;
        this.index = index;
        this.key = key;
    }

    @Override
    public void onChange(boolean selfChange) {
        // With no owner set, notifications are dropped.
        if (owner != null) {
            owner.onContentChanged(index, key);
        }
    }
}
