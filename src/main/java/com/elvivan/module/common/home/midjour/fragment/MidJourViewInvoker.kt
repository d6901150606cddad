package com.elvivan.module.common.home.midjour.fragment

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ closure that runs the original body with the captured arguments
class MidJourViewInvoker(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // Arguments come from state (fragment, clicked View, JoinPoint), not from the os
        // parameter.
        MidJourFragment.onClick_aroundBody(state[0] as MidJourFragment, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
