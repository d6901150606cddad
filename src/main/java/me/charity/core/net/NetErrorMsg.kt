package me.charity.core.net

/**
 * The function form of [errorMsg] that Kotlin callers use.
 */
fun getErrorMsg(throwable: Throwable): String = throwable.errorMsg
