/*
 * Drives a membership purchase and upgrade screen. It loads the VIP centre content, carousel texts
 * and images, the coupon popup, high-price guidance, retention and discount data, and hands each
 * result to the view. It also logs users in, by one-click token or by SMS code. It creates WeChat
 * or Alipay orders on the server and passes the signed order data to PayLauncher. A successful
 * login goes through AdSwitchChecker.saveLogin and then loadSwitchConfig before the view is told
 * to continue. Login, user level and switch config are stored in AdSwitchChecker, not in this
 * presenter. Every request except loadUserLevelInfo is tied to the view's lifecycle through
 * life(proxyView.lifecycleProvider).
 */
package com.elvivan.module.common.mine.presenter

import app.callback.LoginCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.UserLevelInfo
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AdSwitchChecker
import com.rxjava.rxlife.life
import com.rxjava.rxlife.RxLife
import contract.MemberUpgradeContract
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.alipay.pay.AlipayPay
import me.charity.alipay.pay.PayInfo as AlipayPayInfo
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.BaseBeanParser
import me.charity.core.net.HttpConfig
import me.charity.core.net.getErrorMsg
import payment.PayLauncher
import rxhttp.wrapper.param.RxHttp
import wechat.pay.WeChatPayInfo as PayInfo
import wechat.pay.WeChatPay

/**
 * The opt-in is needed because each BaseBeanParser is built from typeOf<T>().javaType, which the
 * standard library marks experimental; the reified call yields the full type, including generic
 * parameters.
 */
@OptIn(ExperimentalStdlibApi::class)
class MemberUpgradePresenter @Inject constructor() : BasePresenter2<MemberUpgradeContract.View>(), MemberUpgradeContract.Presenter {

    /**
     * Errors are swallowed by the empty handler, so if the request fails, showVipCenterText is
     * simply never called.
     */
    override fun loadVipCenterText() {
        RxHttp.get("/index/memberconfig/getMembertext").asResponseList(CarouselTextBean::class.java)
            .life(proxyView.lifecycleProvider)
            .subscribe({ proxyView.showVipCenterText(it) }, { })
    }

    /**
     * The popup callback fires even when the request fails: the error branch passes null, so the
     * view must treat null as "no popup data". The type argument is sent unchanged as a form
     * field.
     */
    override fun fetchMemberUpgradePopup(type: Int) {
        proxyView.showLoading("请稍后")
        RxHttp.postForm("/index/memberupgradethree/getUserCoupon")
            .add("type", type)
            .asParser(BaseBeanParser<MemberUpgradePopupBean>(typeOf<MemberUpgradePopupBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ bean ->
                proxyView.dismissLoading()
                proxyView.showMemberUpgradePopup(bean)
            }, {
                proxyView.dismissLoading()
                proxyView.showMemberUpgradePopup(null)
            })
    }

    /**
     * Creates a purchase order on the server. The nullable equityCodeId is added as it is. On
     * success, the wxpay block is handed to launchWechatPay with isMemberUpgrade false, so a
     * completed payment ends in showPaySuccess.
     */
    override fun payWithWechat(goodsId: Long, equityCodeId: Long?, type: String) {
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asParser(BaseBeanParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ wechatOrderInfo ->
                proxyView.dismissLoading()
                // The loading dialog is already dismissed here; a null wxpay block is caught
                // inside launchWechatPay and shown as a toast.
                launchWechatPay(false, wechatOrderInfo.wxpay)
            }, { error ->
                proxyView.dismissLoading()
                proxyView.showToast(error.getErrorMsg())
            })
    }

    /**
     * Follows the same flow as payWithWechat, but calls the upgrade endpoint with only the upgrade
     * id. Passing true routes a completed payment to showUpgradeSuccess instead.
     */
    override fun upgradeByWechat(memberUpgradeId: Long) {
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", memberUpgradeId)
            .asParser(BaseBeanParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ wechatOrderInfo ->
                proxyView.dismissLoading()
                launchWechatPay(true, wechatOrderInfo.wxpay)
            }, { error ->
                proxyView.dismissLoading()
                proxyView.showToast(error.getErrorMsg())
            })
    }

    /**
     * As with the popup request, a failure becomes showHighPriceGuidance(null) rather than a
     * toast.
     */
    override fun loadHighPriceGuidance(goodsId: Long) {
        proxyView.showLoading("请稍后")
        RxHttp.postForm("/index/memberupgradethree/guideHighNew")
            .add("goods_id", goodsId)
            .asParser(BaseBeanParser<HighPriceGuidanceBean>(typeOf<HighPriceGuidanceBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ bean ->
                proxyView.dismissLoading()
                proxyView.showHighPriceGuidance(bean)
            }, {
                proxyView.dismissLoading()
                proxyView.showHighPriceGuidance(null)
            })
    }

    /**
     * On success the loading dialog is left open. saveLogin records the user, and loadSwitchConfig
     * dismisses the dialog once the switch config arrives, so one login spans two requests. Only
     * this method's failure path calls onLoginFailed.
     */
    override fun oneClickLogin(token: String?) {
        proxyView.showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", HttpConfig.deviceNO)
            .asParser(BaseBeanParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ userInfoBean ->
                AdSwitchChecker.saveLogin(true, userInfoBean)
                loadSwitchConfig()
            }, {
                proxyView.dismissLoading()
                proxyView.showToast(it.getErrorMsg())
                proxyView.onLoginFailed()
            })
    }

    /**
     * Uses RxLife.toMain with view.lifecycleProvider instead of life(proxyView...). The retry(3)
     * call resubscribes up to three more times after an error, so there are at most four attempts
     * before the empty handler swallows the failure.
     */
    override fun loadUserLevelInfo() {
        RxHttp.postForm("/index/painting/get_user_level_info")
            .asResponse(UserLevelInfo::class.java)
            .retry(3)
            .to(RxLife.toMain(view.lifecycleProvider))
            .subscribe({ userLevelInfo ->
                AdSwitchChecker.saveUserLevel(userLevelInfo!!)
                // showUserLevel takes no argument; the level was stored through
                // AdSwitchChecker.saveUserLevel on the line above.
                proxyView.showUserLevel()
            }, { })
    }

    /**
     * This is the Alipay counterpart of payWithWechat, with the same form fields. The returned
     * order string goes to launchAlipay with isMemberUpgrade false.
     */
    override fun payWithAlipay(goodsId: Long, equityCodeId: Long?, type: String) {
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asParser(BaseBeanParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ alipayOrderInfo ->
                proxyView.dismissLoading()
                launchAlipay(false, alipayOrderInfo.alipay)
            }, { error ->
                proxyView.dismissLoading()
                proxyView.showToast(error.getErrorMsg())
            })
    }

    /**
     * An empty number is rejected locally with a toast, and no request is sent.
     */
    override fun sendSmsCode(mobile: String) {
        if (StringUtils.isEmpty(mobile)) {
            proxyView.showToast("请输入手机号")
            return
        }

        proxyView.showLoading("请稍后")
        // The number gets a +86 prefix, so "123" is sent as "+86123". The String body is parsed
        // but not used; success only calls showSmsSent.
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asParser(BaseBeanParser<String>(typeOf<String>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({
                proxyView.dismissLoading()
                proxyView.showSmsSent()
            }, {
                proxyView.dismissLoading()
                proxyView.showToast(it.getErrorMsg())
            })
    }

    /**
     * Like loadVipCenterText, a failed request leaves the view untouched.
     */
    override fun loadMemberImages() {
        RxHttp.get("/index/memberconfig/getMemberimg").asResponseList(CarouselTextImageBean::class.java)
            .life(proxyView.lifecycleProvider)
            .subscribe({ proxyView.showMemberImages(it) }, { })
    }

    /**
     * This is the Alipay counterpart of upgradeByWechat. A true flag sends a completed payment to
     * showUpgradeSuccess.
     */
    override fun upgradeByAlipay(memberUpgradeId: Long) {
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/Order/alipayupgrade")
            .add("upgrade", memberUpgradeId)
            .asParser(BaseBeanParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ alipayOrderInfo ->
                proxyView.dismissLoading()
                launchAlipay(true, alipayOrderInfo.alipay)
            }, { error ->
                proxyView.dismissLoading()
                proxyView.showToast(error.getErrorMsg())
            })
    }

    /**
     * The mobile number is checked before the code, so if both are empty only the mobile toast
     * appears and nothing is sent.
     */
    override fun loginWithSms(mobile: String, smsCode: String) {
        if (StringUtils.isEmpty(mobile)) {
            proxyView.showToast("请输入手机号")
            return
        }

        if (StringUtils.isEmpty(smsCode)) {
            proxyView.showToast("请输入验证码")
            return
        }

        proxyView.showLoading("请稍后")
        // Uses the same +86 prefix as sendSmsCode. As in oneClickLogin, closing the loading dialog
        // on success is left to loadSwitchConfig; failure only shows a toast.
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", HttpConfig.deviceNO)
            .asParser(BaseBeanParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ userInfoBean ->
                AdSwitchChecker.saveLogin(true, userInfoBean)
                loadSwitchConfig()
            }, {
                proxyView.dismissLoading()
                proxyView.showToast(it.getErrorMsg())
            })
    }

    /**
     * payType picks the pay_ways field: 1 sends "wechat", and any other value, such as 0 or 2,
     * sends "alipay". The same payType is passed back to showVipCenter with the result.
     */
    override fun loadVipCenter(payType: Int) {
        proxyView.showLoading("请稍后")
        RxHttp.postForm("/index/goods/getSVipPackageAndPeriodNew")
            .add("pay_ways", if (payType == 1) "wechat" else "alipay")
            .asParser(BaseBeanParser<VipCenterBean>(typeOf<VipCenterBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ vipCenterBean ->
                proxyView.dismissLoading()
                proxyView.showVipCenter(payType, vipCenterBean)
            }, { error ->
                proxyView.dismissLoading()
                proxyView.showToast(error.getErrorMsg())
            })
    }

    /**
     * A failure becomes showRetainInfo(null), so the view must handle missing retention data.
     */
    override fun loadVipRetainInfo() {
        proxyView.showLoading("请稍后", false)
        RxHttp.get("/index/Memberconfig/memberRetentionReminder")
            .asParser(BaseBeanParser<VIPRetainBean>(typeOf<VIPRetainBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ vipRetainBean ->
                proxyView.dismissLoading()
                proxyView.showRetainInfo(vipRetainBean)
            }, {
                proxyView.dismissLoading()
                proxyView.showRetainInfo(null)
            })
    }

    /**
     * Uses the same null-on-failure pattern as loadVipRetainInfo, delivered through
     * showDiscountInfo.
     */
    override fun loadDiscountInfo() {
        proxyView.showLoading("请稍后", false)
        RxHttp.get("/index/memberconfig/getUserCode")
            .asParser(BaseBeanParser<VIPDiscountInfoBean>(typeOf<VIPDiscountInfoBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ vipDiscountInfoBean ->
                proxyView.dismissLoading()
                proxyView.showDiscountInfo(vipDiscountInfoBean)
            }, {
                proxyView.dismissLoading()
                proxyView.showDiscountInfo(null)
            })
    }

    // Called after a successful login; a failed request clears the stored switch config.
    private fun loadSwitchConfig() {
        // Both branches end with dismissLoading and showSwitchConfig, so the dialog opened by
        // either login method is always closed and the view always proceeds. The only difference
        // is whether the fetched config or null is stored.
        RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(BaseBeanParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .life(proxyView.lifecycleProvider)
            .subscribe({ switchConfigBean ->
                AdSwitchChecker.saveSwitchConfig(switchConfigBean)
                proxyView.dismissLoading()
                proxyView.showSwitchConfig()
            }) {
                AdSwitchChecker.saveSwitchConfig(null)
                proxyView.dismissLoading()
                proxyView.showSwitchConfig()
            }
    }

    // Starts the WeChat payment from the top activity with the order's signed fields.
    private fun launchWechatPay(isMemberUpgrade: Boolean, wxPay: WechatPayBean?) {
        // A missing wxpay block stops here with a toast, and the SDK is not started.
        if (wxPay == null) {
            proxyView.showToast("订单信息异常，请稍后再试")
            return
        }

        // Copies each signed order field one-to-one into the SDK's pay info; wxPackage carries the
        // package value.
        val payInfo = PayInfo().apply {
            sign = wxPay.sign
            timestamp = wxPay.timestamp
            partnerid = wxPay.partnerid
            wxPackage = wxPay.wxPackage
            appid = wxPay.appid
            noncestr = wxPay.noncestr
            prepayid = wxPay.prepayid
        }

        // The payment is hosted by whatever activity is currently on top, since the presenter
        // holds no activity of its own.
        val activity = ActivityUtils.getTopActivity()
        // LoginCallback serves as the payment result callback here. isMemberUpgrade, fixed by the
        // caller, decides which success method runs.
        PayLauncher.pay(WeChatPay, activity, payInfo, object : LoginCallback {
            override fun onSuccess() {
                if (isMemberUpgrade) {
                    proxyView.showUpgradeSuccess()
                } else {
                    proxyView.showPaySuccess()
                }
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                // errorCode is ignored; the SDK message is shown, or a generic fallback text when
                // it is null.
                proxyView.showToast(errorMessage ?: "支付失败")
            }
        })
    }

    // Starts the Alipay payment from the top activity with the order string.
    private fun launchAlipay(isMemberUpgrade: Boolean, alipay: String?) {
        // Both null and "" are rejected with the same toast as the WeChat path.
        if (alipay.isNullOrEmpty()) {
            proxyView.showToast("订单信息异常，请稍后再试")
            return
        }

        // A new AlipayPay is built for each call, while WeChatPay is passed by name without
        // construction.
        val alipayPay = AlipayPay()
        val activity = ActivityUtils.getTopActivity()
        // The order string is wrapped as-is in the Alipay pay info. Success and failure are
        // handled the same way as in launchWechatPay.
        PayLauncher.pay(alipayPay, activity, AlipayPayInfo(alipay), object : LoginCallback {
            override fun onSuccess() {
                if (isMemberUpgrade) {
                    proxyView.showUpgradeSuccess()
                } else {
                    proxyView.showPaySuccess()
                }
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                proxyView.showToast(errorMessage ?: "支付失败")
            }
        })
    }
}
