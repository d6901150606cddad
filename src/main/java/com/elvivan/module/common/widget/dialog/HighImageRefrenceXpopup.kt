package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Explains the ControlNet reference image of the making form; the button closes it.
 */
@SuppressLint("ViewConstructor")
class HighImageRefrenceXpopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_high_image_refrence

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.txt_close)!!.setOnClickListener { dismiss() }
    }
}
