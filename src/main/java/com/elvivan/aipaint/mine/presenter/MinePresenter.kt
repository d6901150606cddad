/*
 * Loads the Mine screen's profile and banners and deletes works, each through RxHttp bound to the
 * view's lifecycle owner. loadUserInfo stores the fetched UserInfoBean through AdSwitchChecker
 * before the view shows it. loadUserInfo and loadBanners ignore errors, so the view is not called
 * at all then. Only deleteWorks shows a loading state: it reports success through onWorksDeleted
 * and toasts the error otherwise.
 */
package com.elvivan.aipaint.mine.presenter

import com.elvivan.module.common.bean.HomeBannerBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AdSwitchChecker
import com.hjq.toast.ToastUtils
import contract.MineContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.asResponse
import rxhttp.wrapper.param.asResponseList

/**
 * Mine tab: the user's profile and member card, its banners, and deleting selected works.
 */
class MinePresenter @Inject constructor() : BasePresenter2<MineContract.View>() {

    fun loadUserInfo() {
        RxHttp.get("/index/member/getMemberSpecial")
            .asResponse<UserInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                // The info is saved with the flag true and then shown. A failed request saves and
                // shows nothing.
                AdSwitchChecker.saveUserInfo(true, it)
                view.showUserInfo(it)
            }, { })
    }

    fun loadBanners() {
        RxHttp.get("/index/memberupgradethree/myselfBanner")
            .asResponseList<HomeBannerBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showBanners(it) }, { })
    }

    /**
     * ids: the selected works, comma separated.
     */
    fun deleteWorks(ids: String) {
        view.showLoading("")
        // ids is sent as one form field, for example "12,15" for two works. The String the
        // response carries is not read.
        RxHttp.postForm("/index/Paintinguser/delPainting")
            .add("ids", ids)
            .asResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onWorksDeleted()
            }, {
                view.hideLoading()
                ToastUtils.show(it.getErrorMsg())
            })
    }
}
