// Stand-in for ViewBindingKTX (DylanCai, com.dylanc.viewbinding.base), which is not served:
// inflates the ViewBinding named as a type argument of the owner's generic superclass.
@file:Suppress("UNCHECKED_CAST")

package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

  /**
   * Walks up the owner's superclasses and calls the static inflate(LayoutInflater) of the first
   * ViewBinding class found among the type arguments.
   */
  @JvmStatic
  fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
    findGenericBindingClass(genericOwner.javaClass)
      .getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, layoutInflater) as VB

  /**
   * For a fragment: calls the static inflate(LayoutInflater, ViewGroup, boolean) of that class.
   */
  @JvmStatic
  fun <VB : ViewBinding> inflateWithGeneric(
    genericOwner: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
  ): VB =
    findGenericBindingClass(genericOwner.javaClass)
      .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
      .invoke(null, layoutInflater, parent, attachToParent) as VB

  private fun findGenericBindingClass(ownerClass: Class<*>): Class<*> {
    var clazz: Class<*>? = ownerClass
    while (clazz != null) {
      val type = clazz.genericSuperclass
      if (type is ParameterizedType) {
        for (argument in type.actualTypeArguments) {
          if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
            return argument
          }
        }
      }
      clazz = clazz.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding.")
  }
}

fun <VB : ViewBinding> Any.inflateBindingWithGeneric(layoutInflater: LayoutInflater): VB =
  ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
