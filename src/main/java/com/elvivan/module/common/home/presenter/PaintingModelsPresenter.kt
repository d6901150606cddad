package com.elvivan.module.common.home.presenter

import com.elvivan.module.common.bean.StyleBean
import com.rxjava.rxlife.i1i1iII_2
import contract.PaintingModelsContract
import inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

class PaintingModelsPresenter @Inject constructor() : BasePresenter2<PaintingModelsContract.View>(), PaintingModelsContract.Presenter {
    override fun loadModels(cid: Int) {
        val observable = RxHttp.iilillI1("/index/painting_new/getPaintingModels")
            .Ilii("cid", cid)
            .IIlll(StyleBean::class.java)
            .retry()
        i1i1iII_2.i1i11lillI(observable, proxyView.getLifecycleOwner())
            .lIiIilllli({ data ->
                (proxyView as PaintingModelsContract.View).showModels(data)
            }, {
                (proxyView as PaintingModelsContract.View).showModels(null)
            })
    }
}
