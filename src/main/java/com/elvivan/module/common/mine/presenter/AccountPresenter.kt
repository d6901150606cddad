package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.bean.AppVersionBean
import com.rxjava.rxlife.i1i11lillI

import contract.AccountContract

import iIil1I1.IiIi

import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.BaseBeanParser
import me.charity.core.net.getErrorMsg

import rxhttp.wrapper.param.RxHttp

/**
 * 账号相关
 */

class AccountPresenter @IiIi constructor() : BasePresenter2<AccountContract.View2>(), AccountContract.Presenter {

    /**
     * 检查是否有新版本更新
     */
    override fun checkVersion() {
        // Loading is shown before the request, and both the success and the error callbacks hide
        // it.
        view.showLoading("请稍后")
        RxHttp.postForm("/index/version/checkVersion")
                .add("version", AppUtils.getAppVersionName())//当前app版本号
                .add("platform", "Android")//操作系统 iOS Android
                .i1I1iIII(BaseBeanParser<AppVersionBean>(AppVersionBean::class.java))
                .i1i11lillI(view.getLifecycleOwner()).lIiIilllli({
                    view.hideLoading()
                    view.onCheckVersionResult(it)
                }, {
                    view.hideLoading()
                    view.showToast("已经最新版本")
                })
    }

    /**
     * 注销账号
     */
    override fun cancelAccount() {
        view.showLoading("请稍后")
        // The request sends no form fields. Only a parsed success reaches onCancelAccountSuccess.
        // On error the message from getErrorMsg is shown and the view stays as it is.
        RxHttp.postForm("/index/member/cancelAccount")
                .i1I1iIII(BaseBeanParser<String>(String::class.java))
                .i1i11lillI(view.getLifecycleOwner()).lIiIilllli({
                    view.hideLoading()
                    view.onCancelAccountSuccess()
                }, {
                    view.hideLoading()
                    view.showToast(getErrorMsg(it))
                })
    }
}
