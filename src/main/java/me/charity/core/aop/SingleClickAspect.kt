/*
 * Drops a repeat call to a @SingleClick method when it has the same method and arguments as the
 * last call that ran and comes within the annotation's milliseconds of it.
 */
package me.charity.core.aop

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

/**
 * 防重复点击切面类
 */
@Aspect
class SingleClickAspect {

    /**
     * 最近一次点击的时间
     */
    private var mLastTime: Long = 0

    /**
     * 最近一次点击的方法和参数
     */
    private var mLastTag: String? = null

    /**
     * 切入点：所有被 @SingleClick 注解的方法
     */
    @Pointcut("execution(@me.charity.core.aop.SingleClick * *(..))")
    fun method() {
    }

    /**
     * 环绕切入点方法：同一方法、同样参数在间隔时间内的再次调用被丢弃
     */
    @Around("method() && @annotation(singleClick)")
    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint, singleClick: SingleClick) {
        val tag = joinPoint.signature.declaringTypeName + "." + joinPoint.signature.name +
                joinPoint.args.joinToString(",", "(", ")")
        val currentTime = System.currentTimeMillis()
        // With the default 1000: a tap at 5000 ms runs, the same tap at 5600 is dropped, and one
        // at 6100 runs. A call with a different method or arguments always runs.
        if (currentTime - mLastTime < singleClick.value && tag == mLastTag) {
            return
        }
        // Only calls that run move the window, so repeated dropped taps cannot keep it open.
        mLastTime = currentTime
        mLastTag = tag
        joinPoint.proceed()
    }

    companion object {
        // What ajc adds to a singleton aspect; the woven call sites get the instance here.
        private val INSTANCE = SingleClickAspect()

        @JvmStatic
        fun aspectOf(): SingleClickAspect = INSTANCE

        @JvmStatic
        fun hasAspect(): Boolean = true
    }
}
