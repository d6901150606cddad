package com.elvivan.module.common.util;

import androidx.fragment.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for PictureSelectorUtil.startGalleryFragment. state must hold the fragment, the
 * callback and the join point, in that order.
 */
public class StartGalleryFragmentClosure extends AroundClosure {
    public StartGalleryFragmentClosure(Object[] args) {
        super(args);
    }

    // Runs the woven method body with the captured arguments and join point
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureSelectorUtil.startGalleryFragment((Fragment) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
