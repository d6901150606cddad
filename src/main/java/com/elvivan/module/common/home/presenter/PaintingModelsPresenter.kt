/*
 * Fetches painting models for a category id with a form POST, parses them as StyleBean items, and
 * passes the list to the view, or null once the request has failed.
 */
package com.elvivan.module.common.home.presenter

import com.elvivan.module.common.bean.StyleBean
import com.rxjava.rxlife.life
import contract.PaintingModelsContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

class PaintingModelsPresenter @Inject constructor() : BasePresenter2<PaintingModelsContract.View>(), PaintingModelsContract.Presenter {
    override fun loadModels(cid: Int) {
        val observable = RxHttp.postForm("/index/painting_new/getPaintingModels")
            .add("cid", cid)
            .asResponseList(StyleBean::class.java)
            .retry(3)
        // The subscription follows the view's lifecycle owner, so it ends with that owner's
        // lifecycle.
        observable.life(proxyView.getLifecycleOwner())
            .subscribe({ data ->
                (proxyView as PaintingModelsContract.View).showModels(data)
            }, {
                (proxyView as PaintingModelsContract.View).showModels(null)
            })
    }
}
