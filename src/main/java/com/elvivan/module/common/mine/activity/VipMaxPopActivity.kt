/*
 * Buys one package, identified by the goodsId extra, by WeChat or Alipay; the price extra is shown
 * as text. Clicks pass the single-click guard into onClickBody and then handleClick. A guest with
 * mobile login on is sent to login instead of paying. Login tries one-key first, and any code
 * other than 6000 falls back to an SMS popup that is built once and reused. Presenter callbacks
 * report login, the sent code and payment. Payment success sets RESULT_OK and closes.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityVipMaxPopBinding
import com.elvivan.module.common.mine.presenter.MinePayLoginPresenter
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.util.LoginStateUtils
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.lxj.xpopup.XPopup
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.hjq.toast.ToastUtils
import contract.LoginContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import org.aspectj.lang.JoinPoint

/**
 * VIP 弹窗页：微信或支付宝购买 goodsId 对应的套餐，成功后关闭。
 */
@Route(path = "/mine/VipMaxPopActivity")
@AndroidEntryPoint
class VipMaxPopActivity :
    BaseMvpActivity<ActivityVipMaxPopBinding, LoginContract.View, MinePayLoginPresenter>(),
    LoginContract.View {

    /**
     * Set by the autowiring helper; stays 0 when the extra is absent or is not a long.
     */
    @Autowired(name = "goodsId")
    @JvmField
    var mGoodsId: Long = 0

    /**
     * Null when absent, which leaves the price text empty.
     */
    @Autowired(name = "price")
    @JvmField
    var mPrice: String? = null

    private var mLoginPopup: MobileLoginXPopup? = null

    override fun isCustomLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.tvPrice.text = mPrice
        setOnClickListener(mBinding.imageClose, mBinding.btnWechatPay, mBinding.btnAlipay)
    }

    @SingleClick
    override fun onClick(view: View) {
        onClickBody(this, view, null)
    }

    private fun handleClick(view: View) {
        when (view) {
            mBinding.imageClose -> finish()
            // When startLogin returns true no order is sent; the user taps pay again after logging
            // in.
            mBinding.btnWechatPay -> if (!startLogin()) mPresenter.payWechatOrder(mGoodsId)
            mBinding.btnAlipay -> if (!startLogin()) mPresenter.payAlipayOrder(mGoodsId)
        }
    }

    /** With mobile login on, a guest logs in before paying: one-key login first, else by SMS. */
    private fun startLogin(): Boolean {
        if (!AdSwitchChecker.isMobileLoginEnabled() || !AdSwitchChecker.isGuestUser()) return false
        LoginStateUtils.requestLoginToken(this, object : LoginStateUtils.LoginTokenCallback {
            override fun onLoginResult(code: Int, token: String?) {
                if (code == 6000) mPresenter.loginByOneClick(token) else finishLogin()
            }

            // Cancelling does nothing.
            override fun onLoginCancel(code: Int, deviceId: String?) {
            }
        })
        return true
    }

    override fun onPaySuccess() {
        ToastUtils.show("支付成功")
        setResult(RESULT_OK)
        finish()
    }

    override fun onLoginSuccess() {
        ToastUtils.show("登录成功")
        LoginStateUtils.notifyLoginSuccess(this)
    }

    override fun refreshConfig() {
        mLoginPopup?.dismiss()
    }

    /** One-key login gave no login: its page closes and the SMS login takes over. */
    override fun finishLogin() {
        // Closes the one-key login page before the SMS popup replaces it.
        JVerificationInterface.dismissLoginAuthActivity()
        val popup = mLoginPopup ?: MobileLoginXPopup(this).also {
            it.setSendSmsCodeClickListener { mobile -> mPresenter.sendSmsCode(mobile) }
            // Without agreement nothing is sent and only a toast appears.
            it.setMobileLoginOrBindClickListener { agreed, mobile, code ->
                if (agreed) mPresenter.loginBySms(mobile, code) else ToastUtils.show("请阅读并同意用户协议和隐私政策")
            }
            mLoginPopup = it
        }
        // Keeps a second copy of the popup from opening.
        if (popup.isShow) return
        XPopup.Builder(this).enableDrag(false).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    override fun startCountdown() {
        mLoginPopup?.onCodeSent()
    }

    companion object {
        /** Body of onClick; VipMaxPopClickClosure calls it with the state it holds. */
        @JvmStatic
        fun onClickBody(activity: VipMaxPopActivity, view: View, point: JoinPoint?) {
            activity.handleClick(view)
        }
    }
}
