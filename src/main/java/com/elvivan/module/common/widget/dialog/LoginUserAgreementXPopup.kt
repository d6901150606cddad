/*
 * Builds the prompt text with two clickable spans, each opening the agreement screen through
 * ARouter with a type number. Both buttons share one click handler. Agreeing closes the popup and
 * only then runs the login callback. Without a callback, agreeing just closes.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.SingleClick
import me.charity.core.ex.getColorCompat

/**
 * Asked on login when the agreement box is not ticked: agreeing logs in, cancelling only closes.
 */
class LoginUserAgreementXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    private var startLoginClickListener: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // The !! makes a missing view fail right here, while the popup is being created.
        val tvContent = popupImplView.findViewById<AppCompatTextView>(R.id.tv_content)!!
        SpanUtils.with(tvContent)
            .append("请阅读并同意")
            .append("《用户协议》").setClickSpan(getColorCompat(com.elvivan.module.res.R.color.theme_color), false) {
                startAgreementActivity(1)
            }
            .append("和").append("《隐私政策》")
            .setClickSpan(getColorCompat(com.elvivan.module.res.R.color.theme_color), false) {
                startAgreementActivity(2)
            }
            .create()
        // A transparent highlight keeps a tapped span from showing a coloured background.
        tvContent.highlightColor = getColorCompat(R.color.transparent)
        popupImplView.findViewById<View>(R.id.start_login)!!.setOnClickListener(this)
        popupImplView.findViewById<View>(R.id.cancel)!!.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_login_user_agreement

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            // dismissWith runs the callback only after the close has finished, so login starts
            // with the popup gone.
            R.id.start_login -> dismissWith { startLoginClickListener?.invoke() }
            R.id.cancel -> dismiss()
        }
    }

    /** 1 user agreement, 2 privacy policy, as on the login screen. */
    private fun startAgreementActivity(type: Int) {
        // The "type" extra carries 1 or 2 from the two spans.
        ARouter.getInstance().build("/app/enrance/AgreementActivity")
            .with(bundleOf("type" to type))
            .navigation(context)
    }

    /**
     * Calling this with no argument or with null clears the callback, and agreeing then only
     * closes.
     */
    fun setOnStartLoginClickListener(block: (() -> Unit)? = null) {
        this.startLoginClickListener = block
    }
}
