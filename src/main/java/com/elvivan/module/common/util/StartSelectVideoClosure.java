package com.elvivan.module.common.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for PictureSelectorUtil.startSelectVideo. state must hold the activity, the
 * callback and the join point, in that order.
 */
public class StartSelectVideoClosure extends AroundClosure {
    public StartSelectVideoClosure(Object[] args) {
        super(args);
    }

    // Runs the woven method body with the captured arguments and join point
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureSelectorUtil.startSelectVideo((Activity) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
