package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.elvivan.module.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * New-user guide of the making form: shows the example prompt (false_tips) and makes it on confirm.
 */
@SuppressLint("ViewConstructor")
class MakeArtNewUserXpopup(context: Context) : CenterPopupView(context) {

    interface OnNewUserListener {
        fun onNewUserConfirm()
    }

    private var listener: OnNewUserListener? = null

    private var falseTips: String? = null

    /** The free type the example is made with (the form passes 1). */
    var freeType: Int = 0
        private set

    fun setFalseTips(falseTips: String?, freeType: Int) {
        this.falseTips = falseTips
        this.freeType = freeType
        showTips()
    }

    fun setMakeArtListener(listener: OnNewUserListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_make_art_new_user

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.txt_confirm)!!.setOnClickListener {
            dismissWith { listener?.onNewUserConfirm() }
        }
        showTips()
    }

    private fun showTips() {
        popupImplView?.findViewById<TextView>(R.id.txt_tips)?.text = falseTips
    }
}
