/*
 * Replays an advised call into QuadraticImmersiveActivity.handleImageBody. Its state array must
 * hold, in order, the activity, a QuadraticListBean, a File and the join point, or the casts in
 * run fail.
 */
package com.elvivan.module.common.quadratic.activity;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.io.File;

public class QuadraticImmersiveActivityAspect3 extends org.aspectj.runtime.internal.AroundClosure {

  public QuadraticImmersiveActivityAspect3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    QuadraticImmersiveActivity.handleImageBody((QuadraticImmersiveActivity) state[0],  (QuadraticListBean) state[1],  (File) state[2],  (org.aspectj.lang.JoinPoint) state[3]);
    return null;
  }
}
