/*
 * Holds an activity, a String and a join point in its state array and hands them, in that order,
 * to QuadraticImmersiveActivity.submitTextBody when run.
 */
package com.elvivan.module.common.quadratic.activity;

public class QuadraticImmersiveActivityAspect2 extends org.aspectj.runtime.internal.AroundClosure {

  public QuadraticImmersiveActivityAspect2(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    QuadraticImmersiveActivity.submitTextBody((QuadraticImmersiveActivity) state[0],  (java.lang.String) state[1],  (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
