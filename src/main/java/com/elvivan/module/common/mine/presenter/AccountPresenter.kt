/*
 * Drives two account actions for a view: checking for an app update and cancelling the account.
 * Each posts a form request through RxHttp, parses the reply into a typed bean and ties the
 * subscription to the view's lifecycle. Both success and error hide the loading indicator before
 * reporting back to the view.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.bean.AppVersionBean
import com.rxjava.rxlife.life

import contract.AccountContract

import javax.inject.Inject

import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.BaseBeanParser
import me.charity.core.net.getErrorMsg

import rxhttp.wrapper.param.RxHttp

/**
 * 账号相关
 */

class AccountPresenter @Inject constructor() : BasePresenter2<AccountContract.View2>(), AccountContract.Presenter {

    /**
     * 检查是否有新版本更新
     */
    override fun checkVersion() {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/version/checkVersion")
                .add("version", AppUtils.getAppVersionName())//当前app版本号
                .add("platform", "Android")//操作系统 iOS Android
                .asParser(BaseBeanParser<AppVersionBean>(AppVersionBean::class.java))
                .life(view.getLifecycleOwner()).subscribe({
                    view.hideLoading()
                    view.showAppUpdate(it)
                }, {
                    view.hideLoading()
                    // Every error, including a network failure, is shown to the user as the
                    // "already latest version" toast.
                    view.showToast("已经最新版本")
                })
    }

    /**
     * 注销账号
     */
    override fun cancelAccount() {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/cancelAccount")
                .asParser(BaseBeanParser<String>(String::class.java))
                .life(view.getLifecycleOwner()).subscribe({
                    view.hideLoading()
                    // Success only navigates to login. The returned string body is not read.
                    view.navigateToLogin()
                }, {
                    view.hideLoading()
                    view.showToast(getErrorMsg(it))
                })
    }
}
