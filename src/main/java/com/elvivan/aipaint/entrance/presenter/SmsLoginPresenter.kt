/*
 * Drives the phone-number SMS login screen and also loads the user's level info. Every request
 * goes through RxLife.toMain with the view's lifecycle owner, so results arrive on the main thread
 * and only while the view is alive. The login path validates input, calls onLoginStart and posts
 * the number, code and device number. It then stores the user info and id and fetches the ad
 * switch config. onLoginSuccess follows whether that fetch works or not. Sending a code uses the
 * generic loading dialog instead, and clears it on both outcomes.
 */
package com.elvivan.aipaint.entrance.presenter

import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.UserLevelInfo
import com.elvivan.module.common.util.AdSwitchChecker
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.life
import contract.LoginContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.HttpConfig
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

class SmsLoginPresenter @Inject constructor() : BasePresenter2<LoginContract.LoginView>(), LoginContract.Presenter {

    /**
     * The request is resubscribed up to three more times on error. If the last try also fails, the
     * empty error handler drops it and the view is never told. On success the level info is saved
     * before the view is notified.
     */
    override fun loadUserLevel() {
        // Retries up to three times, bound to the view's lifecycle
        RxHttp.postForm("/index/painting/get_user_level_info")
            .asResponse(UserLevelInfo::class.java)
            .retry(3)
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe({ levelInfo ->
                AdSwitchChecker.saveUserLevelInfo(levelInfo!!)
                proxyView.onUserLevelLoaded()
            }, { })
    }

    /**
     * A null or empty number is rejected before the code is checked. Each value is rejected with
     * its own message and no request is sent.
     */
    override fun login(mobile: String?, smsCode: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showError("请输入手机号")
            return
        }
        if (smsCode.isNullOrEmpty()) {
            view.showError("请输入验证码")
            return
        }
        // This starts the login state that ends in view.onLoginSuccess after the config step, or
        // in view.onLoginFailed.
        view.onLoginStart()
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", HttpConfig.deviceNO)
            .asResponse<UserInfoBean>()
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe(::onLoginSuccess, ::onLoginError)
    }

    /**
     * The number is sent with a "+86" prefix. The generic loading dialog shown here is closed by
     * hideLoading in both callbacks.
     */
    override fun sendSmsCode(mobile: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showError("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asResponse<String>()
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe(::onSmsSent, ::onSmsSendError)
    }

    private fun onSmsSent(msg: String) {
        view.run {
            hideLoading()
            onSmsCodeSent()
        }
    }

    private fun onSmsSendError(e: Throwable) {
        view.run {
            hideLoading()
            showError(e.getErrorMsg())
        }
    }

    /**
     * The user info, flagged true, and the id are stored before the config request, so that
     * request always follows a saved login.
     */
    private fun onLoginSuccess(bean: UserInfoBean) {
        AdSwitchChecker.saveUserInfo(true, bean)
        AdSwitchChecker.saveUserId(bean.id)
        loadSwitchConfig()
    }

    private fun loadSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asResponse<SwitchConfigBean>()
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe(::onSwitchConfigLoaded, ::onSwitchConfigError)
    }

    private fun onSwitchConfigLoaded(bean: SwitchConfigBean) {
        AdSwitchChecker.saveSwitchConfig(bean)
        view.onLoginSuccess()
    }

    /**
     * Saving null replaces any stored config, and login is still reported as successful, so a
     * config failure never blocks sign-in.
     */
    private fun onSwitchConfigError(e: Throwable) {
        AdSwitchChecker.saveSwitchConfig(null)
        view.onLoginSuccess()
    }

    /**
     * onLoginFailed ends the state that onLoginStart began, and then the server's error message is
     * shown.
     */
    private fun onLoginError(e: Throwable) {
        view.onLoginFailed()
        view.showError(e.getErrorMsg())
    }
}
