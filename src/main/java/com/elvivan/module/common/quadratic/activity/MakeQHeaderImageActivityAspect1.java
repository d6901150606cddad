/*
 * Replays an advised call into MakeQHeaderImageActivity.handleActionBody using the array given at
 * construction: slot 0 is the activity and slot 1 is the join point.
 */
package com.elvivan.module.common.quadratic.activity;

public class MakeQHeaderImageActivityAspect1 extends org.aspectj.runtime.internal.AroundClosure {

  public MakeQHeaderImageActivityAspect1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MakeQHeaderImageActivity.handleActionBody((MakeQHeaderImageActivity) state[0],  (org.aspectj.lang.JoinPoint) state[1]);
    return null;
  }
}
