/*
 * XPopup callback for the agreement popup: when the popup shows, it sets
 * SplashActivity.popupShowing, which makes the startup CountTimer cancel instead of raising the
 * popup again.
 */
package com.elvivan.aipaint.entrance.activity;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

class SplashPopupListener extends SimpleCallback {

    final SplashActivity activity;
        @Override
        public void onShow(BasePopupView popupView) {
            activity.popupShowing = true;
        }

    SplashPopupListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
