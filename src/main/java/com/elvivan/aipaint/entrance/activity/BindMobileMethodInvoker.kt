package com.elvivan.aipaint.entrance.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class BindMobileMethodInvoker(state: Array<Any>) : AroundClosure(state) {
   /**
    * Element 0 of state must be the BindMobileActivity, element 1 is converted by
    * Conversions.intValue, and element 2 is passed on. Always returns null.
    */
   public override fun run(state: Array<Any>): Any? {
      val args = this.state
      (args!!.get(0) as BindMobileActivity).startAgreementActivity(Conversions.intValue(args!!.get(1)))
      return null
   }
}
