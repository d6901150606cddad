// Stand-in for XPopup (com.lxj.xpopup), which is not served: a centred loading popup showing the
// layout bindLayoutId, or a spinner on a dark rounded background when that is 0. The app uses only
// its Style enum (which kind of progress view a loading popup shows).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LoadingPopupView extends CenterPopupView {

    public enum Style {
        Spinner,
        ProgressBar
    }

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void addInnerContent() {
        if (bindLayoutId != 0) {
            super.addInnerContent();
            return;
        }
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        ProgressBar spinner = new ProgressBar(getContext());
        spinner.setPadding(padding, padding, padding, padding);
        spinner.setBackground(XPopupUtils.createDrawable(Color.parseColor("#CF000000"), 15f));
        centerPopupContainer.addView(spinner, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
