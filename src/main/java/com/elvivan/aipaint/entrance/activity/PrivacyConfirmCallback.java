/*
 * Handles the agreement popup's answer. True records consent, initializes the app with the
 * Application and runs SplashActivity's logged-in check, in that order. False opens the retain
 * popup instead, whose AgreeAction repeats the same three accept steps.
 */
package com.elvivan.aipaint.entrance.activity;

import com.elvivan.aipaint.util.AppInitializer;
import com.elvivan.module.common.util.AdSwitchChecker;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

class PrivacyConfirmCallback implements Function1<Boolean, Unit> {

    final SplashActivity activity;
        @Override
        public Unit invoke(Boolean accepted) {
            if (accepted) {
                AdSwitchChecker.setAgreed(true);
                AppInitializer.init(activity.getApplication());
                activity.checkLoggedInUser();
            } else {
                activity.showRetainXPopup();
            }
            return null;
        }

    PrivacyConfirmCallback(SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
