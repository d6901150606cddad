package com.elvivan.aipaint.entrance.presenter

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AdSwitchChecker
import com.hjq.toast.ToastUtils
import com.rxjava.rxlife.life
import contract.SplashContract
import com.elvivan.module.common.bean.GuidePageBean
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.HttpConfig
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse
import rxhttp.wrapper.param.asResponseList

/**
 * Splash: user state, first-install activation, login (one-key or SMS) and ad reports.
 */
class SplashPresenter @Inject constructor() : BasePresenter2<SplashContract.SplashView>(), SplashContract.Presenter {

    /**
     * Refreshes the stored user of a saved token; failures keep the cached user.
     */
    override fun refreshUserInfo() {
        RxHttp.get("/index/member/getMemberSpecial")
            .asResponse<UserInfoBean>()
            .life(view.lifecycleOwner())
            .subscribe({ AdSwitchChecker.saveUserInfo(true, it) }, { })
    }

    /**
     * Loads the switch config. With check set the view goes on to the splash ad (or navigation)
     * once it is in, whether or not the request succeeded.
     */
    override fun loadUserState(check: Boolean) {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asResponse<SwitchConfigBean>()
            .life(view.lifecycleOwner())
            .subscribe({
                AdSwitchChecker.saveSwitchConfig(it)
                if (check) view.onPreLoginCheck()
            }, {
                if (check) view.onPreLoginCheck()
            })
    }

    /**
     * First install: reports the activation and fetches the guide pages.
     */
    override fun syncAppId() {
        RxHttp.postForm("/index/login/active")
            .add("version", AppUtils.getAppVersionCode())
            .add("channel", HttpConfig.packageChannel)
            .asString()
            .life(view.lifecycleOwner())
            .subscribe({ }, { })
        RxHttp.get("/index/index/noviciate_guide")
            .asResponseList<GuidePageBean>()
            .life(view.lifecycleOwner())
            .subscribe({
                if (it.isNotEmpty()) view.onGuidePagesLoaded(ArrayList<GuidePageBean>(it))
            }, { })
    }

    /**
     * An update over an older install: the new version is reported once.
     */
    override fun updateAppId(versionCode: Int) {
        RxHttp.postForm("/index/memberconfig/addLoginCount")
            .add("version", versionCode)
            .asString()
            .life(view.lifecycleOwner())
            .subscribe({ }, { })
    }

    /**
     * No logged-in user: the login config decides how the splash logs in.
     */
    override fun goToLogin(activity: Activity) {
        view.onLoadingStarted()
        RxHttp.get("/index/index/userConfig")
            .asResponse<SwitchConfigBean>()
            .life(view.lifecycleOwner())
            .subscribe({
                AdSwitchChecker.saveSwitchConfig(it)
                view.onLoginRouteReady()
            }, {
                view.onLoginRouteReady()
            })
    }

    override fun loadConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asResponse<SwitchConfigBean>()
            .life(view.lifecycleOwner())
            .subscribe({ AdSwitchChecker.saveSwitchConfig(it) }, { })
    }

    /**
     * Tourist login with this device's number; the splash ad follows. If it fails the login form
     * is shown instead.
     */
    override fun fetchLoginState() {
        RxHttp.postForm("/index/login/touristlogin")
            .add("tourist_device", HttpConfig.deviceNO)
            .asResponse<UserInfoBean>()
            .life(view.lifecycleOwner())
            .subscribe({
                AdSwitchChecker.saveUserInfo(true, it)
                view.onPreLoginCheck()
            }, {
                view.onPreLoginSuccess()
            })
    }

    override fun loginWithOneKey(token: String?) {
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", HttpConfig.deviceNO)
            .asResponse<UserInfoBean>()
            .life(view.lifecycleOwner())
            .subscribe(::onLoggedIn, ::onLoginError)
    }

    override fun sendSmsCode(mobile: String?) {
        if (mobile.isNullOrEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        }
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asResponse<String>()
            .life(view.lifecycleOwner())
            .subscribe({ view.startResendCountdown() }, { ToastUtils.show(getErrorMsg(it)) })
    }

    override fun loginWithMobile(mobile: String, smsCode: String) {
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", HttpConfig.deviceNO)
            .asResponse<UserInfoBean>()
            .life(view.lifecycleOwner())
            .subscribe(::onLoggedIn, ::onLoginError)
    }

    /**
     * A logged-in user goes through the same state check as a cached login.
     */
    private fun onLoggedIn(bean: UserInfoBean) {
        AdSwitchChecker.saveUserInfo(true, bean)
        AdSwitchChecker.saveUserId(bean.id)
        view.onLoadingStarted()
        view.onLoginStateChecked()
    }

    private fun onLoginError(e: Throwable) {
        ToastUtils.show(getErrorMsg(e))
        view.onLoadingDone()
    }

    override fun reportAdError(code: String, message: String) {
        RxHttp.postForm("/index/painting/put_error")
            .add("error_code", code)
            .add("error_data", message)
            .asString()
            .subscribe({ }, { })
    }

    override fun reportAdShow(ecpm: String?, platform: String) {
        RxHttp.postForm("https://event.example/action/index/Advlog/insertAdvLog")
            .add("ecpm", ecpm)
            .add("platform", platform)
            .add("type", "splash")
            .asString()
            .subscribe({ }, { })
    }
}
