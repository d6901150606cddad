/*
 * Reads the mobile number and code from a view binding made in onCreate and passes them to
 * callbacks set by the host. The send callback gets the number. The login callback gets the
 * agreement box state, the number and the code. onCodeSent disables the send button for a
 * 60-second countdown. onDismiss cancels the timer and restores the button, so reopening starts
 * fresh. Login and the agreement link go through companion functions that take the popup and a
 * JoinPoint, passed as null here.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMobileLoginBinding
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.aop.SingleClick
import org.aspectj.lang.JoinPoint

/**
 * 手机号验证码登录弹窗：获取验证码（60 秒倒计时），勾选协议后登录或绑定。
 */
@SuppressLint("ViewConstructor")
class MobileLoginXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var sendSmsCodeClickListener: ((String) -> Unit)? = null

    private var mobileLoginOrBindClickListener: ((Boolean, String, String) -> Unit)? = null

    /**
     * This is null until onCreate. Every reader uses a safe call or returns early, so calls made
     * before creation do nothing.
     */
    private var binding: XpopupMobileLoginBinding? = null

    private var countDownTimer: CountDownTimer? = null

    fun setSendSmsCodeClickListener(block: (String) -> Unit) {
        sendSmsCodeClickListener = block
    }

    fun setMobileLoginOrBindClickListener(block: (Boolean, String, String) -> Unit) {
        mobileLoginOrBindClickListener = block
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_mobile_login

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMobileLoginBinding.bind(popupImplView).also {
            it.txtSendCode.setOnClickListener(this)
            it.txtLogin.setOnClickListener(this)
            // Position 0 maps to the user agreement, type 1.
            it.txtAgreement.setOnClickListener { _ -> onItemClick(this, 0, null) }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_send_code -> {
                // A missing binding or text becomes an empty string, which then fails the length
                // check.
                val mobile = binding?.editMobile?.text?.toString()?.trim() ?: ""
                // Only the length is checked, after trimming the ends. For example, "138 0000
                // 0000" keeps its inner spaces, is 13 characters long, and is rejected.
                if (mobile.length != 11) {
                    ToastUtils.show("请输入正确的手机号")
                    return
                }
                // The countdown does not start here; it starts only when onCodeSent is called.
                sendSmsCodeClickListener?.invoke(mobile)
            }
            R.id.txt_login -> onViewClick(this, null)
        }
    }

    /** The code was sent: the send button counts down 60 s before it can be used again. */
    fun onCodeSent() {
        val sendCode = binding?.txtSendCode ?: return
        sendCode.isEnabled = false
        // Cancels any running timer so two countdowns never write to the same button.
        countDownTimer?.cancel()
        // Ticks every second for 60 s and shows whole seconds left. For example, 42 500 ms left
        // shows as 42.
        countDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                sendCode.text = "${millisUntilFinished / 1000}s后重新获取"
            }

            override fun onFinish() {
                sendCode.isEnabled = true
                sendCode.text = "获取验证码"
            }
        }.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Without this the timer would keep ticking and rewriting the button after the sheet
        // closed.
        countDownTimer?.cancel()
        binding?.txtSendCode?.let {
            it.isEnabled = true
            it.text = "获取验证码"
        }
    }

    companion object {
        /** Login (or bind) with the typed mobile and code; the host checks the agreement box. */
        @JvmStatic
        fun onViewClick(popup: MobileLoginXPopup, joinPoint: JoinPoint?) {
            // Before onCreate there are no fields to read, so nothing happens.
            val binding = popup.binding ?: return
            val mobile = binding.editMobile.text.toString().trim()
            val code = binding.editCode.text.toString().trim()
            // Only emptiness is checked here, not the number's length or the agreement box.
            if (mobile.isEmpty() || code.isEmpty()) {
                ToastUtils.show("请输入手机号和验证码")
                return
            }
            // The agreement state goes along as a flag, and the callback decides what to do when
            // it is unticked.
            popup.mobileLoginOrBindClickListener?.invoke(binding.checkAgreement.isChecked, mobile, code)
        }

        /** Opens the agreement at the given position: 0 user agreement (type 1), 1 privacy policy (type 2). */
        @JvmStatic
        fun onItemClick(popup: MobileLoginXPopup, position: Int, joinPoint: JoinPoint?) {
            // position + 1 maps 0 to type 1 and 1 to type 2, the same numbers the login agreement
            // popup uses.
            ARouter.getInstance().build("/app/enrance/AgreementActivity")
                .with(bundleOf("type" to position + 1))
                .navigation(popup.context)
        }
    }
}
