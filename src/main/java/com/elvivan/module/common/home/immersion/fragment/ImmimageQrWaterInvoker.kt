package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.bean.QrAndWaterBean

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ closure that runs the original body with the captured arguments
class ImmimageQrWaterInvoker(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // The state slots must hold the fragment, String, QrAndWaterBean and JoinPoint in that
        // order, or the casts fail.
        ImmimageFragment.qrAndWater_aroundBody(state[0] as ImmimageFragment, state[1] as String, state[2] as QrAndWaterBean, state[3] as JoinPoint)
        return null
    }
}
