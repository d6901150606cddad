package com.elvivan.module.common.home.midjour.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ closure that runs the original body with the captured arguments
class MidJourTextInvoker(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // Arguments come from state (fragment, text, JoinPoint), not from the os parameter.
        MidJourFragment.text_aroundBody(state[0] as MidJourFragment, state[1] as String, state[2] as JoinPoint)
        return null
    }
}
