package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ closure that runs the original body with the captured arguments
class ImmimageTextInvoker(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // Arguments come from state (fragment, text, JoinPoint), not from the os parameter.
        ImmimageFragment.text_aroundBody(state[0] as ImmimageFragment, state[1] as String, state[2] as JoinPoint)
        return null
    }
}
