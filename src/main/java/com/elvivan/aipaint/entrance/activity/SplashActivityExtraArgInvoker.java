package com.elvivan.aipaint.entrance.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * The closure state order is SplashActivity, a boxed value converted through
 * Conversions.intValue, then JoinPoint, all passed to openAgreementRoute.
 */
public class SplashActivityExtraArgInvoker extends AroundClosure {
    public SplashActivityExtraArgInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((SplashActivity) state[0]).startAgreementActivity(Conversions.intValue(state[1]));
        return null;
    }
}
