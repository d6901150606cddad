package com.elvivan.module.common.home.activity;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Body of ArtImmersiveActivity's save/share method under the permission advice.
 */
public class DownloadSourceFileClosure extends AroundClosure {

    public DownloadSourceFileClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order matches the state array built in downloadSourceFile: activity, boxed isShare, bean,
        // join point.
        ArtImmersiveActivity.onSaveOrShareClick((ArtImmersiveActivity) state[0], Conversions.booleanValue(state[1]), (HomeRecycleViewBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
