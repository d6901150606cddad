/*
 * Keeps the equity info and draws its text whenever both the info and the views exist.
 * setEquityInfo draws at once if the layout is inflated, and onCreate draws whatever was set
 * earlier. The text takes the first case that applies: a positive discount price, then a positive
 * discount rate, then a fallback. Only the confirm button runs the listener, after the popup has
 * closed.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.EquityInfoBean
import com.lxj.xpopup.core.CenterPopupView
import java.math.BigDecimal

/**
 * Shows what an exchanged equity code grants (a discount rate or a price off). The button closes
 * the popup, then the listener runs; closing it otherwise runs nothing.
 */
@SuppressLint("ViewConstructor")
class OpenEquityXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    private var equityInfo: EquityInfoBean? = null
    private var onEquityClickListener: (() -> Unit)? = null

    fun setEquityInfo(equityInfoBean: EquityInfoBean) {
        equityInfo = equityInfoBean
        if (popupImplView != null) showEquity()
    }

    fun setOnEquityClickListener(block: (() -> Unit)?) {
        onEquityClickListener = block
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_open_equity

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.equity_confirm)?.setOnClickListener(this)
        showEquity()
    }

    private fun showEquity() {
        // With no info set, nothing is drawn and the layout's own text stays.
        val info = equityInfo ?: return
        val price = info.discount_price
        findViewById<TextView>(R.id.equity_desc)?.text = when {
            // compareTo is used instead of equals so that 0.00 also counts as zero. toPlainString
            // avoids exponent form, so 10.50 shows as "10.50". A price wins over a rate when both
            // are set.
            price != null && price.compareTo(BigDecimal.ZERO) > 0 -> "开通会员立减${price.toPlainString()}元"
            // The rate is shown exactly as the bean holds it.
            info.discount_rate > 0 -> "开通会员享${info.discount_rate}折"
            else -> "权益已到账"
        }
    }

    override fun onClick(v: View?) {
        dismissWith { onEquityClickListener?.invoke() }
    }
}
