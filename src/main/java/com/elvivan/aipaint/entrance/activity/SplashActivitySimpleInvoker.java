/*
 * AroundClosure whose run calls showRetainXPopup on the SplashActivity stored first in its state,
 * then returns null.
 */
package com.elvivan.aipaint.entrance.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashActivitySimpleInvoker extends AroundClosure {
    public SplashActivitySimpleInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((SplashActivity) state[0]).showRetainXPopup();
        return null;
    }
}
