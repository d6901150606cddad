package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom popup with more magic options. The making form only keeps a field of this type and
 * never fills or shows it, so it has no content of its own yet.
 */
@SuppressLint("ViewConstructor")
class MagicMoreXPopup(context: Context) : BottomPopupView(context)
