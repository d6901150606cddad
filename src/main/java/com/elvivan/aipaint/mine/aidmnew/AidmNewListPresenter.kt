/*
 * Requests one page of the user's server-side AIDM videos, bound to the view's lifecycle owner,
 * and hands it to the paging view.
 */
package com.elvivan.aipaint.mine.aidmnew

import com.elvivan.module.common.bean.AidmNewBean
import contract.PagingListContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponseBasePagingBean

/**
 * My AIDM videos as kept on the server.
 */
class AidmNewListPresenter @Inject constructor() : BasePresenter2<PagingListContract.View<AidmNewBean>>() {

    /**
     * No category is sent, only page and limit; a failure reaches the view as showPage(null).
     */
    fun loadPage(pageNum: Int, pageSize: Int) {
        RxHttp.get("/index/paintinguser/painting_animation_list")
            .add("page", pageNum)
            .add("limit", pageSize)
            .asResponseBasePagingBean<AidmNewBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPage(it) }, { view.showPage(null) })
    }
}
