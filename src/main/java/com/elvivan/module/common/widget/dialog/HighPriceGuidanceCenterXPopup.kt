/*
 * The centred form of the high-price guidance, sharing a HighPriceGuide with the bottom-sheet
 * form. The setters fill that helper. onCreate has the helper fill the layout and route both
 * buttons to this popup's onClick. onClick passes the tapped view back to the helper, which closes
 * the popup and runs the upgrade or keep action.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.SingleClick

/**
 * The high-price guidance as a centred popup, with the same offer and buttons as
 * [HighPriceGuideXPopup].
 */
@SuppressLint("ViewConstructor")
class HighPriceGuidanceCenterXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    private val guide = HighPriceGuide()

    /**
     * Read once in onCreate, so it must be set before the popup is created; the two actions are
     * read at tap time instead.
     */
    fun setGuidance(bean: HighPriceGuidanceBean) {
        guide.guidance = bean
    }

    fun setOnGuideClickListener(upgrade: () -> Unit, keep: () -> Unit) {
        guide.onUpgrade = upgrade
        guide.onKeep = keep
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_high_price_guide

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        guide.show(this, this)
    }

    @SingleClick
    override fun onClick(v: View?) {
        // No join point is passed; handleClick does not use it.
        handleClick(this, v, null)
    }

    companion object {
        /** The click body the SingleClick closure (HighPriceGuidanceCenterXPopupInvoker) runs. */
        @JvmStatic
        fun handleClick(popup: HighPriceGuidanceCenterXPopup, v: View?, joinPoint: org.aspectj.lang.JoinPoint?) {
            popup.guide.click(popup, v)
        }
    }
}
