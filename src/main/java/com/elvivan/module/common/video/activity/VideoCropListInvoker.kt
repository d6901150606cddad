/*
 * Lets AspectJ around advice proceed into VideoCropActivity.listAroundBody with the captured
 * activity, data list and join point.
 */
package com.elvivan.module.common.video.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VideoCropListInvoker(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val `this` = state[0] as VideoCropActivity
        // Unchecked cast, so the list's element types are not verified here.
        val data = state[1] as List<Any>
        val joinPoint = state[2] as JoinPoint
        VideoCropActivity.listAroundBody(`this`, data, joinPoint)
        return null
    }
}
