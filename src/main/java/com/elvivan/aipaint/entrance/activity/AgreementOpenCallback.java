package com.elvivan.aipaint.entrance.activity;

import kotlin.Unit;

import lilIl1.lil1lIiI_2;

/**
 * Opens the agreement page the popup asks for: 1 for the user agreement, 2 for the privacy policy.
 */
class AgreementOpenCallback implements lil1lIiI_2<Integer, Unit> {

    final SplashActivity activity;
        @Override
        public Unit invoke(Integer type) {
            activity.startAgreementActivity(type);
            return null;
        }

    AgreementOpenCallback(SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
