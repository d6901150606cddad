/*
 * Builds a settings row in code. A left TextView holds the label read from the android:text
 * attribute, and a right TextView holds the value that setRightText sets and getRightText reads.
 */
package com.elvivan.module.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a settings page: its name on the left (the layout's android:text) and a value on the
 * right.
 */
public class SettingBar extends LinearLayout {

    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 makes the value view take all the width the label leaves, and
        // its END gravity pushes the text to the right edge.
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Reads only android:text, at index 0; a missing attribute gives null and leaves the label
        // empty. The array is recycled once read.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftView.setText(array.getText(0));
        array.recycle();
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }
}
