/*
 * Around-advice closure whose run takes the popup, View and JoinPoint from state slots 0, 1 and 2,
 * calls HighPriceGuideXPopup.handleClick and returns null.
 */
package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class HighPriceGuideXPopupInvoker(args: Array<Any?>) : AroundClosure(args){
  override fun run(args: Array<Any?>): Any? {
    val  state = this.state
    HighPriceGuideXPopup.handleClick(state[0] as HighPriceGuideXPopup, state[1] as View?, state[2] as JoinPoint?)
    return null
  }
}
