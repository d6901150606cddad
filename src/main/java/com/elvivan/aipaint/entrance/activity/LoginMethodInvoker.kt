package com.elvivan.aipaint.entrance.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class LoginMethodInvoker(state: Array<Any>) : AroundClosure(state) {
   /**
    * Element 0 of state must be the LoginActivity, element 1 goes through Conversions.intValue,
    * and element 2 is passed on. Always returns null.
    */
   public override fun run(state: Array<Any>): Any? {
      val args = this.state
      (args!!.get(0) as LoginActivity).startAgreementActivity(Conversions.intValue(args!!.get(1)))
      return null
   }
}
