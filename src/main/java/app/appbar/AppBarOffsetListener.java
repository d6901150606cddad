package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 折叠监听器
 */
public interface AppBarOffsetListener {
    /**
     * 通知折叠进度
     *
     * @param appBarLayout AppBarLayout
     * @param offset       折叠进度
     */
    void onOffsetChanged(AppBarLayout appBarLayout, int offset);
}
