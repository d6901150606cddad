/*
 * Around-advice closure whose run passes the popup and JoinPoint from state slots 0 and 1 to
 * MobileLoginXPopup.onViewClick and returns null.
 */
package com.elvivan.module.common.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MobileLoginXPopupInvoker(args: Array<Any?>) : AroundClosure(args){
  override fun run(args: Array<Any?>): Any? {
    val  state = this.state
    MobileLoginXPopup.onViewClick(state[0] as MobileLoginXPopup, state[1] as JoinPoint?)
    return null
  }
}
