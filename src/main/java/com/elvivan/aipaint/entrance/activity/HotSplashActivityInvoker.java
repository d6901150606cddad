/*
 * AroundClosure that the aspect's proceed runs to load the second splash ad.
 */
package com.elvivan.aipaint.entrance.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * showDoubleSplashAD builds this with {activity, joinPoint}. Proceeding it runs preloadSplashAd.
 */
public class HotSplashActivityInvoker extends AroundClosure {
    public HotSplashActivityInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args given to run are ignored; construction-time state is used, and null is returned
        // because preloadSplashAd is void.
        Object[] state = this.state;
        HotSplashActivity.preloadSplashAd((HotSplashActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
