/*
 * Lets AspectJ around advice proceed: run unpacks the stored state array and calls
 * WebViewActivity.handleSharePlatform_aroundBody1 with the activity, a String and the JoinPoint.
 */
package com.elvivan.module.common.home.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WebViewUrlInvoker : AroundClosure {
    constructor(arg0: Array<Any?>) : super(arg0)
    override fun run(arg0: Array<out Any>): Any? {
        val target = this.state!![0] as WebViewActivity
        // The constructor accepts null entries, but a null in the second slot fails this non-null
        // String cast.
        val state = this.state!![1] as String
        val jp = this.state!![2] as JoinPoint
        WebViewActivity.handleSharePlatform_aroundBody1(
            target,
            state,
            jp
        )
        return null
    }
}
