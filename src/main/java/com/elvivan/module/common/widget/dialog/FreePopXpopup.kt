/*
 * A two-button popup: each button closes it through dismissWith and only then calls the matching
 * listener method. With no listener set, a tap just closes it.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shown when the free tries are used up: try again on the free-trial form, or open the VIP centre.
 */
@SuppressLint("ViewConstructor")
class FreePopXpopup(context: Context) : CenterPopupView(context) {

    interface OnFreePopListener {
        fun onRetryClick()

        fun onOpenVipClick()
    }

    private var listener: OnFreePopListener? = null

    fun setListener(listener: OnFreePopListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_free_pop

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.txt_retry)!!.setOnClickListener {
            // The callback is passed to dismissWith rather than called here, so it runs once the
            // popup has closed.
            dismissWith { listener?.onRetryClick() }
        }
        popupImplView.findViewById<View>(R.id.txt_open_vip)!!.setOnClickListener {
            dismissWith { listener?.onOpenVipClick() }
        }
    }
}
