package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ closure that runs the original body with the captured arguments
class ImmimageLongTextInvoker(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // state[1] goes through Conversions before the call; the fragment, String and JoinPoint
        // slots are cast directly.
        ImmimageFragment.valueAndText_aroundBody(state[0] as ImmimageFragment, Conversions.intValue(state[1]), state[2] as String, state[3] as JoinPoint)
        return null
    }
}
