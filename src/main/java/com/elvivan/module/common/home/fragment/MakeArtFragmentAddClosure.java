package com.elvivan.module.common.home.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure. state must hold the fragment, a String source and the join point, in that
 * order.
 */
public class MakeArtFragmentAddClosure extends AroundClosure {
    public MakeArtFragmentAddClosure(Object[] args) {
        super(args);
    }

    // Runs the woven method body with the captured target, argument and join point
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MakeArtFragment.requestPermissionThenGallery((MakeArtFragment) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
