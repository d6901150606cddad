// Stand-in for ViewBindingKTX (DylanCai, com.dylanc.viewbinding.base), which is not served: the
// interface of an activity that holds a binding inflated from its generic superclass.
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {
  val binding: VB

  fun Activity.setContentViewWithBinding()
}
