package me.charity.core.aop

/**
 * 防重复点击注解：同一方法在 value 毫秒内只执行第一次（SingleClickAspect）
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val value: Long = 1000)
