/*
 * Runs the phone-number and SMS-code login screen: clicks are passed to SmsLoginPresenter, and the
 * presenter reports back through the LoginContract.LoginView callbacks at the end of the class.
 * When a code is sent, the send button is disabled and a 60-second countdown starts, which
 * re-enables it when it ends. A successful login asks the presenter for the user level, and only
 * when that arrives does the screen close loading and open the main page. Login proceeds only when
 * the agreement box is ticked; otherwise a popup offers to start it. isFromUser chooses between a
 * closable screen and a full logout that clears the other activities.
 */
package com.elvivan.aipaint.entrance.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ActivityUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.trackNode
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ActivityLoginBinding
import com.elvivan.aipaint.entrance.presenter.SmsLoginPresenter
import com.elvivan.module.common.track.TrackConstants
import com.elvivan.module.common.util.AccountHelper
import com.elvivan.module.common.util.LoginHelper
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.lxj.xpopup.XPopup
import com.qiyukf.unicorn.api.Unicorn

import dagger.hilt.android.AndroidEntryPoint

import me.charity.core.aop.SingleClick

import app.common.navigate

import contract.LoginContract

@AndroidEntryPoint
@Route(path = "/app/entrance/LoginActivity")
class LoginActivity :
    Hilt_LoginActivity<ActivityLoginBinding, LoginContract.LoginView, SmsLoginPresenter>(),
    LoginContract.LoginView {

    /**
     * Defaults to false, so without the intent extra the screen takes the logout branch in
     * initView and the double-press exit in onKeyDown.
     */
    @JvmField
    @Autowired(name = "isFromUser")
    var isFromUser: Boolean = false
    /**
     * Starts unticked on each creation. It is flipped by taps on the agreement text and read by
     * the login click.
     */
    private var isUserAgreementChecked = false
    /**
     * Zero at start, so the first back press always shows the toast, because the current time is
     * far above 2000 ms.
     */
    private var mLastBackPressedTime = 0L
    private val binding get() = mBinding
    private val presenter get() = mPresenter

    /**
     * Created on first use in onSmsCodeSent and tied to the activity lifecycle. It counts down 60
     * seconds in 1-second ticks.
     */
    private val mCountDownTimer by lazy {
        CountDownTimer(lifecycle, 60 * 1000L, 1 * 1000L).apply {
            setListener(object : CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 45,600 ms left shows 45s.
                    binding.sendSmsCode.text = "重新获取${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    binding.sendSmsCode.text = "重新获取"
                    // The button stays disabled from onSmsCodeSent until this point.
                    setSendSmsCodeEnabled(true)
                }
            })
        }
    }

    /**
     * 是否启用发送验证码按钮
     */
    private fun setSendSmsCodeEnabled(isEnableClick: Boolean) {
        binding.sendSmsCode.isEnabled = isEnableClick
    }

    override fun isCustomLayout() = !super.isCustomLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the title bar below the status bar; statusBarDarkFont(false) keeps the status-bar
        // text and icons light.
        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        trackNode =
            PageTrackNode(TrackConstants.referrerKeyMap, "page_name" to "login")
        initView()
    }


    private fun initView() {
        val binding = binding

        // Opened from inside the app, the screen gets a close icon that onLeftClick handles.
        // Otherwise the session is torn down: Unicorn logout, login state cleared, LoginHelper
        // logout, and every activity except the newest finished.
        if (isFromUser) {
            with(binding.titleBar) {
                setLeftIcon(com.elvivan.module.common.R.mipmap.ic_black_left_close)
                setOnTitleBarListener(this@LoginActivity)
            }
        } else {
            Unicorn.logout()
            AccountHelper.updateLoginState(false, null)
            LoginHelper.logout(this)
            ActivityUtils.finishAllActivitiesExceptNewest()
        }

        binding.run {
            setOnClickListener(
                sendSmsCode,
                mobileLogin,
                userAgreement,
                mobileLogin
            )

            // Builds the agreement line from white plain text and two theme-coloured links, which
            // pass type 1 and type 2 to startAgreementActivity.
            SpanUtils.with(userAgreement)
                .append("我已阅读并同意")
                .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.white))
                .append("《用户协议》")
                .setClickSpan(ColorUtils.getColor(com.elvivan.module.res.R.color.theme_color), false) { startAgreementActivity(type = 1) }
                .append("、")
                .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.white))
                .append("《隐私政策》")
                .setClickSpan(ColorUtils.getColor(com.elvivan.module.res.R.color.theme_color), false) { startAgreementActivity(type = 2) }.create()
            // A transparent highlight stops a tapped link from leaving a tint.
            userAgreement.highlightColor = ColorUtils.getColor(me.charity.core.R.color.transparent)
            userAgreement.setSelected(isUserAgreementChecked)
            userAgreement.setOnClickListener {
                // Toggles only while the text has no selection (both ends -1), so a tap that lands
                // on a link does not also tick the box.
                if (userAgreement.selectionStart == -1 && userAgreement.selectionEnd == -1) {
                    isUserAgreementChecked = !isUserAgreementChecked
                    userAgreement.setSelected(isUserAgreementChecked)
                }
            }

        }

        // Starts enabled; it is disabled only while a countdown runs.
        setSendSmsCodeEnabled(true)
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    /**
     * Back is always consumed. From inside the app it just closes. As the entry screen, a second
     * press within 2000 ms finishes all activities: presses 1500 ms apart exit the app, while
     * presses 2500 ms apart only show the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFromUser) {
                finish()
            } else {
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastBackPressedTime > 2000) {
                    mLastBackPressedTime = nowTime
                    ToastUtils.show("再按一次退出应用")
                } else {
                    ActivityUtils.finishAllActivities()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            /** 用户协议 */
            R.id.user_agreement -> {
                isUserAgreementChecked = !isUserAgreementChecked
                binding.userAgreement.setSelected(isUserAgreementChecked)
            }
            R.id.send_sms_code -> {
                KeyboardUtils.hideSoftInput(this)
                // The number is passed on unchecked; a successful send comes back through
                // onSmsCodeSent.
                presenter.sendSmsCode(binding.mobileInput.text.toString())
            }
            R.id.mobile_login -> {
                KeyboardUtils.hideSoftInput(this)
                // Both fields must be non-empty before the agreement is checked, and their
                // contents are not validated here.
                if (binding.mobileInput.text.isNullOrEmpty()) {
                    ToastUtils.show("请输入手机号")
                    return
                }
                if (binding.smsCodeInput.text.isNullOrEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return
                }
                if (isUserAgreementChecked) {
                    loginWithInput()
                } else {
                    showUserAgreementPopup()
                }
            }
        }
    }

    private fun showUserAgreementPopup() {
        // Posted on the main looper 200 ms after the hideSoftInput call in onClick. Starting login
        // from the popup does not set isUserAgreementChecked, so the next attempt shows the popup
        // again.
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(LoginUserAgreementXPopup(this).apply {
                    setOnStartLoginClickListener {
                        loginWithInput()
                    }
                }).show()
        }, 200L)
    }

    private fun loginWithInput() {
        // Reads both fields at call time, so any edits made while the popup is open are used.
        presenter.login(binding.mobileInput.text.toString(), binding.smsCodeInput.text.toString())
    }

    @SingleClick
    internal fun startAgreementActivity(type: Int) {
        // The type (1 or 2, from the agreement links) is passed as the "type" extra.
        navigate("/app/enrance/AgreementActivity",
            bundleOf("type" to type)
        )
    }

    override fun onSmsCodeSent() {
        // Disabled before the countdown starts, so the button cannot be tapped again until
        // onFinish.
        setSendSmsCodeEnabled(false)
        mCountDownTimer.start()
    }

    override fun onLoginSuccess() {
        // Loading stays visible here; only onUserLevelLoaded or onLoginFailed dismisses it.
        presenter.loadUserLevel()
    }

    override fun onLoginStart() {
        showLoading("登录中")
        // Stays disabled until onLoginFailed re-enables it; on success the screen navigates away
        // instead.
        binding.mobileLogin.isEnabled = false
    }

    override fun onLoginFailed() {
        dismissLoading()
        binding.mobileLogin.isEnabled = true
    }

    override fun onUserLevelLoaded() {
        dismissLoading()
        navigate("/app/entrance/MainActivity", withFinish = true)
    }

}
