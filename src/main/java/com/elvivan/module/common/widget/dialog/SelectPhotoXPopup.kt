package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom popup for choosing a photo. The making form only keeps a field of this type and never
 * fills or shows it (it opens the gallery directly), so it has no content of its own yet.
 */
@SuppressLint("ViewConstructor")
class SelectPhotoXPopup(context: Context) : BottomPopupView(context)
