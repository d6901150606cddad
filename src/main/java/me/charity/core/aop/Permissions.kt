package me.charity.core.aop

/**
 * 权限申请注解：PermissionsAspect 先申请这些权限，全部授予后才执行被注解的方法
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Permissions(val value: Array<String>)
