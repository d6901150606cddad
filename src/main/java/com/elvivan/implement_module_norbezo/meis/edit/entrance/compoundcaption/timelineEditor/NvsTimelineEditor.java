package com.elvivan.implement_module_norbezo.meis.edit.entrance.compoundcaption.timelineEditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The timeline strip of the compound caption screen on which the captions' spans are edited.
 */
public class NvsTimelineEditor extends RelativeLayout {

    public NvsTimelineEditor(Context context) {
        super(context);
    }

    public NvsTimelineEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
