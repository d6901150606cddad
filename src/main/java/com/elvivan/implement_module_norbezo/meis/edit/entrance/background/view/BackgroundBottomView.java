package com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bottom panel of the clip background screen (colour, style and blur choices).
 */
public class BackgroundBottomView extends LinearLayout {

    public BackgroundBottomView(Context context) {
        super(context);
    }

    public BackgroundBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
