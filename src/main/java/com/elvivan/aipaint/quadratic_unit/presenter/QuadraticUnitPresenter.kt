/*
 * Starts two independent requests for the avatar tab at once: the banner list, whose errors are
 * ignored, and the category list, which the view turns into tabs. Neither waits for the other, so
 * showBanners and showCategories may arrive in either order.
 */
package com.elvivan.aipaint.quadratic_unit.presenter

import com.elvivan.module.common.bean.HomeBannerBean
import com.elvivan.module.common.bean.SlidingTabBean
import com.hjq.toast.ToastUtils
import contract.QuadraticUnitContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponseList

/**
 * Avatar tab: its banners and the template categories.
 */
class QuadraticUnitPresenter @Inject constructor() : BasePresenter2<QuadraticUnitContract.View>() {

    fun loadData() {
        RxHttp.get("/index/Paintingtemplate/quadratic_banner_list")
            .asResponseList<HomeBannerBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showBanners(it) }, { })
        // retry(3) resubscribes up to three times after an error, so the toast appears only after
        // four failed attempts.
        RxHttp.get("/index/Paintingtemplate/waterfall_cate")
            .asResponseList<SlidingTabBean>()
            .retry(3)
            .life(view.getLifecycleOwner())
            .subscribe({ view.showCategories(it) }, { ToastUtils.show(it.getErrorMsg()) })
    }
}
