/*
 * AspectJ around-closure that replays a HomeFatherFragment click: run ignores its argument and
 * calls onClick on the fragment in state slot 0, passing the view from slot 1.
 */
package com.elvivan.aipaint.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFatherFragmentClosure extends AroundClosure {
    public HomeFatherFragmentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        ((HomeFatherFragment)closureState[0]).onClick((View)closureState[1]);
        return null;
    }
}
