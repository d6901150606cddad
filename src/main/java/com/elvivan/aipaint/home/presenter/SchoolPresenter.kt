/*
 * Loads the school page's header data in two independent GETs, banners and course categories, and
 * delivers each to the view as soon as it arrives.
 */
package com.elvivan.aipaint.home.presenter

import com.elvivan.module.common.bean.HomeBannerBean
import com.elvivan.module.common.bean.SlidingTabBean
import contract.SchoolContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponseList

/**
 * Creative school: its banners and its course categories.
 */
class SchoolPresenter @Inject constructor() : BasePresenter2<SchoolContract.View>() {

    /**
     * The two requests run in parallel with no order between them. A failure in either is
     * swallowed, so the view never gets that call.
     */
    fun loadData() {
        RxHttp.get("/index/memberupgradethree/getBannerList")
            .add("type", 2)
            .asResponseList<HomeBannerBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showBanners(it) }, { })
        RxHttp.get("/index/painting/creative_academy_categroy")
            .asResponseList<SlidingTabBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showCategories(it) }, { })
    }
}
