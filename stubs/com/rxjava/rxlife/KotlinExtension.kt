// Stand-in for RxLife's Kotlin extensions (com.rxjava.rxlife, facade KotlinExtensionKt), which are
// not served: `observable.life(owner)` is `observable.to(RxLife.to(owner))`, `lifeOnMain` also
// delivers on the main thread.
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = to(RxLife.to(owner))

fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> = to(RxLife.toMain(owner))
