// Stand-in for XPopup (com.lxj.xpopup), which is not served: a popup that opens right under
// PopupInfo.atView, full width, with the shadow only below that view; the area above stays usable.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class PartShadowPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = newContentContainer();
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Inflates getImplLayoutId() into the container under the anchor. */
    protected void addInnerContent() {
        View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false);
        attachPopupContainer.addView(contentView);
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
    }

    /** Starts this popup at the bottom edge of atView; without atView it covers the window. */
    @Override
    protected FrameLayout.LayoutParams createLayoutParams(ViewGroup decorView) {
        FrameLayout.LayoutParams params = super.createLayoutParams(decorView);
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] anchor = new int[2];
            int[] decor = new int[2];
            atView.getLocationInWindow(anchor);
            decorView.getLocationInWindow(decor);
            params.topMargin = anchor[1] - decor[1] + atView.getHeight();
        }
        return params;
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.NoAnimation;
    }
}
