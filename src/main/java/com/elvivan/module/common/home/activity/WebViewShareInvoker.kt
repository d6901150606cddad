/*
 * Lets AspectJ around advice proceed: run unpacks the stored state array and calls
 * WebViewActivity.showSharePopup_aroundBody3 with its three entries.
 */
package com.elvivan.module.common.home.activity

import com.elvivan.module.common.bean.ShareInfoBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WebViewShareInvoker : AroundClosure {
    constructor(arg0: Array<Any>) : super(arg0)
    override fun run(arg0: Array<Any>?): Any? {
        // The slots must hold the activity, the ShareInfoBean and the JoinPoint in that order, or
        // these casts throw.
        val target = this.state!![0] as WebViewActivity
        val state = this.state!![1] as ShareInfoBean
        val jp = this.state!![2] as JoinPoint
        WebViewActivity.showSharePopup_aroundBody3(
            target,
            state,
            jp
        )
        return null
    }
}
