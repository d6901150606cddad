/*
 * Fetches the user's work list and collection list from two endpoints and hands each page to the
 * HomeContract.View2 view. loadWorkList and loadCollectList pass the requested page number back
 * with the result, so the view can place it; a failure reaches the view as a null page.
 * requestWorkDetail and requestImmersiveList use the same two endpoints through requestList,
 * asking for page 1 around one id. They show a loading state during the call and toast the error
 * on failure.
 */
package com.elvivan.aipaint.mine.presenter

import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.hjq.toast.ToastUtils
import minecontract.HomeContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.asResponseBasePagingBean

/**
 * My works and my collections, and the one-item pages that open a work in the immersive view.
 */
class MineListPresenter @Inject constructor() : BasePresenter2<HomeContract.View2>() {

    /**
     * On success the page is appended through showAppendPage. On failure showPage gets null for
     * the same pageNum.
     */
    fun loadWorkList(pageNum: Int) {
        RxHttp.get("/index/Paintinguser/paintingUserList")
            .add("page", pageNum)
            .asResponseBasePagingBean<HomeRecycleViewBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showAppendPage(it, pageNum) }, { view.showPage(null, pageNum) })
    }

    /**
     * Unlike loadWorkList, a successful page goes to showPage, and so does a failure, as null.
     */
    fun loadCollectList(pageNum: Int) {
        RxHttp.get("/index/memberupgrade/collectionListnew")
            .add("page", pageNum)
            .asResponseBasePagingBean<HomeRecycleViewBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPage(it, pageNum) }, { view.showPage(null, pageNum) })
    }

    /**
     * The work list around one work, for the immersive view.
     */
    fun requestWorkDetail(id: Long) {
        requestList("/index/Paintinguser/paintingUserList", id)
    }

    fun requestImmersiveList(id: Long) {
        requestList("/index/memberupgrade/collectionListnew", id)
    }

    /**
     * The id goes with page fixed at 1, and .life disposes the request with the view's lifecycle
     * owner.
     */
    private fun requestList(url: String, id: Long) {
        view.showLoading("")
        RxHttp.get(url)
            .add("id", id)
            .add("page", 1)
            .asResponseBasePagingBean<HomeRecycleViewBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                // Loading is hidden on both paths before the result or the toast, so the view
                // never stays stuck loading.
                view.hideLoading()
                view.showPagingList(it)
            }, {
                view.hideLoading()
                ToastUtils.show(it.getErrorMsg())
            })
    }
}
