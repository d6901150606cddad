/*
 * Requests one page of the user's avatar sets and returns it with its page number, so the view
 * knows which page the result, or a failure, belongs to.
 */
package com.elvivan.aipaint.mine.presenter

import com.elvivan.module.common.bean.MakeHeaderImageBean
import minecontract.MakeHeaderContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponseBasePagingBean

/**
 * My avatars, page by page (Dagger's HeaderImageListPresenter is this class).
 */
class MakeHeaderPresenter @Inject constructor() : BasePresenter2<MakeHeaderContract.View2>() {

    fun requestPage(pageNum: Int) {
        // Only page is sent, with no limit; a failure still reports the same pageNum with null
        // data.
        RxHttp.get("/index/Painting/get_header_list")
            .add("page", pageNum)
            .asResponseBasePagingBean<MakeHeaderImageBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPagingData(it, pageNum) }, { view.showPagingData(null, pageNum) })
    }
}
