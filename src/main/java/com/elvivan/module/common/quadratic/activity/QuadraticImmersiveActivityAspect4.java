/*
 * Stores the activity, QuadraticListBean, File and join point of an advised call and, when run,
 * passes them in that order to QuadraticImmersiveActivity.submitImageBody, returning null.
 */
package com.elvivan.module.common.quadratic.activity;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.io.File;

public class QuadraticImmersiveActivityAspect4 extends org.aspectj.runtime.internal.AroundClosure {

  public QuadraticImmersiveActivityAspect4(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    QuadraticImmersiveActivity.submitImageBody((QuadraticImmersiveActivity) state[0],  (QuadraticListBean) state[1],  (File) state[2],  (org.aspectj.lang.JoinPoint) state[3]);
    return null;
  }
}
