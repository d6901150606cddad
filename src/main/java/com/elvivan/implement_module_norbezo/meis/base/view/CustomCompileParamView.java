/*
 * Shows export resolution options as a horizontal row of equal-width TextViews. setSelectedData
 * rebuilds the row from the list, one child per option and in list order, and marks each child
 * from its option's selected flag. A tap on a child calls select, which sets the flag on the
 * tapped option and clears it on all others, then reports the choice to the listener.
 */
package com.elvivan.implement_module_norbezo.meis.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivan.implement_module_norbezo.meis.mcutsame.view.ResolutionOptions;

import java.util.List;

/**
 * A row of export parameter choices (resolutions): one is marked selected, and a tap selects the
 * tapped one and reports it to the ParamSelectionListener.
 */
public class CustomCompileParamView extends LinearLayout {
    private List<ResolutionOptions.ResolutionOption> data;
    private ParamSelectionListener listener;

    public CustomCompileParamView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public CustomCompileParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnFunctionSelectedListener(ParamSelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectedData(List<ResolutionOptions.ResolutionOption> data) {
        this.data = data;
        removeAllViews();
        // data must not be null, or the for-each throws NullPointerException; an empty list leaves
        // the row empty.
        for (final ResolutionOptions.ResolutionOption option : data) {
            TextView item = new TextView(getContext());
            item.setText(option.getName());
            item.setGravity(Gravity.CENTER);
            item.setSelected(option.isSelected());
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(option);
                }
            });
            // A width of 0 with weight 1 shares the row equally; for example, three options each
            // get a third of the width.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Relies on child i matching data.get(i), which holds because setSelectedData adds exactly one
     * child per option in list order. The check is by identity, so an equal but separate object is
     * not selected.
     */
    private void select(ResolutionOptions.ResolutionOption selected) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(data.get(i) == selected);
            getChildAt(i).setSelected(data.get(i) == selected);
        }
        // With no listener set, the selection still changes, but nothing is told.
        if (listener != null) {
            listener.onParamSelected(selected);
        }
    }

    public interface ParamSelectionListener {
        void onParamSelected(ResolutionOptions.ResolutionOption option);

        void onParamCleared();

        void onParamReset();
    }
}
