/*
 * Runs an SMS login that binds a phone number to this device's tourist account, and reports each
 * step back to the view. sendSmsCode asks the server for a code. login then posts the number, the
 * code and the device number. When login succeeds, the returned user info and id are stored, and
 * then the ad switch config is fetched. The view hears onBindSuccess whether or not that fetch
 * works. A failure at either request clears the loading state and shows the server's error
 * message.
 */
package com.elvivan.aipaint.entrance.presenter

import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AdSwitchChecker
import com.rxjava.rxlife.life
import contract.DeviceLoginContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.HttpConfig
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

/**
 * Same SMS login flow as the phone login, binding the number to this device's tourist account.
 */
class DeviceLoginPresenter @Inject constructor() : BasePresenter2<DeviceLoginContract.View>(), DeviceLoginContract.Presenter {

    /**
     * A null or empty number shows an error and sends no request. Otherwise the number gets a
     * "+86" prefix, so "13800000000" is sent as "+8613800000000".
     */
    override fun sendSmsCode(mobile: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showError("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        // Requests are bound to the view's lifecycle
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(::onSmsSent, ::onSmsSendError)
    }

    /**
     * The number is checked before the code, so when both are empty only the number error is
     * shown.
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
        // This is the binding loader rather than showLoading, so the failure path ends it through
        // onBindFailed instead of hideLoading.
        view.showBindingLoading()
        // The device number goes as "tourist_device" next to the number and code, which binds the
        // number to this device's tourist account.
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", HttpConfig.deviceNO)
            .asResponse<UserInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe(::onLoginSuccess, ::onLoginError)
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
     * The user info and id are saved before the switch config request starts. That config request
     * therefore always runs with the login already stored.
     */
    private fun onLoginSuccess(bean: UserInfoBean) {
        AdSwitchChecker.saveUserInfo(true, bean)
        AdSwitchChecker.saveUserId(bean.id)
        loadSwitchConfig()
    }

    private fun loadSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asResponse<SwitchConfigBean>()
            .life(view.lifecycleOwner)
            .subscribe(::onSwitchConfigLoaded, ::onSwitchConfigError)
    }

    private fun onSwitchConfigLoaded(bean: SwitchConfigBean) {
        AdSwitchChecker.saveSwitchConfig(bean)
        view.onBindSuccess()
    }

    /**
     * A null config is saved and the bind is still reported as successful, so a failed config
     * fetch never turns a good login into a failure.
     */
    private fun onSwitchConfigError(e: Throwable) {
        AdSwitchChecker.saveSwitchConfig(null)
        view.onBindSuccess()
    }

    /**
     * onBindFailed runs before the error text is shown, which lets the view drop its binding
     * loader first.
     */
    private fun onLoginError(e: Throwable) {
        view.run {
            onBindFailed()
            showError(e.getErrorMsg())
        }
    }
}
