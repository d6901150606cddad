/*
 * Runs the retain popup's agree action: it records consent in AdSwitchChecker, initializes the app
 * with the activity's Application, then runs SplashActivity's logged-in check, in that order.
 */
package com.elvivan.aipaint.entrance.activity;

import com.elvivan.aipaint.util.AppInitializer;
import com.elvivan.module.common.util.AdSwitchChecker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

class AgreeAction implements Function0<Unit> {

    final SplashActivity activity;
        @Override
        public Unit invoke() {
            AdSwitchChecker.setAgreed(true);
            AppInitializer.init(activity.getApplication());
            activity.checkLoggedInUser();
            return null;
        }

    AgreeAction(SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
