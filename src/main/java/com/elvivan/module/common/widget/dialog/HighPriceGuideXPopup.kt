package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.aop.SingleClick

/**
 * The high-price guidance of the VIP centre as a bottom sheet: it offers the higher package
 * instead of the chosen one; the upgrade button takes the offer, the other keeps the choice.
 */
@SuppressLint("ViewConstructor")
class HighPriceGuideXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var guidance: HighPriceGuidanceBean? = null
    private var onUpgrade: (() -> Unit)? = null
    private var onKeep: (() -> Unit)? = null

    fun setGuidance(bean: HighPriceGuidanceBean) {
        guidance = bean
    }

    fun setOnGuideClickListener(upgrade: () -> Unit, keep: () -> Unit) {
        onUpgrade = upgrade
        onKeep = keep
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_high_price_guide

    override fun onCreate() {
        super.onCreate()
        showGuidance(this, guidance)
        findViewById<View>(R.id.guide_upgrade)?.setOnClickListener(this)
        findViewById<View>(R.id.guide_keep)?.setOnClickListener(this)
    }

    @SingleClick
    override fun onClick(v: View?) {
        handleClick(this, v, null)
    }

    companion object {
        /** The click body the SingleClick closure (HighPriceGuideXPopupInvoker) runs. */
        @JvmStatic
        fun handleClick(popup: HighPriceGuideXPopup, v: View?, joinPoint: org.aspectj.lang.JoinPoint?) {
            val action = if (v?.id == R.id.guide_upgrade) popup.onUpgrade else popup.onKeep
            popup.dismissWith { action?.invoke() }
        }

        internal fun showGuidance(popup: View, bean: HighPriceGuidanceBean?) {
            popup.findViewById<TextView>(R.id.guide_title)?.text = bean?.title
            popup.findViewById<TextView>(R.id.guide_content)?.text = bean?.content
            popup.findViewById<TextView>(R.id.guide_price)?.text = bean?.price?.let { "¥$it" }
        }
    }
}
