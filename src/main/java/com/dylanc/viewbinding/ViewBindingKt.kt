/*
 * Both helpers inflate a binding by reflectively calling its static three-argument inflate with a
 * null receiver, using an inflater built from this group's context.
 */
package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> ViewGroup.inflateBinding(): VB {
  val inflater = LayoutInflater.from(context)
  return VB::class.java.getMethod("inflate",
    LayoutInflater::class.java,
    ViewGroup::class.java,
    Boolean::class.java)
    .invoke(null, inflater, this, true) as VB
}

inline fun <reified VB : ViewBinding> ViewGroup.viewBindingLazy(
  attachToParent: Boolean = false,
): Lazy<VB> = lazy(LazyThreadSafetyMode.NONE) {
  val inflater = LayoutInflater.from(context)
  VB::class.java.getMethod("inflate",
    LayoutInflater::class.java,
    ViewGroup::class.java,
    Boolean::class.java)
    .invoke(null, inflater, if (attachToParent) this else null, attachToParent) as VB
}
