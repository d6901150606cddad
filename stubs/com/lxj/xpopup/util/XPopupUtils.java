// Stand-in for XPopup (com.lxj.xpopup), which is not served: the two view helpers the app calls.
package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class XPopupUtils {

    private XPopupUtils() {
    }

    /** VISIBLE or GONE; a null view is skipped. */
    public static void setVisible(View target, boolean isShow) {
        if (target != null) {
            target.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /** A filled rectangle of the given colour with all corners rounded by radius (px). */
    public static Drawable createDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
