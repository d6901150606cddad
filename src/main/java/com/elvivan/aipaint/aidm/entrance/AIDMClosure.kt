/*
 * Around-advice closure: run ignores its arguments, passes the stored target and join point to
 * AIDMActivity.handleAround, and always returns null.
 */
package com.elvivan.aipaint.aidm.entrance

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class AIDMClosure(args: Array<Any>) : AroundClosure(args) {
  override fun run(args: Array<out Any>): Any? {
    val state = this.state

    val targetSource = state[0] as AIDMActivity
    // 第一要素はターゲットのAIDMActivityインスタンス

    val joinPoint = state[1] as JoinPoint
    // 第二要素はジョインポイント
    AIDMActivity.handleAround(targetSource, joinPoint)

    return null
  }

}
