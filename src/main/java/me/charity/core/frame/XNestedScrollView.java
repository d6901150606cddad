package me.charity.core.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * The NestedScrollView of pages that hold lists: it draws no over-scroll glow, so the page stops
 * flat at its ends like the lists inside it.
 */
public class XNestedScrollView extends NestedScrollView {

    public XNestedScrollView(Context context) {
        this(context, null);
    }

    public XNestedScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
