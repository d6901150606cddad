/*
 * Replays an advised click into QuadraticMakingActivity.handleClickBody with the activity, the
 * clicked View and the join point taken from state slots 0, 1 and 2.
 */
package com.elvivan.module.common.quadratic.activity;

import android.view.View;

public class QuadraticMakingActivityAspect extends org.aspectj.runtime.internal.AroundClosure {

  public QuadraticMakingActivityAspect(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    QuadraticMakingActivity.handleClickBody((QuadraticMakingActivity) state[0],  (View) state[1],  (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
