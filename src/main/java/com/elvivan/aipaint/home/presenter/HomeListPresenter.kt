/*
 * Loads one page of a community category's waterfall list and hands it to the paging view. Each
 * call is one independent GET, tied to the view's lifecycle owner.
 */
package com.elvivan.aipaint.home.presenter

import com.elvivan.module.common.bean.HomeRecycleViewBean
import contract.PagingListContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponseBasePagingBean

/**
 * One category page of the community list.
 */
class HomeListPresenter @Inject constructor() : BasePresenter2<PagingListContract.View<HomeRecycleViewBean>>() {

    /**
     * cid, pageNum and pageSize are sent unchanged as cid, page and limit. Any failure reaches the
     * view as showPage(null), so the view must treat null as a failed page.
     */
    fun loadPage(cid: Long, pageNum: Int, pageSize: Int) {
        RxHttp.get("/index/painting_new/waterfall_list_page")
            .add("cid", cid)
            .add("page", pageNum)
            .add("limit", pageSize)
            .asResponseBasePagingBean<HomeRecycleViewBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPage(it) }, { view.showPage(null) })
    }
}
