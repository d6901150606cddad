// Stand-in for XPopup (com.lxj.xpopup), which is not served: the options of one popup, filled by
// XPopup.Builder and read by BasePopupView.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    /** 0 means the default shadow colour. */
    public int shadowBgColor = 0;
    public boolean isDestroyOnDismiss = false;
    /** The view a PartShadowPopupView opens under. */
    public View atView;
    /** null means the popup type's own animation. */
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
    /** Kept for the builder; this stand-in has no drag-to-dismiss. */
    public boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    /** Kept for the builder; this stand-in always shows the popup as a view in the Activity's window. */
    public boolean isViewMode = false;
    /** Corner radius in px for backgrounds made with XPopupUtils.createDrawable. */
    public float borderRadius = 15f;
}
