package com.elvivan.aipaint.home.presenter

import com.elvivan.module.common.bean.HomeBannerBean
import com.elvivan.module.common.bean.PorcelainBean
import com.elvivan.module.common.bean.PorcelainNewBean
import com.elvivan.module.common.bean.SlidingTabBean
import contract.HomeContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse
import rxhttp.wrapper.param.asResponseList

/**
 * Community page: category tabs, banners and the two porcelain rows.
 */
class HomePresenter @Inject constructor() : BasePresenter2<HomeContract.HomeView>() {

    fun start() {
        RxHttp.get("/index/painting_new/waterfall_cate")
            .asResponseList<SlidingTabBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onSlidingTabsLoaded(it) }, { view.onSlidingTabsLoaded(null) })
    }

    /**
     * Banners and the porcelain row; the view asks for the horizontal row once that one is bound.
     */
    fun refresh() {
        RxHttp.get("/index/paintingtemplate/first_banner")
            .asResponseList<HomeBannerBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onBannersLoaded(it) }, { })
        RxHttp.get("/index/painting/porcelain_list_new")
            .asResponse<PorcelainNewBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onPorcelainLoaded(it) }, { loadNextPage() })
    }

    fun loadNextPage() {
        RxHttp.get("/index/painting/porcelain_list")
            .asResponseList<PorcelainBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onHorizontalTabsLoaded(it) }, { view.onHorizontalTabsLoaded(null) })
    }

    /**
     * Asks for the category tabs again once the header rows are bound (HomeFragment times this
     * load); unchanged tabs keep the pager as it is.
     */
    fun loadData() {
        RxHttp.get("/index/painting_new/waterfall_cate")
            .asResponseList<SlidingTabBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onSlidingTabsLoaded(it) }, { view.onSlidingTabsLoaded(null) })
    }
}
