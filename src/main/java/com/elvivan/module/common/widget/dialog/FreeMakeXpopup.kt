package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Tells the user that a free making chance is available; the button closes it.
 */
@SuppressLint("ViewConstructor")
class FreeMakeXpopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_free_make

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.txt_free_make_confirm)!!.setOnClickListener { dismiss() }
    }
}
