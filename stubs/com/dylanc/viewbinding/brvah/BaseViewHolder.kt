// Stand-in for ViewBindingKTX's BRVAH helper (DylanCai, com.dylanc.viewbinding.brvah), which is
// not served: binds the holder's itemView once and keeps the binding in the itemView's tag.
@file:Suppress("UNCHECKED_CAST")

package com.dylanc.viewbinding.brvah

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB =
  itemView.tag as? VB ?: bind(itemView).also { itemView.tag = it }
