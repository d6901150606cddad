/*
 * Forwards the agreement type picked in the agreement popup to
 * SplashActivity.startAgreementActivity, which opens the matching agreement screen; the Unit
 * result comes back as null.
 */
package com.elvivan.aipaint.entrance.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

class AgreementOpenCallback implements Function1<Integer, Unit> {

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
