package com.elvivan.implement_module_norbezo.meis.base.utils;

import android.graphics.drawable.GradientDrawable;

import java.util.Collection;

/**
 * Small helpers of the editor: collection checks and plain rounded backgrounds.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A filled rectangle of the given colour whose corners have the given radius in pixels.
     */
    public static GradientDrawable createRoundedDrawable(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
