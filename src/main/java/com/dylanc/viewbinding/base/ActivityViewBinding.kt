/*
 * Inflates the generic binding and sets its root as the content view; reading binding before
 * setContentViewWithBinding throws, since the field is lateinit.
 */
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

internal class ActivityViewBinding<VB : ViewBinding> : ActivityBinding<VB> {

  private lateinit var _binding: VB
  override val binding: VB
    get() = _binding

  override fun Activity.setContentViewWithBinding() {
    _binding = inflateBindingWithGeneric(layoutInflater)
    setContentView(binding.root)
  }
  
}
