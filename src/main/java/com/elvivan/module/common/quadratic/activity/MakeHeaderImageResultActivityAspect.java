/*
 * Carries the captured arguments of one advised call and, when run, replays them into
 * MakeHeaderImageResultActivity.handleIndexBody, returning null.
 */
package com.elvivan.module.common.quadratic.activity;

import org.aspectj.runtime.internal.Conversions;

public class MakeHeaderImageResultActivityAspect extends org.aspectj.runtime.internal.AroundClosure {

  public MakeHeaderImageResultActivityAspect(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 holds a boxed int, which Conversions.intValue unboxes.
    MakeHeaderImageResultActivity.handleIndexBody((MakeHeaderImageResultActivity) state[0],  Conversions.intValue(state[1]),  (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
