/*
 * Around-advice closure that replays MobileLoginXPopup.onItemClick with the popup and JoinPoint
 * held in its state; the args passed to run are not read and the result is always null.
 */
package com.elvivan.module.common.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Slot 1 passes through Conversions.intValue before onItemClick; slots 0 and 2 are cast.
 */
class MobileLoginViewInvoker(args: Array<Any?>) : AroundClosure(args){
  override fun run(args: Array<Any?>): Any? {
    val  state = this.state
    MobileLoginXPopup.onItemClick(state[0] as MobileLoginXPopup, Conversions.intValue(state[1]), state[2] as JoinPoint?)
    return null
  }
}
