/*
 * Replays an advised item call into QuadraticResultActivity.handleItemBody, passing the activity,
 * the int unboxed from slot 1 by Conversions.intValue, the QuadraticListBean and the join point.
 */
package com.elvivan.module.common.quadratic.activity;

import com.elvivan.module.common.bean.QuadraticListBean;

import org.aspectj.runtime.internal.Conversions;

public class QuadraticResultActivityAspect extends org.aspectj.runtime.internal.AroundClosure {

  public QuadraticResultActivityAspect(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    QuadraticResultActivity.handleItemBody((QuadraticResultActivity) state[0],  Conversions.intValue(state[1]),  (QuadraticListBean) state[2],  (org.aspectj.lang.JoinPoint) state[3]);
    return null;
  }
}
