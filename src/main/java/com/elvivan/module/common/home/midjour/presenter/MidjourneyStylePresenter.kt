/*
 * Fetches the style list for a category id with a form POST and passes it to the view, or passes
 * null if the request fails.
 */
package com.elvivan.module.common.home.midjour.presenter

import com.elvivan.module.common.bean.StyleBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import midjourneycontract.MidjourneyStyleContract
import rxhttp.wrapper.param.RxHttp

class MidjourneyStylePresenter @Inject constructor() : BasePresenter2<MidjourneyStyleContract.View>(),
    MidjourneyStyleContract.Presenter {
    override fun loadStyles(cid: Int) {
        val observable = RxHttp.postForm("/index/painting/get_mj_style_model")
            .add("cid", cid)
            .asResponseList(StyleBean::class.java)
            .retry(3)
        observable.life(proxyView.getLifecycleOwner())
            .subscribe({
                (proxyView as MidjourneyStyleContract.View).showStyles(it)
            }, {
                (proxyView as MidjourneyStyleContract.View).showStyles(null)
            })
    }

}
