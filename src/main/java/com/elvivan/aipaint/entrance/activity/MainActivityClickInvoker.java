/*
 * AroundClosure whose run, when the aspect proceeds, calls MainActivity.handleClick with the
 * stored activity, view and join point, ignoring run's own args.
 */
package com.elvivan.aipaint.entrance.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityClickInvoker extends AroundClosure {
    public MainActivityClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.handleClick((MainActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
