// Stand-in for XPopup (com.lxj.xpopup), which is not served: popup lifecycle callbacks set with
// XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** After the popup's onCreate, once per creation. */
    void onCreated(BasePopupView popupView);

    /** After the show animation. */
    void onShow(BasePopupView popupView);

    /** After the popup has been removed. */
    void onDismiss(BasePopupView popupView);
}
