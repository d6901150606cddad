/*
 * Around-closure that unpacks its saved state (ApplyPartnerActivity, clicked View, JoinPoint) and
 * runs ApplyPartnerActivity.submitApplyForm with them, ignoring run's arguments and returning
 * null.
 */
package com.elvivan.module.common.mine.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ApplyPartnerClickClosure(args: Array<Any?>?) : AroundClosure(args) {

    public override fun run(args: Array<Any?>?): Any? {
        var pointcut = state[0] as ApplyPartnerActivity
        var view = state[1] as View
        var point = state[2] as JoinPoint
        ApplyPartnerActivity.submitApplyForm(pointcut, view, point)
        return null
    }
}
