package com.elvivan.module.common.home.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure. state must hold the fragment, the clicked View and the join point, in
 * that order.
 */
public class MakeArtFragmentClickClosure extends AroundClosure {
    public MakeArtFragmentClickClosure(Object[] args) {
        super(args);
    }

    // Runs the woven method body with the captured target, argument and join point
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MakeArtFragment.handleClick((MakeArtFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
