package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.elvivan.module.common.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * The share sheet: WeChat friends (position 1) or WeChat moments (position 2). A tap closes the
 * sheet, then the listener hears the position; cancel only closes it.
 */
@SuppressLint("ViewConstructor")
class ShareXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var darkMode = false
    private var onShareItemClickListener: ((Int) -> Unit)? = null

    /**
     * true shows the sheet dark, false light; may be called before the popup is shown.
     */
    fun setThemeMode(dark: Boolean) {
        darkMode = dark
        if (popupImplView != null) applyTheme()
    }

    fun setOnShareItemClickListener(block: ((Int) -> Unit)?) {
        onShareItemClickListener = block
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_share

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.share_wechat)?.setOnClickListener(this)
        findViewById<View>(R.id.share_timeline)?.setOnClickListener(this)
        findViewById<View>(R.id.share_cancel)?.setOnClickListener(this)
        applyTheme()
    }

    private fun applyTheme() {
        popupImplView?.setBackgroundColor(if (darkMode) Color.parseColor("#1E1E1E") else Color.WHITE)
        val textColor = if (darkMode) Color.WHITE else Color.BLACK
        for (id in intArrayOf(R.id.share_wechat, R.id.share_timeline, R.id.share_cancel)) {
            findViewById<TextView>(id)?.setTextColor(textColor)
        }
    }

    override fun onClick(v: View?) {
        val position = when (v?.id) {
            R.id.share_wechat -> 1
            R.id.share_timeline -> 2
            else -> 0
        }
        dismissWith { if (position != 0) onShareItemClickListener?.invoke(position) }
    }
}
