package com.elvivan.module.common.util;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerUtils {

    /**
     * Back to the first page at once, without the scroll animation.
     */
    public static void resetPager(ViewPager2 pager) {
        if (pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0) {
            pager.setCurrentItem(0, false);
        }
    }
}
