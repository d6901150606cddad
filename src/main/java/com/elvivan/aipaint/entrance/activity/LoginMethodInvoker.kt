package com.elvivan.aipaint.entrance.activity

import org.aspectj.lang.lIIli1iiI_2
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class LoginMethodInvoker(state: Array<Any>) : AroundClosure(state) {
   /**
    * Element 0 of IiIi must be the LoginActivity, element 1 goes through Conversions.llil111ii,
    * and element 2 is passed on. Always returns null.
    */
   public override fun run(state: Array<Any>): Any? {
      val args = IiIi
      LoginActivity.openAgreementPage(args!!.get(0) as LoginActivity, Conversions.llil111ii(args!!.get(1)), args[2] as lIIli1iiI_2)
      return null
   }
}
