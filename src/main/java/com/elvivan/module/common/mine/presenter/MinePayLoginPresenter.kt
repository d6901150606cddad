/*
 * Drives a login-and-pay screen: sending an SMS code, logging in by SMS or one-click token, and
 * buying a goods id with WeChat Pay or Alipay. Each action posts a request through RxHttp bound to
 * the view's lifecycle, shows loading, then reports the result or error message back to the view.
 * A successful login stores the user info through AdSwitchChecker and chains loadSwitchConfig,
 * which closes the loading. Payments first fetch an order from the server, then hand its data to
 * PayLauncher on the top activity.
 */
package com.elvivan.module.common.mine.presenter

import app.callback.LoginCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AdSwitchChecker
import com.rxjava.rxlife.life
import contract.LoginContract
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.alipay.pay.AlipayPay
import me.charity.alipay.pay.PayInfo
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.BaseBeanParser
import me.charity.core.net.HttpConfig
import me.charity.core.net.getErrorMsg
import payment.PayLauncher
import rxhttp.wrapper.param.RxHttp
import wechat.pay.WeChatPay
import wechat.pay.WeChatPayInfo as WechatPayInfo

@OptIn(ExperimentalStdlibApi::class)
class MinePayLoginPresenter @javax.inject.Inject constructor() : BasePresenter2<LoginContract.View>(), LoginContract.PayLoginPresenter {
    // Reloads the switch config; the view is refreshed whether the request succeeds or not
    private fun loadSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(BaseBeanParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .life(getProxyView().lifecycleProvider())
            .subscribe({
                // The config is stored before refreshConfig runs, so the view reads the new
                // values; this also hides the loading left open by a successful login.
                getProxyView().apply {
                    AdSwitchChecker.saveSwitchConfig(it)
                    hideLoading()
                    refreshConfig()
                }
            }, {
                getProxyView().apply {
                    AdSwitchChecker.saveSwitchConfig(null)
                    hideLoading()
                    refreshConfig()
                }
            })
    }

    override fun payWechatOrder(goodsId: Long) {
        getProxyView().showLoadingDialog("支付中", false)
        // This request only creates the order on the server; payment starts afterwards in
        // startWechatPay with the returned fields.
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .asParser(BaseBeanParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .life(getProxyView().lifecycleProvider())
            .subscribe({
                getProxyView().hideLoading()
                // Loading is hidden before payment is launched, and a null wxpay is turned into an
                // error by startWechatPay.
                startWechatPay(it.wxpay)
            }, {
                getProxyView().apply {
                    hideLoading()
                    showError(getErrorMsg(it))
                }
            })
    }

    private fun startWechatPay(wxpay: WechatPayBean?) {
        if (wxpay == null) {
            getProxyView().showError("订单信息异常，请稍后再试")
            return
        }
        // Fields are copied one to one from the server bean into the pay info without any checks.
        val payInfo = WechatPayInfo()
        payInfo.sign = wxpay.sign
        payInfo.timestamp = wxpay.timestamp
        payInfo.partnerid = wxpay.partnerid
        payInfo.wxPackage = wxpay.wxPackage
        payInfo.appid = wxpay.appid
        payInfo.noncestr = wxpay.noncestr
        payInfo.prepayid = wxpay.prepayid
        // Payment starts on whatever activity is on top at this moment, not on the view. The
        // result comes back through a LoginCallback: onFailed shows errMsg or a fixed fallback
        // text, and onSuccess calls onPaySuccess.
        PayLauncher.pay(WeChatPay, ActivityUtils.getTopActivity(), payInfo, object : LoginCallback {
            override fun onFailed(errCode: Int, errMsg: String?) {
                getProxyView().showError(errMsg ?: "支付失败")
            }

            override fun onSuccess() {
                getProxyView().onPaySuccess()
            }
        })
    }

    override fun loginByOneClick(token: String?) {
        getProxyView().showLoading("请稍后")
        // The token is sent unchecked, even when null, along with the device number in the
        // tourist_device field.
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", HttpConfig.deviceNO)
            .asParser(BaseBeanParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(getProxyView().lifecycleProvider())
            .subscribe({
                AdSwitchChecker.saveLoginState(true, it)
                // Loading is not hidden here, because loadSwitchConfig hides it when its request
                // ends. onLoginSuccess runs at once without waiting for the config.
                loadSwitchConfig()
                getProxyView().onLoginSuccess()
            }, {
                getProxyView().apply {
                    hideLoading()
                    showError(getErrorMsg(it))
                    // A failed one-click login also ends the login flow, unlike a failed SMS
                    // login, which leaves the view open for another try.
                    finishLogin()
                }
            })
    }


    override fun sendSmsCode(mobile: String) {
        // StringUtils.isEmpty rejects only null or zero-length input, so a blank or malformed
        // number still goes to the server.
        if (StringUtils.isEmpty(mobile)) {
            getProxyView().showError("请输入手机号")
            return
        }
        getProxyView().showLoading("请稍后")
        // The number gets a country-code prefix, so 13800000000 is sent as +8613800000000, the
        // same form that loginBySms sends.
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86${mobile}")
            .asParser(BaseBeanParser<String>(typeOf<String>().javaType))
            .life(getProxyView().lifecycleProvider())
            .subscribe({
                getProxyView().apply {
                    hideLoading()
                    // The countdown starts only after the server accepts the request; the parsed
                    // String body is not used.
                    startCountdown()
                }
            }, {
                getProxyView().apply {
                    hideLoading()
                    showError(getErrorMsg(it))
                }
            })
    }

    override fun payAlipayOrder(goodsId: Long) {
        getProxyView().showLoadingDialog("支付中", false)
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .asParser(BaseBeanParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .life(getProxyView().lifecycleProvider())
            .subscribe({
                getProxyView().hideLoading()
                startAlipay(it.alipay)
            }, {
                getProxyView().apply {
                    hideLoading()
                    showError(getErrorMsg(it))
                }
            })
    }

    private fun startAlipay(payInfo: String?) {
        if (payInfo.isNullOrEmpty()) {
            getProxyView().showError("订单信息异常，请稍后再试")
            return
        }
        // The order string is wrapped in PayInfo exactly as returned, and results are reported the
        // same way as for WeChat Pay.
        PayLauncher.pay(AlipayPay(), ActivityUtils.getTopActivity(), PayInfo(payInfo), object : LoginCallback {
            override fun onFailed(errCode: Int, errMsg: String?) {
                getProxyView().showError(errMsg ?: "支付失败")
            }

            override fun onSuccess() {
                getProxyView().onPaySuccess()
            }
        })
    }

    override fun loginBySms(mobile: String, smsCode: String) {
        // The mobile number is checked before the code, so only the first missing field is
        // reported.
        if (StringUtils.isEmpty(mobile)) {
            getProxyView().showError("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            getProxyView().showError("请输入验证码")
            return
        }
        getProxyView().showLoading("请稍后")
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86${mobile}")
            .add("code", smsCode)
            .add("tourist_device", HttpConfig.deviceNO)
            .asParser(BaseBeanParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(getProxyView().lifecycleProvider())
            .subscribe({
                AdSwitchChecker.saveLoginState(true, it)
                loadSwitchConfig()
                getProxyView().onLoginSuccess()
            }, {
                getProxyView().apply {
                    hideLoading()
                    showError(getErrorMsg(it))
                }
            })
    }

}
