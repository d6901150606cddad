/*
 * A HorizontalScrollView subclass with no behaviour of its own: its four constructors only pass
 * their arguments to the matching superclass ones, so it can be built in code or inflated from
 * layout XML, with or without a default style.
 */
package com.elvivan.implement_module_norbezo.meis.engine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontally scrolling strip of clip thumbnails of the editor's timeline.
 */
public class MultiThumbnailSequenceView extends HorizontalScrollView {

    public MultiThumbnailSequenceView(Context context) {
        super(context);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
