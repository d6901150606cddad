/*
 * Gives a text view a rounded background that swaps between two fill colours with its selected
 * state, using the same dp_px_6 corner radius in both states.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            // The background is rebuilt on every call, including repeated calls with the same
            // value, so each selection change gets a new drawable rather than a state list.
            setBackground(CollectionUtils.createRoundedDrawable((int) getResources().getDimension(R.dimen.dp_px_6), getResources().getColor(R.color.red_fc2b55)));
        } else {
            setBackground(CollectionUtils.createRoundedDrawable((int) getResources().getDimension(R.dimen.dp_px_6), getResources().getColor(R.color.ffefefef)));
        }
    }
}
