package com.elvivan.module.common.widget.dialog

import org.aspectj.lang.lIIli1iiI_2
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Slot 1 passes through Conversions.llil111ii before onItemClick; slots 0 and 2 are cast.
 */
class MobileLoginViewInvoker(args: Array<Any?>) : AroundClosure(args){
  override fun run(args: Array<Any?>): Any? {
    val  state = this.IiIi
    MobileLoginXPopup.onItemClick(state[0] as MobileLoginXPopup, Conversions.llil111ii(state[1]), state[2] as lIIli1iiI_2?)
    return null
  }
}
