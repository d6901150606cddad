package com.elvivan.module.common.home.activity;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Body of ArtImmersiveActivity's wallpaper setting under the permission advice.
 */
public class WallpaperSetClosure extends AroundClosure {

    public WallpaperSetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order matches the state array built in onWallPapperSet: activity, bean, join point.
        ArtImmersiveActivity.onSetWallpaperClick((ArtImmersiveActivity) state[0], (HomeRecycleViewBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
