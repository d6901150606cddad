package com.elvivan.module.common.home.midjour.presenter

import com.elvivan.module.common.bean.StyleBean
import com.rxjava.rxlife.i1i1iII_2
import inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import midjourneycontract.MidjourneyStyleContract
import rxhttp.wrapper.param.RxHttp

class MidjourneyStylePresenter @Inject constructor() : BasePresenter2<MidjourneyStyleContract.View>(),
    MidjourneyStyleContract.Presenter {
    override fun loadStyles(cid: Int) {
        val observable = RxHttp.iilillI1("/index/painting/get_mj_style_model")
            .Ilii("cid", cid)
            .IIlll(StyleBean::class.java)
            .retry()
        i1i1iII_2.i1i11lillI(observable, proxyView.getLifecycleOwner())
            .lIiIilllli({
                (proxyView as MidjourneyStyleContract.View).showStyles(it)
            }, {
                (proxyView as MidjourneyStyleContract.View).showStyles(null)
            })
    }

}
