package com.elvivan.implement_module_norbezo.meis.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The seek bar of the editor's bottom panels (animation duration, strength...).
 */
public class MagicSeekBar extends AppCompatSeekBar {

    public MagicSeekBar(Context context) {
        super(context);
    }

    public MagicSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
