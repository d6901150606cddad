package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBar的折叠回调
 */
public interface AppBarOffsetCallback {
    /**
     * 通知折叠进度
     *
     * @param appBarLayout AppBarLayout
     * @param offset       折叠进度
     */
    void notifyOffset(AppBarLayout appBarLayout, int offset);
}
