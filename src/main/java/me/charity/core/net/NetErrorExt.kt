package me.charity.core.net

/**
 * The extension form of [errorMsg] that some Kotlin callers use.
 */
fun Throwable.getErrorMsg(): String = errorMsg
