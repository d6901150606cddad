/*
 * Binds a phone number to the account through an SMS code. Clicks on the send and submit buttons
 * read the phone and code fields and pass them to the presenter, which answers through the view
 * callbacks below. The agreement flag decides whether submit logs in straight away or first shows
 * an agreement popup, whose confirm button calls the same login. After a code is sent, a countdown
 * keeps the send button disabled. The router-injected start flag decides where a successful bind
 * leads.
 */
package com.elvivan.aipaint.entrance.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.common.navigate
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ActivityBindMobileBinding
import com.elvivan.aipaint.entrance.presenter.DeviceLoginPresenter
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import contract.DeviceLoginContract as BindMobileContract
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.ex.getColorCompat

/**
 * 绑定手机号页面。
 */
@AndroidEntryPoint
@Route(path = "/app/entrance/BindMobileActivity")
class BindMobileActivity : BaseMvpActivity<ActivityBindMobileBinding, BindMobileContract.View, DeviceLoginPresenter>(),
    BindMobileContract.View {
    /**
     * Filled from the "isStartFromGuide" router extra. When true, onBindSuccess opens the main
     * screen instead of just closing this page.
     */
    @Autowired(name = "isStartFromGuide")
    @JvmField
    var mIsStartFromGuide: Boolean = false

    // 用户协议勾选状态：默认未勾选；
    // 点击勾选框时更新，提交时如未勾选则弹出用户协议弹窗。
    private var isUserAgreementChecked = false
    /**
     * Short aliases for the base class's binding and presenter, so the rest of the class can drop
     * the m prefix.
     */
    private val binding get() = mBinding
    private val presenter get() = mPresenter

    // 验证码倒计时：60s 倒计时，结束后恢复按钮可点击
    private val mCountDownTimer by lazy {
        // Bound to the activity lifecycle, with a 60000 ms total and a tick every 1000 ms. Being
        // lazy, it is only built on the first onSmsCodeSent.
        CountDownTimer(lifecycle, 60 * 1000L, 1000L).apply {
            setListener(object : CountDownListener {
                override fun onFinish() {
                    binding.sendSmsCode.text = "重新获取"
                    // 允许重新获取
                    setSmsButtonEnabled(true)
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 59400 ms gives 59 and the label reads
                    // "重新获取59s".
                    val seconds = millisUntilFinished / 1000
                    binding.sendSmsCode.text = "重新获取${seconds}s"
                }
            })
        }
    }

    // 通过按钮的 isEnabled 控制验证码获取按钮是否可用
    private fun setSmsButtonEnabled(isEnableClick: Boolean) {
        binding.sendSmsCode.isEnabled = isEnableClick
    }

    /**
     * Returns the inverse of whatever the base class reports by default.
     */
    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    private fun initView() {
        with(binding) {
            // 发送验证码 / 登录 / 用户协议勾选 都受 SingleClick 保护
            setOnClickListener(
                sendSmsCode,
                mobileLogin,
                userAgreement,
                mobileLogin
            )
            // 协议富文本：用户协议（type=1）、隐私政策（type=2）
            SpanUtils.with(agreementText)
                .append("《用户协议》")
                .setBold()
                .setClickSpan(getColorCompat(com.elvivan.module.common.R.color.c_999999), false) { startAgreementActivity(1) }
                .append("、")
                .setForegroundColor(getColorCompat(com.elvivan.module.common.R.color.c_999999))
                .append("《隐私政策》")
                .setBold()
                .setClickSpan(getColorCompat(com.elvivan.module.common.R.color.c_999999), false) { startAgreementActivity(2) }
                .create()
            // A transparent highlight stops a tapped link span from leaving a coloured background.
            agreementText.highlightColor = getColorCompat(com.elvivan.module.common.R.color.transparent)

            userAgreement.isSelected = isUserAgreementChecked
            titleBar.setOnTitleBarListener(this@BindMobileActivity)
            // 初始化时验证码按钮为可用
            setSmsButtonEnabled(true)
        }
    }

    /**
     * SingleClick wraps this handler, so rapid repeat taps on any listed view are filtered out.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_agreement -> {
                // 切换用户协议勾选状态
                isUserAgreementChecked = !isUserAgreementChecked
                binding.userAgreement.isSelected = isUserAgreementChecked
            }
            R.id.send_sms_code -> {
                // The phone number is not checked here; for sending a code, validation is left to
                // the presenter.
                KeyboardUtils.hideSoftInput(this)
                // 发送验证码
                presenter.sendSmsCode(binding.phoneInput.text.toString())
            }
            R.id.mobile_login -> {
                KeyboardUtils.hideSoftInput(this)
                // 手机号绑定
                val phone = binding.phoneInput.text
                // Only empty input is rejected. Nothing is trimmed, so a value made only of spaces
                // still passes.
                if (phone == null || phone.isEmpty()) {
                    ToastUtils.show("请输入手机号")
                    return
                }

                val code = binding.codeInput.text
                if (code == null || code.isEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return
                }
                // 未勾选协议时延迟 200ms 再弹出用户协议弹窗
                if (isUserAgreementChecked) {
                    // With the agreement ticked, login runs at once. Otherwise the popup is the
                    // only path to login for this tap.
                    loginWithSmsCode()
                } else {
                    showUserAgreementDelayed()
                }
            }
            else -> {}
        }
    }

    // 在主线程延迟 200ms 后弹出用户协议弹窗
    private fun showUserAgreementDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({
            showUserAgreementPopup()
        }, 200)
    }

    // 用户未勾选协议时弹出协议弹窗，确认后继续提交
    private fun showUserAgreementPopup() {
        // isDestroyOnDismiss(true) discards the popup when it closes, so a new one is built each
        // time. Confirming does not set isUserAgreementChecked, so the next unticked submit shows
        // the popup again.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(LoginUserAgreementXPopup(this).apply {
                setOnStartLoginClickListener {
                    loginWithSmsCode()
                }
            }).show()
    }

    private fun loginWithSmsCode() {
        // Reads both fields at call time, so text edited while the popup was open is what gets
        // sent.
        presenter.login(binding.phoneInput.text.toString(), binding.codeInput.text.toString())
    }

    @SingleClick
    internal fun startAgreementActivity(type: Int) {
        // type follows initView's spans: 1 opens the user agreement and 2 opens the privacy
        // policy.
        navigate("/app/enrance/AgreementActivity", bundleOf("type" to type))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pads the title bar below the status bar. statusBarDarkFont(false) keeps the status bar
        // icons light.
        ImmersionBar.setTitleBar(this, binding.titleBar)
        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(false)
            init()
        }

        initView()
    }

    override fun onBindSuccess() {
        // The guide path navigates on without the dismissLoading and toast used by the other
        // branch.
        if (mIsStartFromGuide) {
            navigate("/app/entrance/MainActivity", null, true)
        } else {
            dismissLoading()
            ToastUtils.show("绑定成功")
            finish()
        }
    }

    override fun onBindFailed() {
        dismissLoading()
        // Turns the submit button back on after showBindingLoading disabled it, so the user can
        // retry.
        binding.mobileLogin.isEnabled = true
    }

    override fun showBindingLoading() {
        showLoading("绑定中")
        binding.mobileLogin.isEnabled = false
    }

    // 验证码发送成功后禁用按钮并启动 60s 倒计时
    override fun onSmsCodeSent() {
        // The button stays disabled until the timer's onFinish turns it back on.
        setSmsButtonEnabled(false)
        mCountDownTimer.start()
    }
}
