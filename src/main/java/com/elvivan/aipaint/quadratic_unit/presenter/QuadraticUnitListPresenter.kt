/*
 * Fetches one page of a category's templates by cid, page and limit. The view gets the page, or
 * null on any error.
 */
package com.elvivan.aipaint.quadratic_unit.presenter

import com.elvivan.module.common.bean.QuadraticListBean
import contract.PagingListContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponseBasePagingBean

/**
 * The templates of one avatar category.
 */
class QuadraticUnitListPresenter @Inject constructor() : BasePresenter2<PagingListContract.View<QuadraticListBean>>() {

    fun loadPage(cid: Long, pageNum: Int, pageSize: Int) {
        // limit is the page size the view passes in. .life disposes the request with the view's
        // lifecycle owner, so no result reaches a finished view.
        RxHttp.get("/index/Paintingtemplate/waterfall_list")
            .add("cid", cid)
            .add("page", pageNum)
            .add("limit", pageSize)
            .asResponseBasePagingBean<QuadraticListBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPage(it) }, { view.showPage(null) })
    }
}
