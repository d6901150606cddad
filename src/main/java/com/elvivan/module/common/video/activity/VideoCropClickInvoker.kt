/*
 * Lets AspectJ around advice proceed into VideoCropActivity.clickAroundBody using the activity,
 * view and join point captured at construction.
 */
package com.elvivan.module.common.video.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VideoCropClickInvoker(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Ignores run's args; the casts fail if the state order differs.
        val `this` = state[0] as VideoCropActivity
        val view = state[1] as View
        val joinPoint = state[2] as JoinPoint
        VideoCropActivity.clickAroundBody(`this`, view, joinPoint)
        return null
    }
}
