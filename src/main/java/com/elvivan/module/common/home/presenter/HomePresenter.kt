/*
 * Sends the home screen's three requests through RxHttp: shared info, waterfall list pages and
 * error reports. Info and list results are switched to the main thread under the view's lifecycle
 * owner and then passed to the view. Error reports go out only when AdSwitchChecker allows it, and
 * no result is sent back for them.
 */
package com.elvivan.module.common.home.presenter

import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.util.AdSwitchChecker
import com.rxjava.rxlife.life
import com.rxjava.rxlife.RxLife
import homecontract.HomeContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

class HomePresenter @Inject constructor() : BasePresenter2<HomeContract.View>(), HomeContract.Presenter {

    override fun loadCommonInfo() {
        RxHttp.postForm("/index/Painting/get_common_info")
            .asResponse(FreeNumberBean::class.java)
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe(
                { handleInfoSuccess(it) },
                { handleInfoError(it) }
            )
    }

    override fun reportError(code: String, data: String) {
        // When the switch check returns false, no request is built or sent.
        if (!AdSwitchChecker.isReportEnabled()) return

        RxHttp.postForm("/index/painting/put_error")
            .add("error_code", code)
            .add("error_data", data)
            .asString()
            .subscribe({ }, { })
    }

    private fun handleInfoSuccess(bean: FreeNumberBean?) {
        view.showCommonInfo(bean)
    }

    /**
     * A failure becomes a null bean, so the view handles errors through the same showCommonInfo
     * call as success.
     */
    private fun handleInfoError(e: Throwable?) {
        view.showCommonInfo(null)
    }

    override fun loadWaterfallList(
        id: Int,
        weigh: Int,
        cid: Int,
        state: Int,
    ) {
        // retry(3) resubscribes up to three times after an error; the view only ever receives a
        // successful page.
        val observable = RxHttp.postForm("/index/painting_new/waterfall_list_page_view")
            .add("id", id)
            .add("weigh", weigh)
            .add("cid", cid)
            .add("state", state)
            .asResponseBasePagingBean(HomeRecycleViewBean::class.java)
            .retry(3)

        // If all retries fail, the empty error handler drops the error and the view gets no call.
        observable.to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({ handleListLoaded(state, it) }, { })
    }

    /**
     * The state from the request is passed back with the page, so the view knows which state the
     * page belongs to.
     */
    private fun handleListLoaded(state: Int, bean: BasePagingBean<HomeRecycleViewBean>) {
        view.showWaterfallList(bean, state)
    }
}
