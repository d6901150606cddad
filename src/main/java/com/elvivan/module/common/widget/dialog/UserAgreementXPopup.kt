/*
 * A centered consent popup showing text with two tappable links and two buttons. onCreate builds
 * the text with SpanUtils: tapping the first link reports 1 and tapping the second reports 2
 * through agreementClickListener. The start and exit buttons close the popup, then report true or
 * false through xPopupClickListener. Both callbacks are optional and are read only when a tap
 * happens, so they can be set at any time before that.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.SingleClick
import me.charity.core.ex.getColorCompat

class UserAgreementXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * Receives true from the start button and false from the exit button.
     */
    private var xPopupClickListener: ((Boolean) -> Unit)? = null
    private var agreementClickListener: ((type: Int) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        XpopupUserAgreementBinding.bind(popupImplView).run {
            SpanUtils.with(tvContent)
                .append("(请阅读并理解")
                .append("《用户协议》").setClickSpan(getColorCompat(com.elvivan.module.res.R.color.theme_color), false) {
                    agreementClickListener?.invoke(1)
                }
                .append("和").append("《隐私政策》")
                .setClickSpan(getColorCompat(com.elvivan.module.res.R.color.theme_color), false) {
                    agreementClickListener?.invoke(2)
                }
                .append(")")
                .create()
            // Keeps the TextView from painting a colored highlight over a link while it is tapped.
            tvContent.highlightColor = getColorCompat(R.color.transparent)
            tvStartApp.setOnClickListener(this@UserAgreementXPopup)
            tvExitApp.setOnClickListener(this@UserAgreementXPopup)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_user_agreement
    override fun getMaxHeight(): Int = 0
    override fun getMaxWidth(): Int = 0

    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id) {
            // The callback runs from dismissWith, so the caller reacts only after the dismissal
            // has run rather than while the popup is still open.
            R.id.start_app -> dismissWith { xPopupClickListener?.invoke(true) }
            R.id.exit_app -> dismissWith { xPopupClickListener?.invoke(false) }
        }
    }

    fun setOnAgreementClickListener(block: ((type: Int) -> Unit)? = null) {
        this.agreementClickListener = block
    }

    fun setOnXPopupClickListener(block: ((result: Boolean) -> Unit)? = null) {
        this.xPopupClickListener = block
    }

}
