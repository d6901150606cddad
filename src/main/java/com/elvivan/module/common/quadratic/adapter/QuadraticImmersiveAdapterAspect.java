package com.elvivan.module.common.quadratic.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QuadraticImmersiveAdapterAspect extends AroundClosure {

  public QuadraticImmersiveAdapterAspect(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slot order must match the args array built in showRemoveXPopup: adapter, boxed position, join
    // point.
    QuadraticImmersiveAdapter.showRemoveConfirmPopup((QuadraticImmersiveAdapter) state[0],  Conversions.intValue(state[1]),  (JoinPoint) state[2]);
    return null;
  }
}
