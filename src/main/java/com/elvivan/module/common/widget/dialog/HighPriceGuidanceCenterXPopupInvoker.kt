package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ around-advice closure whose run ignores its args and passes the popup, clicked View and
 * JoinPoint from state slots 0 to 2 to HighPriceGuidanceCenterXPopup.handleClick, returning null.
 */
class HighPriceGuidanceCenterXPopupInvoker(args: Array<Any?>) : AroundClosure(args){
  override fun run(args: Array<Any?>): Any? {
    val  state = this.state
    HighPriceGuidanceCenterXPopup.handleClick(state[0] as HighPriceGuidanceCenterXPopup, state[1] as View?, state[2] as JoinPoint?)
    return null
  }
}
