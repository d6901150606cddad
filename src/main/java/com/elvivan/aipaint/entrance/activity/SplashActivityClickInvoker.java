/*
 * AroundClosure whose run calls onClick on the stored SplashActivity with the stored View,
 * ignoring the args passed to run and returning null.
 */
package com.elvivan.aipaint.entrance.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashActivityClickInvoker extends AroundClosure {
    public SplashActivityClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((SplashActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
