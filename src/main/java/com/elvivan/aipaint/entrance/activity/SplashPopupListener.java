package com.elvivan.aipaint.entrance.activity;

import com.lxj.xpopup.core.BasePopupView;

import Iiii1.liiili_2;

/**
 * Sets popupShowing once the agreement popup is up, which makes the startup countdown cancel
 * itself.
 */
class SplashPopupListener extends liiili_2 {

    final SplashActivity activity;
        @Override
        public void IiliIl(BasePopupView popupView) {
            activity.popupShowing = true;
        }

    SplashPopupListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
