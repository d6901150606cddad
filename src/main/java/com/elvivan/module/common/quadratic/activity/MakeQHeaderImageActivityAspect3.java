/*
 * When run, forwards the stored activity and join point to
 * MakeQHeaderImageActivity.submitActionBody, ignores the args passed to run and returns null.
 */
package com.elvivan.module.common.quadratic.activity;

public class MakeQHeaderImageActivityAspect3 extends org.aspectj.runtime.internal.AroundClosure {

  public MakeQHeaderImageActivityAspect3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MakeQHeaderImageActivity.submitActionBody((MakeQHeaderImageActivity) state[0],  (org.aspectj.lang.JoinPoint) state[1]);
    return null;
  }
}
