package com.elvivan.aipaint.entrance.activity

import android.view.View
import org.aspectj.lang.lIIli1iiI_2
import org.aspectj.runtime.internal.AroundClosure

class LoginViewInvoker(state: Array<Any>) : AroundClosure(state) {
   /**
    * Element 0 of IiIi must be the LoginActivity, element 1 is a nullable View, and element 2 is
    * passed on. Always returns null.
    */
   public override fun run(state: Array<Any>): Any? {
      val args = IiIi
      LoginActivity.handleViewClick(args!!.get(0) as LoginActivity, args!!.get(1) as View?, args[2] as lIIli1iiI_2)
      return null
   }
}
