/*
 * Around-advice closure whose run hands the popup, clicked View and JoinPoint in state slots 0 to
 * 2 to UserRetainXPopup.handleClick, ignoring its args and returning null.
 */
package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class UserRetainXPopupInvoker(args: Array<Any?>) : AroundClosure(args){
  @Throws(NoSuchMethodException::class)
  override fun run(args: Array<Any?>): Any? {
    val  state = this.state
    UserRetainXPopup.handleClick(state[0] as UserRetainXPopup, state[1] as View?, state[2] as JoinPoint?)
    return null
  }
}
