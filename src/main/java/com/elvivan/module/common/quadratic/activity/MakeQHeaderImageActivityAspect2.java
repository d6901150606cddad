/*
 * Runs MakeQHeaderImageActivity.handleTextBody with the activity, the String and the join point
 * stored, in that slot order, in the state array passed to the constructor.
 */
package com.elvivan.module.common.quadratic.activity;

public class MakeQHeaderImageActivityAspect2 extends org.aspectj.runtime.internal.AroundClosure {

  public MakeQHeaderImageActivityAspect2(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MakeQHeaderImageActivity.handleTextBody((MakeQHeaderImageActivity) state[0],  (java.lang.String) state[1],  (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
