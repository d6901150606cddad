/*
 * AspectJ around-closure that replays a HomeFragment click: run ignores its argument and calls
 * onClick on the fragment held in state slot 0, with the view in slot 1.
 */
package com.elvivan.aipaint.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragmentClosure extends AroundClosure {
    public HomeFragmentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        ((HomeFragment)closureState[0]).onClick((View)closureState[1]);
        return null;
    }
}
