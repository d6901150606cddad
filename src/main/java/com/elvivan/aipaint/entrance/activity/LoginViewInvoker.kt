package com.elvivan.aipaint.entrance.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LoginViewInvoker(state: Array<Any>) : AroundClosure(state) {
   /**
    * Element 0 of state must be the LoginActivity, element 1 is a nullable View, and element 2 is
    * passed on. Always returns null.
    */
   public override fun run(state: Array<Any>): Any? {
      val args = this.state
      (args!!.get(0) as LoginActivity).onClick(args!!.get(1) as View)
      return null
   }
}
