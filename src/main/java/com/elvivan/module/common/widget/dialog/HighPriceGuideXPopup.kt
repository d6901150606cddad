package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.aop.SingleClick

/**
 * The high-price guidance of the VIP centre as a bottom sheet: it offers the higher package
 * instead of the chosen one; the upgrade button takes the offer, the other keeps the choice.
 */
@SuppressLint("ViewConstructor")
class HighPriceGuideXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private val guide = HighPriceGuide()

    fun setGuidance(bean: HighPriceGuidanceBean) {
        guide.guidance = bean
    }

    fun setOnGuideClickListener(upgrade: () -> Unit, keep: () -> Unit) {
        guide.onUpgrade = upgrade
        guide.onKeep = keep
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_high_price_guide

    override fun onCreate() {
        super.onCreate()
        guide.show(this, this)
    }

    @SingleClick
    override fun onClick(v: View?) {
        handleClick(this, v, null)
    }

    companion object {
        /** The click body the SingleClick closure (HighPriceGuideXPopupInvoker) runs. */
        @JvmStatic
        fun handleClick(popup: HighPriceGuideXPopup, v: View?, joinPoint: org.aspectj.lang.JoinPoint?) {
            popup.guide.click(popup, v)
        }
    }
}

/** What both forms of the high-price guidance hold: the offer, and what each of its buttons does. */
internal class HighPriceGuide {
    var guidance: HighPriceGuidanceBean? = null
    var onUpgrade: (() -> Unit)? = null
    var onKeep: (() -> Unit)? = null

    /** Shows the offer on the popup's layout; its buttons go to the listener. */
    fun show(popup: View, listener: View.OnClickListener) {
        popup.findViewById<TextView>(R.id.guide_title)?.text = guidance?.title
        popup.findViewById<TextView>(R.id.guide_content)?.text = guidance?.content
        popup.findViewById<TextView>(R.id.guide_price)?.text = guidance?.price?.let { "¥$it" }
        popup.findViewById<View>(R.id.guide_upgrade)?.setOnClickListener(listener)
        popup.findViewById<View>(R.id.guide_keep)?.setOnClickListener(listener)
    }

    /** Closes the popup, then runs the action of the button tapped. */
    fun click(popup: BasePopupView, v: View?) {
        val action = if (v?.id == R.id.guide_upgrade) onUpgrade else onKeep
        popup.dismissWith { action?.invoke() }
    }
}
