package com.elvivan.module.common.home.activity;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.QrAndWaterBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Body of ArtImmersiveActivity's watermarked download under the permission advice.
 */
public class WaterDownloadSourceFileClosure extends AroundClosure {

    public WaterDownloadSourceFileClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order matches the state array built in waterDownloadSourceFile: activity, bean, template
        // data, join point.
        ArtImmersiveActivity.generateWaterQrImage((ArtImmersiveActivity) state[0], (HomeRecycleViewBean) state[1], (QrAndWaterBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
